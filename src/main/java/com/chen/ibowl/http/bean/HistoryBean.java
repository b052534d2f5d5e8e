/*
 * Carries one record with five readings as Strings (AirTemp, AirHumidity, Ph, WaterTemp, Tds), a
 * DateTime string, and Integer CharlieJsonId, CalState and DeviceId. It has the same fields and
 * accessors as DeviceDetailBean but implements Serializable, so instances can go through Java
 * serialization; every field is a String or Integer, and both of those are serializable.
 */
package com.chen.ibowl.http.bean;

import java.io.Serializable;

public class HistoryBean implements Serializable {

    private Integer CharlieJsonId;
    /**
     * Readings are kept as text, so a caller must parse them, for example with Double.parseDouble,
     * and handle a null or non-numeric value.
     */
    private String AirTemp;
    private String AirHumidity;
    private String Ph;
    private String WaterTemp;
    private String Tds;
    private Integer CalState;
    private String DateTime;
    private Integer DeviceId;

    public Integer getCharlieJsonId() {
        return CharlieJsonId;
    }

    public void setCharlieJsonId(Integer CharlieJsonId) {
        this.CharlieJsonId = CharlieJsonId;
    }

    public String getAirTemp() {
        return AirTemp;
    }

    public void setAirTemp(String AirTemp) {
        this.AirTemp = AirTemp;
    }

    public String getAirHumidity() {
        return AirHumidity;
    }

    public void setAirHumidity(String AirHumidity) {
        this.AirHumidity = AirHumidity;
    }

    public String getPh() {
        return Ph;
    }

    public void setPh(String Ph) {
        this.Ph = Ph;
    }

    public String getWaterTemp() {
        return WaterTemp;
    }

    public void setWaterTemp(String WaterTemp) {
        this.WaterTemp = WaterTemp;
    }

    public String getTds() {
        return Tds;
    }

    public void setTds(String Tds) {
        this.Tds = Tds;
    }

    public Integer getCalState() {
        return CalState;
    }

    public void setCalState(Integer CalState) {
        this.CalState = CalState;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String DateTime) {
        this.DateTime = DateTime;
    }

    public Integer getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(Integer DeviceId) {
        this.DeviceId = DeviceId;
    }
}
