/*
 * Screen callbacks; both observers call only showLoading and hideLoading.
 */
package com.chen.ibowl.http;

import com.chen.ibowl.http.basehttp.BaseModel;

public interface BaseView {

    void onErrorCode(BaseModel model);
    void showError(String msg);
    void showLoading();
    void hideLoading();
}
