/*
 * Login screen: the two text watchers copy the email and password boxes into strEmail and
 * strPassword, the login tap checks those copies and hands them to LoginPresenter, and the
 * presenter reports back through the LoginView callbacks here. A successful login copies the
 * returned user fields into SPUtil preferences, returns result code 101 with extra "isLogin" = "1"
 * to the caller and closes. The forgot-password path runs dialog → presenter.isRegister(email, -1)
 * → onCheckRegisterSuccess, which either shows a tip and asks the presenter to send a new password
 * or shows a different tip. Both dialogs are built in initData, so the forgot-password tap needs
 * initData to have run first.
 */
package com.chen.ibowl.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chen.ibowl.R;
import com.chen.ibowl.app.Constants;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.http.bean.UserBean;
import com.chen.ibowl.http.presenter.LoginPresenter;
import com.chen.ibowl.http.view.LoginView;
import com.chen.ibowl.utils.SPUtil;
import com.chen.ibowl.utils.ToastUtil;
import com.chen.ibowl.view.ForgetPasswordDialog;
import com.chen.ibowl.view.TipsDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView, View.OnClickListener {

    private EditText etEmail;
    private EditText etPassword;
    private TextView tvForgetPw;
    private TextView tvLogin;
    private TextView tvBack;

    /**
     * Latest text of each input box, written only by the watchers; both stay null until the user
     * first types, which is why onClick null-checks them.
     */
    private String strEmail;
    private String strPassword;
    //忘记密码的弹窗
    private ForgetPasswordDialog forgetPasswordDialog;
    //修改密码提示
    private TipsDialog tipsDialog;

    @Override
    protected LoginPresenter createPresenter() {
        // The presenter gets this activity as its LoginView, so login and registration-check
        // results come back to the callbacks below.
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        tvLogin = findViewById(R.id.tv_login);
        etEmail = findViewById(R.id.et_email);
        etPassword = findViewById(R.id.et_password);
        tvForgetPw = findViewById(R.id.tv_forget_pw);
        tvBack = findViewById(R.id.tv_back);
        // Back closes without calling setResult, so the caller sees the default cancelled result
        // and no "isLogin" extra.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listener();
    }

    private void listener() {
        tvLogin.setOnClickListener(this);
        tvForgetPw.setOnClickListener(this::onClick);
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit; clearing the box leaves an empty string rather than null,
                // and isEmail then rejects it.
                strEmail = s.toString();
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                strPassword = s.toString();
            }
        });
    }

    @Override
    protected void initData() {
        forgetPasswordDialog = new ForgetPasswordDialog(LoginActivity.this);
        forgetPasswordDialog.setMyOnClickListener(new ForgetPasswordDialog.OnDialogClickListener() {
            @Override
            public void onDialogClickListener(String email) {
                // The dialog's email goes to the check with state -1; the presenter's answer,
                // carrying the same email, arrives in onCheckRegisterSuccess.
                mPresenter.isRegister(email, -1);
            }
        });
        tipsDialog = new TipsDialog(LoginActivity.this);
        tipsDialog.setMyOnClickListener(new TipsDialog.OnTipsDialogClickListener() {
            @Override
            public void onTipsDialogClickListener() {
                tipsDialog.dismiss();
            }
        });
    }

    @Override
    public void onLoginSuccess(UserBean bean) {
        // Stores every user field under its Constants key; RegisterActivity writes the same set of
        // keys after its own check.
        SPUtil.getInstance().put(Constants.User_Valid, bean.getValid());
        SPUtil.getInstance().put(Constants.User_UserId, bean.getUserId());
        SPUtil.getInstance().put(Constants.User_UserEmail, bean.getUserEmail());
        SPUtil.getInstance().put(Constants.User_nickName, bean.getNickName());
        SPUtil.getInstance().put(Constants.User_avatarUrl, bean.getAvatarUrl());
        SPUtil.getInstance().put(Constants.User_city, bean.getCity());
        SPUtil.getInstance().put(Constants.User_province, bean.getProvince());
        SPUtil.getInstance().put(Constants.User_country, bean.getCountry());
        SPUtil.getInstance().put(Constants.User_telephone, bean.getTelephone());
        SPUtil.getInstance().put(Constants.User_language, bean.getLanguage());
        SPUtil.getInstance().put(Constants.User_uidList, bean.getUidList());
        Intent intent = new Intent();
        intent.putExtra("isLogin", "1");
        // The caller can tell a real login from a back press by result code 101 plus the "isLogin"
        // extra.
        setResult(101, intent);
        finish();
    }

    @Override
    public void onCheckRegisterSuccess(UserBean bean, int registerState , String email) {
        // Only these two state/bean pairs are handled; any other combination, or a non-null bean,
        // is ignored without feedback.
        if (registerState == -1 && bean == null) {
            //关闭弹窗，提示查收邮件，请求发送新密码
            forgetPasswordDialog.dismiss();
            tipsDialog.setTvContent(R.string.Passcode_changeEmail);
            tipsDialog.show();
            // The reset request is sent only after the tip is shown; its result lands in
            // onForgetPwSuccess, which does nothing.
            mPresenter.forgetPw(email);
        } else if (registerState == 0 && bean == null) {
            tipsDialog.setTvContent(R.string.Passcode_checkEmail);
            tipsDialog.show();
        }
    }

    @Override
    public void onForgetPwSuccess(UserBean bean) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                //登录逻辑
                //一、验证字符串
                if (strEmail == null || !LoginActivity.isEmail(strEmail)) {
                    ToastUtil.showLongToast(R.string.fill_in_the_email_correctly);
                    return;
                }
                // Passwords of four characters or fewer are refused, so "abcd" fails and "abcde"
                // passes.
                if (strPassword == null || strPassword.length() <= 4) {
                    ToastUtil.showLongToast(R.string.fill_in_the_password_correctly);
                    return;
                }
                //二、请求服务器获取登录数据

                mPresenter.login(strEmail, strPassword);
                break;
            case R.id.tv_forget_pw:
                forgetPasswordDialog.show();
                break;
        }
    }

    /**
     * 验证邮箱地址
     */
    public static boolean isEmail(String email) {
        String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        // The pattern is compiled again on every call.
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(email);
        return m.matches();
    }


    private void checkStr() {

    }
}
