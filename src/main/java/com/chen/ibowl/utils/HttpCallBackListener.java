/*
 * Callback pair for a request: the response text on completion, or the exception on failure.
 */
package com.chen.ibowl.utils;

public interface HttpCallBackListener {
    void onFinish(String response);

    void onError(Exception e);
}
