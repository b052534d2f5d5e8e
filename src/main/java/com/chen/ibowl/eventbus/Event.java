package com.chen.ibowl.eventbus;

/**
 * A message between screens: code says what happened (102 device added, 103 WeChat login done,
 * 104 device removed, 106 device renamed).
 */
public class Event<T> {

    private int code;

    public Event(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
