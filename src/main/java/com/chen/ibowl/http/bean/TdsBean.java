/*
 * Holds one measured item's values: Integer Value and id, String AlarmState and __type, Double max
 * and min, and Object fields for names and a picture. Each accessor passes its field through
 * unchanged, with no range or null check, so max may be set below min.
 */
package com.chen.ibowl.http.bean;

import java.io.Serializable;

public class TdsBean implements Serializable {

    private String AlarmState;
    /**
     * Value is an Integer and cannot hold a fractional reading, while max and min are Doubles.
     */
    private Integer Value;
    private Integer id;
    private Double max;
    private Double min;
    /**
     * The three Object fields accept any type, so callers must check the runtime type before
     * casting or a ClassCastException follows.
     */
    private Object name_cn;
    private Object name_en;
    private Object picture_url;
    private String __type;

    public String get__type() {
        return __type;
    }

    public void set__type(String __type) {
        this.__type = __type;
    }

    public String getAlarmState() {
        return AlarmState;
    }

    public void setAlarmState(String AlarmState) {
        this.AlarmState = AlarmState;
    }

    public Integer getValue() {
        return Value;
    }

    public void setValue(Integer Value) {
        this.Value = Value;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Double getMax() {
        return max;
    }

    public void setMax(Double max) {
        this.max = max;
    }

    public Double getMin() {
        return min;
    }

    public void setMin(Double min) {
        this.min = min;
    }

    public Object getName_cn() {
        return name_cn;
    }

    public void setName_cn(Object name_cn) {
        this.name_cn = name_cn;
    }

    public Object getName_en() {
        return name_en;
    }

    public void setName_en(Object name_en) {
        this.name_en = name_en;
    }

    public Object getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(Object picture_url) {
        this.picture_url = picture_url;
    }
}
