package com.melbera.util;

import java.util.List;

/** One option of a list: its key and shown value, with the count and the selected keys of a filter. */
public class ArrayClass {
    public String keyNew;
    private String value;
    private int count;
    public List<String> selected;

    public ArrayClass(String keyNew, String value) {
        this.keyNew = keyNew;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
