/*
 * Callbacks delivering a device-name lookup as raw text, or its failure message.
 */
package com.chen.ibowl.http.view;

import com.chen.ibowl.http.BaseView;

public interface GetDeviceNameView extends BaseView{
    public void onGetDeviceNameSuccess(String str);
    public void onGetDeviceNameFail(String error);
}
