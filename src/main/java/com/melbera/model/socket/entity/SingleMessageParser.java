package com.melbera.model.socket.entity;

import java.util.List;

/** A message (or its status change) pushed by the chat socket. */
public class SingleMessageParser {
    public int ERRCODE;
    public int RESPONSECODE;
    public List<SingleMessage> MSG;

    public static class SingleMessage {
        public String uId, pId, msg;
        public long msgTime;
        public int rStatus;
    }
}
