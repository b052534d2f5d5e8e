package com.chen.ibowl.app;

public class Constants {

    // Server settings: the backend's HTTP base and WebSocket addresses (this machine's server stand-in)
    public static String BASE_URL = "http://127.0.0.1:18090/";
    public static String WS_URL = "ws://127.0.0.1:18091/";
    // WeChat sign-in: the app's id and secret, and the OAuth service's address (the server stand-in's WeChat part)
    public static final String WX_APP_ID = "wx5e1d0c3b2a496f87";
    public static final String WX_APP_SECRET = "9f8e7d6c5b4a39281706f5e4d3c2b1a0";
    public static String WX_API_URL = "http://127.0.0.1:18090/";

    // Broadcast action of the live data link: frames in, "sendWarn" messages out
    public static final String WsAction = "com.chen.ibowl.WsAction";

    // SharedPreferences keys of the logged-in user
    public static final String User_UserId = "UserId";
    public static final String User_Valid = "Valid";
    public static final String User_UserEmail = "UserEmail";
    public static final String User_nickName = "nickName";
    public static final String User_avatarUrl = "avatarUrl";
    public static final String User_city = "city";
    public static final String User_province = "province";
    public static final String User_country = "country";
    public static final String User_telephone = "telephone";
    public static final String User_language = "language";
    public static final String User_uidList = "uidList";
}
