/*
 * Login state lives in shared preferences: a stored user id other than -1 means logged in, and
 * quitting calls SPUtil's clear.
 */
package com.chen.ibowl.utils;

import com.chen.ibowl.app.Constants;

public class LoginUtils {
    /**
     * 是否已登录
     */
    public static boolean isLogin(){
        return -1 != ((int) SPUtil.getInstance().getSharedPreference(Constants.User_UserId,-1));
    }

    /**
     * 退出登录
     */
    public static void quit(){
        SPUtil.getInstance().clear();
    }
}
