/*
 * Declares an empty Serializable type with no fields or methods, so its instances carry no data.
 */
package com.chen.ibowl.http.bean;

import java.io.Serializable;

public class ErrorBean implements Serializable {
}
