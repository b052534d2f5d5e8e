/*
 * Requests the device name for the user id kept in shared preferences. The reply is stripped of
 * its first and last character. The view is called only through onGetDeviceNameFail(null), when
 * the reply is shorter than two characters and substring throws.
 */
package com.chen.ibowl.http.presenter;

import android.util.Log;

import com.chen.ibowl.app.Constants;
import com.chen.ibowl.http.BaseObserver;
import com.chen.ibowl.http.BasePresenter;
import com.chen.ibowl.http.view.GetDeviceNameView;
import com.chen.ibowl.utils.SPUtil;

public class GetDeviceNamePresenter extends BasePresenter<GetDeviceNameView> {

    public GetDeviceNamePresenter(GetDeviceNameView baseView) {
        super(baseView);
    }

    public void getDeviceName() {
        String userId = (String) SPUtil.getInstance().getSharedPreference(Constants.User_UserId, "");
        // When no user id is stored, the lookup returns its empty default and no request is sent.
        if (userId.length() == 0)
            return;
        addDisposable(apiServer.getDeviceName(userId), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object objStr) {
                String str = objStr.toString();
                try {
                    str = str.substring(1, str.length() - 1);
                } catch (Exception e) {
                    GetDeviceNamePresenter.this.baseView.onGetDeviceNameFail(null);
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("##########onError", msg);
            }
        });
    }

}
