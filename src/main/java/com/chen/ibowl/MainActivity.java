/*
 * Forwards straight to the welcome screen: once the base class has shown activity_main, initData
 * starts WelcomeActivity and finishes this activity, so Back never returns here.
 */
package com.chen.ibowl;

import com.chen.ibowl.activity.WelcomeActivity;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.http.BasePresenter;

/**
 * Entered after registration: goes on to the welcome screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, so BaseActivity.onDestroy skips detachView for this screen.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        startActivity(WelcomeActivity.class);
        finish();
    }
}
