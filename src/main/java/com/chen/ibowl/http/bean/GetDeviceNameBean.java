/*
 * Holds device details: ids for the device and user, a UId, DeviceModel and Version numbers, a
 * UserDefineName, and time and endpoint strings for the last login and last alarm. Each getter
 * returns the stored field and each setter overwrites it with no check, so any field may be null.
 */
package com.chen.ibowl.http.bean;

import java.io.Serializable;

public class GetDeviceNameBean implements Serializable {

    private Integer DeviceId;
    /**
     * UId is a Long while DeviceId and UserId are Integers, so UId can hold values past the int
     * range; narrowing it with intValue() would drop the high bits.
     */
    private Long UId;
    private Integer DeviceModel;
    private Integer Version;
    private String UserDefineName;
    /**
     * LastLoginDateTime, LastAlarmDateTime and both endpoint fields are plain Strings; no date
     * parsing or address check is done here.
     */
    private String LastLoginDateTime;
    private String LastLoginWcfEndpoint;
    private Integer UserId;
    private String LastAlarmDateTime;
    private String LastLoginDeviceEndPoint;

    public Integer getDeviceId() {
        return DeviceId;
    }

    /**
     * Setters give their parameter the same name as the field, so the this. prefix is what makes
     * the assignment reach the field.
     */
    public void setDeviceId(Integer DeviceId) {
        this.DeviceId = DeviceId;
    }

    public Long getUId() {
        return UId;
    }

    public void setUId(Long UId) {
        this.UId = UId;
    }

    public Integer getDeviceModel() {
        return DeviceModel;
    }

    public void setDeviceModel(Integer DeviceModel) {
        this.DeviceModel = DeviceModel;
    }

    public Integer getVersion() {
        return Version;
    }

    public void setVersion(Integer Version) {
        this.Version = Version;
    }

    public String getUserDefineName() {
        return UserDefineName;
    }

    public void setUserDefineName(String UserDefineName) {
        this.UserDefineName = UserDefineName;
    }

    public String getLastLoginDateTime() {
        return LastLoginDateTime;
    }

    public void setLastLoginDateTime(String LastLoginDateTime) {
        this.LastLoginDateTime = LastLoginDateTime;
    }

    public String getLastLoginWcfEndpoint() {
        return LastLoginWcfEndpoint;
    }

    public void setLastLoginWcfEndpoint(String LastLoginWcfEndpoint) {
        this.LastLoginWcfEndpoint = LastLoginWcfEndpoint;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setUserId(Integer UserId) {
        this.UserId = UserId;
    }

    public String getLastAlarmDateTime() {
        return LastAlarmDateTime;
    }

    public void setLastAlarmDateTime(String LastAlarmDateTime) {
        this.LastAlarmDateTime = LastAlarmDateTime;
    }

    public String getLastLoginDeviceEndPoint() {
        return LastLoginDeviceEndPoint;
    }

    public void setLastLoginDeviceEndPoint(String LastLoginDeviceEndPoint) {
        this.LastLoginDeviceEndPoint = LastLoginDeviceEndPoint;
    }
}
