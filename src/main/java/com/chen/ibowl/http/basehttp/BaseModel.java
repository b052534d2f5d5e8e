package com.chen.ibowl.http.basehttp;

import java.io.Serializable;

/**
 * The server's reply envelope: status_code 0 means success, message explains a failure, data is the payload.
 */
public class BaseModel<T> implements Serializable {

    private int status_code;
    private String message;
    private T data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
