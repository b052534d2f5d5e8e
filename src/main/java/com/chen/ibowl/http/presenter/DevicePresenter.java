/*
 * Wraps three device requests, each subscribed through addDisposable with a BaseObserver bound to
 * the view. getDeviceJson removes the first and last character of the reply and parses the rest
 * with Gson into a DeviceDetailBean. It hands that bean to onDeviceSuccess, or null when parsing
 * fails. updateDeviceInfo only posts event 106 on success, and updateAlarmDateTime only logs.
 * Errors in all three are only logged.
 */
package com.chen.ibowl.http.presenter;

import android.util.Log;

import com.chen.ibowl.eventbus.Event;
import com.chen.ibowl.eventbus.EventBusUtil;
import com.chen.ibowl.http.BaseObserver;
import com.chen.ibowl.http.BasePresenter;
import com.chen.ibowl.http.bean.DeviceDetailBean;
import com.chen.ibowl.http.view.DeviceView;
import com.google.gson.Gson;

public class DevicePresenter extends BasePresenter<DeviceView> {

    public DevicePresenter(DeviceView baseView) {
        super(baseView);
    }

    public void getDeviceJson(String deviceId) {
        // An empty id returns before any request, so the view gets no callback. A null id throws
        // here.
        if (deviceId.length() == 0)
            return;
        addDisposable(apiServer.getDeviceJson(deviceId), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object objStr) {
                String str = objStr.toString();
                Log.e("######==objStr", "" + str);
                try {
                    DeviceDetailBean mDeviceDetailBean;
                    // Drops the outer characters, so a reply like [{"a":1}] becomes {"a":1}. A
                    // reply shorter than two characters makes substring throw, and the catch then
                    // reports null.
                    str = str.substring(1, str.length() - 1);
                    Gson gson = new Gson();
                    mDeviceDetailBean = gson.fromJson(str, DeviceDetailBean.class);
                    // Gson returns null for empty text, as when a two-character reply is stripped,
                    // so the view is still called with null.
                    if (mDeviceDetailBean != null) {
                        DevicePresenter.this.baseView.onDeviceSuccess(mDeviceDetailBean);
                    } else {
                        DevicePresenter.this.baseView.onDeviceSuccess(null);
                    }
                } catch (Exception e) {
                    DevicePresenter.this.baseView.onDeviceSuccess(null);
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("##########onError", msg);
            }
        });
    }

    public void updateDeviceInfo(String userId, String uid, String userDefineName) {
        addDisposable(apiServer.updateDeviceInfo(userId, uid, userDefineName), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object objStr) {
                // The response body is ignored; success is announced only as event 106 on the
                // event bus.
                EventBusUtil.sendEvent(new Event<>(106));
            }

            @Override
            public void onError(String msg) {
                Log.e("##########onError", msg);
            }
        });
    }


    public void updateAlarmDateTime(String uid) {
        addDisposable(apiServer.updateAlarmDateTime(uid), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object objStr) {
                Log.e("updateAlarmDateTime 更新成功", objStr.toString());
            }

            @Override
            public void onError(String msg) {
                Log.e("updateAlarmDateTime Error", msg);
            }
        });
    }

}
