package com.chen.ibowl.app;

public class Constants {

    // Server settings: the backend's HTTP base and WebSocket addresses (this machine's server stand-in)
    public static String BASE_URL = "http://127.0.0.1:18090/";
    public static String WS_URL = "ws://127.0.0.1:18091/";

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
