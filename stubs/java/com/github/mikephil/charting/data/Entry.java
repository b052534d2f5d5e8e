package com.github.mikephil.charting.data;

/**
 * Stand-in for the chart library's data point (the library is not served): one x, y pair.
 */
public class Entry {

    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
