/*
 * Checks a WeChat id by calling wxUserinfo, then calls it again for the same id once the first
 * reply arrives. The second reply's inner text is parsed into a UserBean and shown as a toast.
 * addwxUser sends the profile fields to create a user and leaves both callbacks empty. Neither
 * method calls the view.
 */
package com.chen.ibowl.http.presenter;

import android.util.Log;

import com.chen.ibowl.http.BaseObserver;
import com.chen.ibowl.http.BasePresenter;
import com.chen.ibowl.http.bean.UserBean;
import com.chen.ibowl.http.view.WeChatView;
import com.chen.ibowl.utils.ToastUtil;
import com.google.gson.Gson;

public class WeChatPresenter extends BasePresenter<WeChatView> {

    public WeChatPresenter(WeChatView baseView) {
        super(baseView);
    }

    public void checkWechatIsRegister(String unionid) {
        addDisposable(apiServer.wxUserinfo(unionid), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object objStr) {
                // The first reply is not read; only the nested second lookup's reply is used.
                WeChatPresenter.this.addDisposable(WeChatPresenter.this.apiServer.wxUserinfo(unionid), new BaseObserver(WeChatPresenter.this.baseView) {
                    @Override
                    public void onSuccess(Object objStr) {
                        String str = objStr.toString();
                        Log.e("wxUserinfo", str);
                        try {
                            // A reply shorter than two characters makes substring throw, so the
                            // raw reply is toasted instead.
                            String userJson = str.substring(1, str.length() - 1);
                            Log.e("##########=====22222", userJson);
                            Gson gson = new Gson();
                            // The toast on the next line shows the stripped JSON text, not the
                            // bean's fields.
                            UserBean mUserBean = gson.fromJson(userJson, UserBean.class);
                            ToastUtil.showToast(userJson);
                        } catch (Exception e) {
                            ToastUtil.showToast(str);
                        }
                        Log.e("wxUserinfo", str);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("##########onError", msg);
                    }
                });
            }

            // Errors from the first lookup are dropped without logging, unlike those of the nested
            // lookup.
            @Override
            public void onError(String msg) {

            }
        });
    }

    public void addwxUser(String nickname, String unionid, String wexin_icon, String city, String province, String country) {
        // Neither success nor error is acted on, so callers get no signal that the user was
        // created.
        addDisposable(apiServer.addwxUser(nickname, unionid, wexin_icon, city, province, country), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object objStr) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }


}
