package com.melbera.model.socket.entity;

import com.melbera.model.db.entity.ChatMessagePojo;

import java.util.List;

/** The chat socket's list of messages with one member. */
public class MessageListParser {
    public int ERRCODE;
    public int RESPONSECODE;
    public String MSG;
    public List<ChatMessagePojo> CHATLIST;
}
