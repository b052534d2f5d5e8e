/*
 * Shows one test's details: the TestIndexBean passed as the serializable extra "textIndex"
 * supplies the title and two content lines, and the back button closes the screen.
 */
package com.chen.ibowl.activity;

import android.view.View;
import android.widget.TextView;

import com.chen.ibowl.R;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.http.BasePresenter;
import com.chen.ibowl.http.bean.TestIndexBean;

/**
 * 测试详情
 */
public class TestIndexActivity extends BaseActivity {

    private TextView tvBack;
    private TextView tvTitle;
    private TextView tvHeaderOne;
    private TextView tvHeaderTwo;
    private TestIndexBean testIndexBean;

    @Override
    protected void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvHeaderOne = findViewById(R.id.tv_header_one);
        tvHeaderTwo = findViewById(R.id.tv_header_two);
        // Read in initView so initData can use it; it is null when the extra is missing.
        testIndexBean = (TestIndexBean) getIntent().getSerializableExtra("textIndex");

    }

    @Override
    protected void initData() {
        // With no bean the three views keep their layout text.
        if(testIndexBean != null){
            tvTitle.setText(testIndexBean.testName);
            tvHeaderOne.setText(testIndexBean.testContentOne);
            tvHeaderTwo.setText(testIndexBean.testContentTwo);
        }

        // The back button is wired in initData, so it works even when no bean was passed.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_index;
    }
}
