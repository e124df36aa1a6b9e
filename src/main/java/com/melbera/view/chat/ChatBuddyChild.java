package com.melbera.view.chat;

/** One row under a ChatBuddyGroup: its name and its place in the group. */
public class ChatBuddyChild {
    private String sequence;
    private String name;

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setName(String name) {
        this.name = name;
    }
}
