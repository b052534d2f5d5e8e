/*
 * Handles e-mail registration through three requests, each subscribed through addDisposable with a
 * BaseObserver bound to the view. isRegister strips, parses and maps codes like the login
 * presenter's check, but does not pass the e-mail back. register sends the MD5 digest of the
 * password and reports 1 or 0 to onRegisterSuccess. activateAPPUser only logs its reply.
 */
package com.chen.ibowl.http.presenter;

import android.util.Log;

import com.chen.ibowl.R;
import com.chen.ibowl.http.BaseObserver;
import com.chen.ibowl.http.BasePresenter;
import com.chen.ibowl.http.bean.RegisterBean;
import com.chen.ibowl.http.bean.UserBean;
import com.chen.ibowl.http.view.RegisterView;
import com.chen.ibowl.utils.MD5Utils;
import com.chen.ibowl.utils.ToastUtil;
import com.google.gson.Gson;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    public RegisterPresenter(RegisterView baseView) {
        super(baseView);
    }

    public void isRegister(String email, int isRegisterType) {
        addDisposable(apiServer.checkIsRegister(email), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object objStr) {
                String str = objStr.toString();
                try {
                    str = str.substring(1, str.length() - 1);
                    Gson gson = new Gson();
                    UserBean mUserBean = gson.fromJson(str, UserBean.class);
                    if (mUserBean != null) {
                        Log.e("######==isRegister", "" + isRegisterType);
                        // Type -1 is echoed back with a null user, and type 2 becomes 1 with the
                        // parsed user. Any other type gets no callback.
                        if (isRegisterType == -1) {
                            RegisterPresenter.this.baseView.onCheckRegisterSuccess(null, isRegisterType);
                        } else if (isRegisterType == 2) {
                            RegisterPresenter.this.baseView.onCheckRegisterSuccess(mUserBean, 1);
                        }
                    } else {
                        // Gson returns null when the stripped text is empty, as for a
                        // two-character reply, so that case is reported as 0.
                        RegisterPresenter.this.baseView.onCheckRegisterSuccess(null, 0);
                    }
                } catch (Exception e) {
                    RegisterPresenter.this.baseView.onCheckRegisterSuccess(null, 0);
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("##########onError", msg);
            }
        });
    }

    public void register(String emailStr, String pwStr) {
        String pw = MD5Utils.encryptionMd5(pwStr);
        // The two "1" arguments are the same for every registration.
        addDisposable(apiServer.register(emailStr, pw, "1", "1"), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object objStr) {
                String str = objStr.toString();
                try {
                    Gson gson = new Gson();
                    // The whole reply is parsed without trimming. Success needs a bean with a
                    // non-zero insert id; a null bean or an insert id of 0 reports 0.
                    RegisterBean mRegisterBean = gson.fromJson(str, RegisterBean.class);
                    if (mRegisterBean != null && mRegisterBean.getInsertId() != 0) {
                        ToastUtil.showToast(R.string.EmailRegisterSuccess);
                        RegisterPresenter.this.baseView.onRegisterSuccess(1);
                    } else {
                        RegisterPresenter.this.baseView.onRegisterSuccess(0);
                    }
                } catch (Exception e) {
                    // On a parse failure the raw reply is toasted and 0 is reported.
                    ToastUtil.showToast(str);
                    RegisterPresenter.this.baseView.onRegisterSuccess(0);
                }
                // Runs after either branch, including the failure path.
                Log.e("##########=====11111", str);
            }

            @Override
            public void onError(String msg) {
                Log.e("##########onError", msg);
            }
        });
    }

    /**
     * The activation reply is only logged, and the view gets no callback.
     */
    public void activateAPPUser(String myUnionId) {
        addDisposable(apiServer.activateAPPUser(myUnionId), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object objStr) {
                String str = objStr.toString();
                Log.e("##########=====", str);
                Log.e("##########=====11111", str);
            }

            @Override
            public void onError(String msg) {
                Log.e("##########onError", msg);
            }
        });
    }

}
