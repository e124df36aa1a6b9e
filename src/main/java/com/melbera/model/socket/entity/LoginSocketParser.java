package com.melbera.model.socket.entity;

/** The chat socket's answer to the login event. */
public class LoginSocketParser {
    public int ERRCODE;
    public int RESPONSECODE;
    public String MATRIID;
    public long STIME;
    public int NCUCNT;
}
