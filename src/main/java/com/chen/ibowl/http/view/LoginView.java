/*
 * Login screen callbacks: login and password-reset results, plus a registration check with result
 * code and email.
 */
package com.chen.ibowl.http.view;

import com.chen.ibowl.http.BaseView;
import com.chen.ibowl.http.bean.UserBean;

public interface LoginView extends BaseView{
    public void onLoginSuccess(UserBean bean);
    public void onForgetPwSuccess(UserBean bean);
    public void onCheckRegisterSuccess(UserBean bean,int result,String email);
}
