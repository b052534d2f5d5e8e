/*
 * Holds a device snapshot in one object: five readings (Ph, Tds, AirTemp, WaterTemp, AirHumidity)
 * as Integers, each paired with Double Min and Max limits. It also holds device and user ids,
 * Model, Version, CalState, TempUnit, a UserDefineName, and login, alarm and endpoint strings.
 * Every accessor reads or writes its one field with no check, so fields are null until set and
 * nothing keeps a Min below its Max. The class is not Serializable.
 */
package com.chen.ibowl.http.bean;

public class SoketDeviceBean {

    /**
     * Each reading and its Min and Max are separate fields, so the caller must update them
     * together.
     */
    private Integer Model;
    private Integer CalState;
    /**
     * Limits are Doubles while readings are Integers. Comparing AirTemp with AirTempMax unboxes
     * both and widens the int, so 30 > 29.5 is true, and a null on either side throws
     * NullPointerException.
     */
    private Double AirTempMin;
    private Double AirTempMax;
    private String UserDefineName;
    private String LastAlarmDateTime;
    private Integer DeviceId;
    private String LastLoginDateTime;
    private String LastLoginDeviceEndPoint;
    private Integer UserId;
    private Integer Ph;
    private Integer Tds;
    private Double PhMin;
    private Double TdsMax;
    private String LastLoginWcfEndpoint;
    private Integer AirTemp;
    private Integer WaterTemp;
    private Double TdsMin;
    private Double AirHumidityMax;
    /**
     * UId is a Long and Uid further down is a String. They are separate fields with getters getUId
     * and getUid, so setting one leaves the other untouched.
     */
    private Long UId;
    private Double AirHumidityMin;
    private Integer AirHumidity;
    private Integer Version;
    private Double PhMax;
    private Double WaterTempMin;
    private Double WaterTempMax;
    private Integer TempUnit;
    /**
     * Uid is a String kept alongside the Long UId, and nothing keeps the two in step.
     */
    private String Uid;

    public Integer getModel() {
        return Model;
    }

    /**
     * The setters up to setPh assign without this. because their parameter names start in lower
     * case and so do not shadow the capitalised fields.
     */
    public void setModel(Integer model) {
        Model = model;
    }

    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    public Integer getAirHumidity() {
        return AirHumidity;
    }

    public void setAirHumidity(Integer airHumidity) {
        AirHumidity = airHumidity;
    }

    public Double getAirHumidityMax() {
        return AirHumidityMax;
    }

    public void setAirHumidityMax(Double airHumidityMax) {
        AirHumidityMax = airHumidityMax;
    }

    public Double getAirHumidityMin() {
        return AirHumidityMin;
    }

    public void setAirHumidityMin(Double airHumidityMin) {
        AirHumidityMin = airHumidityMin;
    }

    public Integer getAirTemp() {
        return AirTemp;
    }

    public void setAirTemp(Integer airTemp) {
        AirTemp = airTemp;
    }

    public Double getAirTempMax() {
        return AirTempMax;
    }

    public void setAirTempMax(Double airTempMax) {
        AirTempMax = airTempMax;
    }

    public Double getAirTempMin() {
        return AirTempMin;
    }

    public void setAirTempMin(Double airTempMin) {
        AirTempMin = airTempMin;
    }

    public Integer getCalState() {
        return CalState;
    }

    public void setCalState(Integer calState) {
        CalState = calState;
    }

    public Integer getPh() {
        return Ph;
    }

    public void setPh(Integer ph) {
        Ph = ph;
    }

    public Double getPhMax() {
        return PhMax;
    }

    /**
     * From here on the parameters share the field names, so this. is needed; dropping it would
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setPhMax(Double PhMax) {
        this.PhMax = PhMax;
    }

    public Double getPhMin() {
        return PhMin;
    }

    public void setPhMin(Double PhMin) {
        this.PhMin = PhMin;
    }

    public Integer getTds() {
        return Tds;
    }

    public void setTds(Integer Tds) {
        this.Tds = Tds;
    }

    public Double getTdsMax() {
        return TdsMax;
    }

    public void setTdsMax(Double TdsMax) {
        this.TdsMax = TdsMax;
    }

    public Double getTdsMin() {
        return TdsMin;
    }

    public void setTdsMin(Double TdsMin) {
        this.TdsMin = TdsMin;
    }

    /**
     * TempUnit is stored as given; the readings and limits above are not converted when it
     * changes.
     */
    public Integer getTempUnit() {
        return TempUnit;
    }

    public void setTempUnit(Integer TempUnit) {
        this.TempUnit = TempUnit;
    }

    public Integer getWaterTemp() {
        return WaterTemp;
    }

    public void setWaterTemp(Integer WaterTemp) {
        this.WaterTemp = WaterTemp;
    }

    public Double getWaterTempMax() {
        return WaterTempMax;
    }

    public void setWaterTempMax(Double WaterTempMax) {
        this.WaterTempMax = WaterTempMax;
    }

    public Double getWaterTempMin() {
        return WaterTempMin;
    }

    public void setWaterTempMin(Double WaterTempMin) {
        this.WaterTempMin = WaterTempMin;
    }

    public Integer getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(Integer DeviceId) {
        this.DeviceId = DeviceId;
    }

    public Long getUId() {
        return UId;
    }

    public void setUId(Long UId) {
        this.UId = UId;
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
