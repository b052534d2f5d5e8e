/*
 * Groups fifteen lists of Double values: five measures (pH, TDS, waterTemp, AirHum, AirTmp) in
 * three series, an unsuffixed one, a Week one and a Month one. Each list has one getter and one
 * setter that pass the list reference itself, so the bean and its caller share the same list
 * object. Nothing ties the lists together: their lengths, order and nulls are whatever the setter
 * received.
 */
package com.chen.ibowl.http.bean;

import java.util.List;

public class HistoryAllBean {
    /**
     * The unsuffixed series names its air lists AirHumTempArr and AirTmpTempArr, unlike
     * AirHumWeekArr and AirTmpWeekArr in the Week series, so accessors must be matched by their
     * exact names.
     */
    private List<Double> pHArr;
    private List<Double> TDSArr;
    private List<Double> waterTempArr;
    private List<Double> AirHumTempArr;
    private List<Double> AirTmpTempArr;

    /**
     * These are the Week series lists. No size is enforced, so a list may hold any number of
     * points or be empty.
     */
    private List<Double> pHWeekArr;
    private List<Double> waterTempWeekArr;
    private List<Double> TDSWeekArr;
    private List<Double> AirTmpWeekArr;
    private List<Double> AirHumWeekArr;

    /**
     * These are the Month series lists, handled the same way as the other two series.
     */
    private List<Double> pHMonthArr;
    private List<Double> waterTempMonthArr;
    private List<Double> TDSMonthArr;
    private List<Double> AirTmpMonthArr;
    private List<Double> AirHumMonthArr;


    /**
     * The getter is named getPHArr with a capital P while the field is pHArr. It returns the
     * stored list, so adding to the result changes the bean's data.
     */
    public List<Double> getPHArr() {
        return pHArr;
    }

    public void setPHArr(List<Double> pHArr) {
        this.pHArr = pHArr;
    }

    public List<Double> getTDSArr() {
        return TDSArr;
    }

    public void setTDSArr(List<Double> TDSArr) {
        this.TDSArr = TDSArr;
    }

    public List<Double> getWaterTempArr() {
        return waterTempArr;
    }

    public void setWaterTempArr(List<Double> waterTempArr) {
        this.waterTempArr = waterTempArr;
    }

    public List<Double> getAirHumTempArr() {
        return AirHumTempArr;
    }

    public void setAirHumTempArr(List<Double> AirHumTempArr) {
        this.AirHumTempArr = AirHumTempArr;
    }

    public List<Double> getAirTmpTempArr() {
        return AirTmpTempArr;
    }

    public void setAirTmpTempArr(List<Double> AirTmpTempArr) {
        this.AirTmpTempArr = AirTmpTempArr;
    }

    public List<Double> getPHWeekArr() {
        return pHWeekArr;
    }

    public void setPHWeekArr(List<Double> pHWeekArr) {
        this.pHWeekArr = pHWeekArr;
    }

    public List<Double> getWaterTempWeekArr() {
        return waterTempWeekArr;
    }

    public void setWaterTempWeekArr(List<Double> waterTempWeekArr) {
        this.waterTempWeekArr = waterTempWeekArr;
    }

    public List<Double> getTDSWeekArr() {
        return TDSWeekArr;
    }

    public void setTDSWeekArr(List<Double> TDSWeekArr) {
        this.TDSWeekArr = TDSWeekArr;
    }

    public List<Double> getAirTmpWeekArr() {
        return AirTmpWeekArr;
    }

    public void setAirTmpWeekArr(List<Double> AirTmpWeekArr) {
        this.AirTmpWeekArr = AirTmpWeekArr;
    }

    public List<Double> getAirHumWeekArr() {
        return AirHumWeekArr;
    }

    public void setAirHumWeekArr(List<Double> AirHumWeekArr) {
        this.AirHumWeekArr = AirHumWeekArr;
    }

    public List<Double> getPHMonthArr() {
        return pHMonthArr;
    }

    public void setPHMonthArr(List<Double> pHMonthArr) {
        this.pHMonthArr = pHMonthArr;
    }

    public List<Double> getWaterTempMonthArr() {
        return waterTempMonthArr;
    }

    public void setWaterTempMonthArr(List<Double> waterTempMonthArr) {
        this.waterTempMonthArr = waterTempMonthArr;
    }

    public List<Double> getTDSMonthArr() {
        return TDSMonthArr;
    }

    public void setTDSMonthArr(List<Double> TDSMonthArr) {
        this.TDSMonthArr = TDSMonthArr;
    }

    public List<Double> getAirTmpMonthArr() {
        return AirTmpMonthArr;
    }

    public void setAirTmpMonthArr(List<Double> AirTmpMonthArr) {
        this.AirTmpMonthArr = AirTmpMonthArr;
    }

    public List<Double> getAirHumMonthArr() {
        return AirHumMonthArr;
    }

    public void setAirHumMonthArr(List<Double> AirHumMonthArr) {
        this.AirHumMonthArr = AirHumMonthArr;
    }
}
