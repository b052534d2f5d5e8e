package com.chen.ibowl.activity;

import com.chen.ibowl.R;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.http.BasePresenter;

/**
 * 扫描二维码，结果以EXTRA_RESULT返回
 */
public class CaptureActivity extends BaseActivity {

    public static final String EXTRA_RESULT = "result";

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.capture;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
