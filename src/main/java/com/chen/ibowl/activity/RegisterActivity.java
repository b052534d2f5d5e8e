/*
 * Registration screen: the watchers keep email and password in fields and colour each box's border
 * red or black as it fails or passes its check, and the checkbox keeps an agreement flag. A
 * register tap goes on only when the flag is set, the email passes MatcherUtils.emailIsOk and the
 * password has six or more characters; it then asks RegisterPresenter whether the email is
 * registered. onCheckRegisterSuccess picks the next step from the returned state and bean: show
 * the tv_email_is_bg notice, call register, or save the returned user and open MainActivity.
 * onRegisterSuccess closes the screen when registration reports state 1.
 */
package com.chen.ibowl.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chen.ibowl.MainActivity;
import com.chen.ibowl.R;
import com.chen.ibowl.app.Constants;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.http.bean.UserBean;
import com.chen.ibowl.http.presenter.RegisterPresenter;
import com.chen.ibowl.http.view.RegisterView;
import com.chen.ibowl.utils.MatcherUtils;
import com.chen.ibowl.utils.SPUtil;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements View.OnClickListener, RegisterView {

    private TextView tvBack; //返回
    private TextView tv_right; //隐私
    private TextView tv_register; //立即体验 注册
    private EditText et_email; //邮箱输入
    private EditText et_password;//密码输入
    private ImageView ivIsshow;//密码是否可见
    private CheckBox cb_agreement;//是否已阅读并同意《隐私权政策》和《服务条款》
    private TextView tv_email_is_bg;
    /**
     * 1 while the agreement box is ticked and 0 otherwise; only the register click reads it.
     */
    private int isAgreementChecked = 0;//是否已阅读并同意《隐私权政策》和《服务条款》
    /**
     * Starts false, so the first tap on the eye icon switches to plain text.
     */
    private boolean isShowPw = false;
    /**
     * Both stay null until their box is first edited.
     */
    private String email; //用户输入的邮箱
    private String password;//用户输入的密码
    private TextView tv_email_log;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        tvBack = findViewById(R.id.tv_back);
        tv_email_log = findViewById(R.id.tv_email_log);
        tv_email_is_bg = findViewById(R.id.tv_email_is_bg);
        tv_right = findViewById(R.id.tv_right);
        tv_register = findViewById(R.id.tv_register);
        et_email = findViewById(R.id.et_email);
        et_password = findViewById(R.id.et_password);
        cb_agreement = findViewById(R.id.cb_agreement);
        ivIsshow = findViewById(R.id.iv_isshow);
        listener();
    }

    private void listener() {
        tvBack.setOnClickListener(this::onClick);
        tv_right.setOnClickListener(this::onClick);
        tv_register.setOnClickListener(this::onClick);
        ivIsshow.setOnClickListener(this::onClick);
        et_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                email = s.toString();
                // Runs on every edit, so the border always reflects the current text rather than
                // the last register attempt.
                if (!MatcherUtils.emailIsOk(email)) {
                    et_email.setBackground(getDrawable(R.drawable.shape_white_line_red_ten));
                }else {
                    et_email.setBackground(getDrawable(R.drawable.shape_white_line_black_ten));
                }
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                password = s.toString();
                // Same six-character minimum as the register click: "12345" turns the border red
                // and "123456" turns it black.
                if (password == null || password.length() < 6) {
                    et_password.setBackground(getDrawable(R.drawable.shape_white_line_red_ten));
                }else {
                    et_password.setBackground(getDrawable(R.drawable.shape_white_line_black_ten));
                }
            }
        });

        cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAgreementChecked = 1;
                } else {
                    isAgreementChecked = 0;
                }
            }
        });
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.tv_right://隐私条款
                startActivity(PrivacyActivity.class);
                break;
            case R.id.iv_isshow://是否显示密码
                // HideReturnsTransformationMethod shows the password as typed;
                // PasswordTransformationMethod masks it again.
                isShowPw = !isShowPw;
                if (isShowPw) {
                    ivIsshow.setImageDrawable(getDrawable(R.mipmap.ico_purple_eye));
                    et_password.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    ivIsshow.setImageDrawable(getDrawable(R.mipmap.ico_purple_eye_no));
                    et_password.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                break;
            case R.id.tv_register://点击注册
                // Each failed check returns with no message; only the red borders from the
                // watchers show what is wrong.
                if (isAgreementChecked == 0) {
                    return;
                }
                Log.e("######", "==email=" + email + "|||||" + MatcherUtils.emailIsOk(email));
                if (!MatcherUtils.emailIsOk(email)) {
                    return;
                }
                if (password == null || password.length() < 6) {
                    return;
                }
                //检验是否已注册
                mPresenter.isRegister(email, -1);
                break;
        }
    }

    @Override
    public void onActivateSuccess(UserBean bean) {

    }

    @Override
    public void onRegisterSuccess(int registerState) {
        Log.e("######==RegisterSuccess", "" + registerState);
        // Any other state is only logged, and the screen stays open.
        if (registerState == 1) {
            //注册成功
            finish();
        }
    }


    @Override
    public void onCheckRegisterSuccess(UserBean bean, int registerState) {
        // With state -1 and no bean, the notice is shown and nothing is registered.
        if (registerState == -1 && bean == null) {
            tv_email_is_bg.setVisibility(View.VISIBLE);
        } else if (registerState == 0 && bean == null) {
            tv_email_is_bg.setVisibility(View.GONE);
            //注册
            mPresenter.register(email, password);
        }else if (registerState == 1 && bean != null) {

            // Same preference keys that LoginActivity.onLoginSuccess writes.
            SPUtil.getInstance().put(Constants.User_Valid, bean.getValid());
            SPUtil.getInstance().put(Constants.User_UserId, bean.getUserId());
            SPUtil.getInstance().put(Constants.User_UserEmail, bean.getUserEmail());
            SPUtil.getInstance().put(Constants.User_nickName,bean.getNickName());
            SPUtil.getInstance().put(Constants.User_avatarUrl, bean.getAvatarUrl());
            SPUtil.getInstance().put(Constants.User_city, bean.getCity());
            SPUtil.getInstance().put(Constants.User_province, bean.getProvince());
            SPUtil.getInstance().put(Constants.User_country, bean.getCountry());
            SPUtil.getInstance().put(Constants.User_telephone, bean.getTelephone());
            SPUtil.getInstance().put(Constants.User_language, bean.getLanguage());
            SPUtil.getInstance().put(Constants.User_uidList, bean.getUidList());

            startActivity(MainActivity.class);
            // finish after starting MainActivity removes this screen from the back stack.
            finish();

        }
    }


}
