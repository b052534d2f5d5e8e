/*
 * Declares an empty class with no fields or methods; it is not Serializable.
 */
package com.chen.ibowl.http.bean;

public class StringToListBean {
}
