/*
 * Holds a group's display name and its child list, which starts empty; getProductList hands out
 * the live list itself, so callers can append to it directly.
 */
package com.melbera.view.chat;

import java.util.ArrayList;

public class ChatBuddyGroup {
    private String name;
    private ArrayList<ChatBuddyChild> list = new ArrayList<ChatBuddyChild>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ChatBuddyChild> getProductList() {
        return list;
    }

    public void setProductList(ArrayList<ChatBuddyChild> list) {
        this.list = list;
    }
}
