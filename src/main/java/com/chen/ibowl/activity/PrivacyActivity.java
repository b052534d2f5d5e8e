package com.chen.ibowl.activity;

import android.widget.TextView;

import com.chen.ibowl.R;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.http.BasePresenter;

/**
 * Shows the privacy policy, or the user agreement when started with TYPE_AGREEMENT.
 */
public class PrivacyActivity extends BaseActivity {

    public static final String EXTRA_TYPE = "type";
    public static final int TYPE_AGREEMENT = 1;
    public static final int TYPE_PRIVACY = 2;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView() {
        boolean agreement = getIntent().getIntExtra(EXTRA_TYPE, TYPE_PRIVACY) == TYPE_AGREEMENT;
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(agreement ? R.string.agreement_title : R.string.privacy_title);
        // The policy text has no id in the layout: it is found by its tag
        TextView tvText = getWindow().getDecorView().findViewWithTag("text");
        tvText.setText(agreement ? R.string.agreement_text : R.string.privacy_text);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
