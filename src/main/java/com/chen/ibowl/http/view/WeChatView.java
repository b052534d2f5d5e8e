/*
 * Parameterless callbacks signalling two WeChat registration outcomes.
 */
package com.chen.ibowl.http.view;

import com.chen.ibowl.http.BaseView;

public interface WeChatView extends BaseView{
    public void wxRegisterSuccess();
    public void isWxRegisterSuccess();
}
