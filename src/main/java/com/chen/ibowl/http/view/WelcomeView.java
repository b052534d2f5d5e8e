/*
 * Callbacks WelcomePresenter uses: the parsed device list, or a failure that it reports with a
 * null message.
 */
package com.chen.ibowl.http.view;

import com.chen.ibowl.http.BaseView;
import com.chen.ibowl.http.bean.GetDeviceNameBean;

import java.util.List;

public interface WelcomeView extends BaseView {
    public void onGetDeviceNameSuccess(List<GetDeviceNameBean> listBean);
    public void onGetDeviceNameFail(String error);
}
