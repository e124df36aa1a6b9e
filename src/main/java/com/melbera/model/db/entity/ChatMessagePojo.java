/*
 * Plain public-field record of one chat message, with no logic or checks.
 */
package com.melbera.model.db.entity;

public class ChatMessagePojo {
    public String _id,pId,sId,uId,msg;
    public long  msgTime,uTime,pTime;
    public int dStatus,rStatus,msgFrom,viewType;
    public boolean isSelected;
}
