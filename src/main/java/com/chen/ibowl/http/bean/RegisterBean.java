package com.chen.ibowl.http.bean;

/**
 * Reply of addAPPUser: the new user's id, 0 when nothing was added.
 */
public class RegisterBean {

    private int insertId;

    public int getInsertId() {
        return insertId;
    }
}
