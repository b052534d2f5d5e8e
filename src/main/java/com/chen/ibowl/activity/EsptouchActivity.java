package com.chen.ibowl.activity;

import com.chen.ibowl.R;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.http.BasePresenter;

/**
 * 设备配网（WiFi设置）
 */
public class EsptouchActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_esptouch;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
