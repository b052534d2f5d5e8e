/*
 * Registration screen callbacks: the register status code, a registration check with its result,
 * and the activated user.
 */
package com.chen.ibowl.http.view;

import com.chen.ibowl.http.BaseView;
import com.chen.ibowl.http.bean.UserBean;

public interface RegisterView extends BaseView {
    public void onRegisterSuccess(int statusCode);
    public void onCheckRegisterSuccess(UserBean bean,int result);
    public void onActivateSuccess(UserBean bean);
}
