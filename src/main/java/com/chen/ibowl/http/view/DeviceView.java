/*
 * Callbacks for device screens: the parsed device detail, and the raw reply of a device-info
 * update.
 */
package com.chen.ibowl.http.view;

import com.chen.ibowl.http.BaseView;
import com.chen.ibowl.http.bean.DeviceDetailBean;

public interface DeviceView extends BaseView {
    public void onDeviceSuccess (DeviceDetailBean bean);
    public void onUpdateDeviceInfoSuccess(String objStr);
}
