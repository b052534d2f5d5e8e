/*
 * Holds id, TempUnit, max and min limits, uName and a practicable flag, and can travel between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR rebuilds a bean through the no-argument constructor and setters in that same order, so
 * both lists must change together.
 */
package com.chen.ibowl.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WarnBean implements Parcelable{

    private Integer id;
    private Integer TempUnit;
    private Double max;
    private Double min;
    private String uName;
    private boolean practicable;
    /**
     * The empty constructor leaves every boxed field null and practicable false; CREATOR relies on
     * it before filling the fields through the setters.
     */
    public WarnBean(){

    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTempUnit() {
        return TempUnit;
    }

    public void setTempUnit(Integer TempUnit) {
        this.TempUnit = TempUnit;
    }

    /**
     * A temperature limit of this bean in the device's tenths of a degree Celsius. A limit shown in
     * Fahrenheit (TempUnit 1) is turned back first: 77.0 gives 250.0.
     */
    public double tenthsCelsius(double limit) {
        // The comparison unboxes TempUnit, so a null TempUnit throws NullPointerException. Any
        // value other than 1 counts as Celsius, so 25.5 gives 255.0.
        return (TempUnit == 1 ? (limit - 32) * 5 / 9 : limit) * 10;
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

    public String getuName() {
        return uName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    public boolean getPracticable() {
        return practicable;
    }

    public void setPracticable(boolean practicable) {
        this.practicable = practicable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt and writeDouble unbox id, TempUnit, max and min, so all four must be set or a
        // NullPointerException is thrown; uName alone may be null.
        dest.writeInt(id);
        dest.writeInt(TempUnit);
        dest.writeString(uName);
        dest.writeDouble(max);
        dest.writeDouble(min);
        dest.writeBoolean(practicable);
    }
    public static final Creator<WarnBean> CREATOR = new Creator<WarnBean>() {
        @Override
        public WarnBean createFromParcel(Parcel in) {
            // Read in the same order as writeToParcel writes
            WarnBean bean = new WarnBean();
            // Reading back boxes each int and double, so a rebuilt bean always has a non-null id,
            // TempUnit, max and min.
            bean.setId(in.readInt());
            bean.setTempUnit(in.readInt());
            bean.setuName(in.readString());
            bean.setMax(in.readDouble());
            bean.setMin(in.readDouble());
            bean.setPracticable(in.readBoolean());
            return bean;

        }
        @Override
        public WarnBean[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new WarnBean[size];
        }
    };

}
