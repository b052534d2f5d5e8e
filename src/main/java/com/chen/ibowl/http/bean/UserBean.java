/*
 * Holds one user row from the server, filled by Gson, whose default mapping matches JSON keys to
 * these field names, including the capitalised UserId, UserEmail and Valid. The boxed Integer
 * fields stay null when a key is missing instead of becoming 0.
 */
package com.chen.ibowl.http.bean;

/**
 * A user row of the server, as getUserInfo and getUserFromEmail give it.
 */
public class UserBean {

    private Integer UserId;
    private String UserEmail;
    private String nickName;
    private String avatarUrl;
    private String city;
    private String province;
    private String country;
    private String telephone;
    private String language;
    private String uidList;
    /**
     * Null when the reply has no Valid key; an int field would read 0 instead.
     */
    private Integer Valid;

    public Integer getUserId() {
        return UserId;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getLanguage() {
        return language;
    }

    public String getUidList() {
        return uidList;
    }

    public Integer getValid() {
        return Valid;
    }
}
