package com.melbera.model.socket.entity;

/** The chat socket's answer to a sent message. */
public class SendRespParser {
    public int ERRCODE;
    public int RESPONSECODE;
    public String SENDERID;
    public String RECEIVERID;
    public long RANDOMNO;
    public int READSTATUS;
    public long msgTime;
}
