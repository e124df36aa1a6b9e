package com.melbera.model.socket.entity;

/** The chat socket's basic view of a member: id, name and photo. */
public class BasicViewParser {
    public int ERRCODE;
    public int RESPONSECODE;
    public String ID;
    public String NAME;
    public String PHOTO;
}
