/*
 * Holds the chat socket's chat list: error and response codes, then one UserInfo per chat with the
 * other member's profile details, counts, statuses and times.
 */
package com.melbera.model.socket.entity;

import java.util.List;

/** The chat socket's list of the member's chats. */
public class ChatListParser {
    public int ERRCODE;
    public int RESPONSECODE;
    public List<UserInfo> RECORDLIST;

    public static class UserInfo {
        public String MatriId, Name, Height, Religion, Message, Occupation, statusIcon, Blocked;
        public String GmCity, GmState, GmCountry, Photourl;
        public int Age, UnreadCount, ReadStatus, OnlineNow, MutualStatus;
        public Long TimeStamp, uTime;
    }
}
