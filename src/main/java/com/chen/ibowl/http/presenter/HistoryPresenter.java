/*
 * Fetches a device's history data and parses the whole reply with Gson into a HistoryAllBean,
 * which goes to onHistorySuccess. A parse failure sends null instead and logs the exception
 * message. Unlike the device-detail call, the text is parsed as it is, without removing its first
 * and last characters.
 */
package com.chen.ibowl.http.presenter;

import android.util.Log;

import com.chen.ibowl.http.BaseObserver;
import com.chen.ibowl.http.BasePresenter;
import com.chen.ibowl.http.bean.HistoryAllBean;
import com.chen.ibowl.http.view.HistoryView;
import com.google.gson.Gson;

public class HistoryPresenter extends BasePresenter<HistoryView> {

    public HistoryPresenter(HistoryView baseView) {
        super(baseView);
    }

    public void getDeviceJsonData(String deviceId) {
        // An empty id returns before any request, with no view callback.
        if (deviceId.length() == 0)
            return;
        addDisposable(apiServer.getDeviceJsonData(deviceId), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object objStr) {
                String str = objStr.toString();
                Log.e("######==apiServer", "" + str);
                try {
                    HistoryAllBean mHistoryAllBean;
                    Gson gson = new Gson();
                    mHistoryAllBean = gson.fromJson(str, HistoryAllBean.class);
                    // Gson may return null, for example on empty text, and that null also reaches
                    // the view here.
                    HistoryPresenter.this.baseView.onHistorySuccess(mHistoryAllBean);
                } catch (Exception e) {
                    HistoryPresenter.this.baseView.onHistorySuccess(null);
                    Log.e("######==objStr", e.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("##########onError", msg);
            }
        });
    }

}
