/*
 * Bundles four int fields, which the constructor sets in argument order. There are no accessors,
 * so callers read the fields directly, and the fields stay public and mutable.
 */
package com.chen.ibowl.http.bean;

import java.io.Serializable;

public class TestIndexBean implements Serializable{
    public int testIcon;
    public int testName;
    public int testContentOne;
    public int testContentTwo;

    public TestIndexBean(int testIcon, int testName, int testContentOne, int testContentTwo){
        this.testIcon = testIcon;
        this.testName = testName;
        this.testContentOne = testContentOne;
        this.testContentTwo = testContentTwo;
    }
}
