package com.melbera.model.socket.entity;

/** The chat socket's answer to deleting a message (FLAG 2) or a whole chat (FLAG 1). */
public class DeleteMessageParser {
    public int ERRCODE;
    public int RESPONSECODE;
    public String SENDERID;
    public String RECEIVERID;
    public int FLAG;
    public long MSGTIME;
}
