/*
 * Carries one record of five readings held as Strings (AirTemp, AirHumidity, Ph, WaterTemp, Tds),
 * along with CharlieJsonId, CalState, DeviceId and a DateTime string. The accessors store and
 * return values unchanged. HistoryBean has the same fields, but unlike it, this class is not
 * Serializable.
 */
package com.chen.ibowl.http.bean;

public class DeviceDetailBean {

    private Integer CharlieJsonId;
    /**
     * Readings are Strings, so numeric use needs parsing: Double.parseDouble("7.2") gives 7.2,
     * while text that is not a number throws NumberFormatException and null throws
     * NullPointerException.
     */
    private String AirTemp;
    private String AirHumidity;
    private String Ph;
    private String WaterTemp;
    private String Tds;
    private Integer CalState;
    /**
     * DateTime is kept as raw text with no format check or parsing.
     */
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
