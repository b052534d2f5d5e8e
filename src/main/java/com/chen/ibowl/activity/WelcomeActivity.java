package com.chen.ibowl.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chen.ibowl.R;
import com.chen.ibowl.adapter.DeviceListAdapter;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.databinding.ActivityWelcomeBinding;
import com.chen.ibowl.http.bean.GetDeviceNameBean;
import com.chen.ibowl.http.presenter.WelcomePresenter;
import com.chen.ibowl.http.view.WelcomeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：用户的设备列表和侧边菜单
 */
public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeView {

    private ActivityWelcomeBinding binding;
    private final List<GetDeviceNameBean> deviceList = new ArrayList<>();
    private DeviceListAdapter deviceListAdapter;

    @Override
    protected WelcomePresenter createPresenter() {
        return new WelcomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        binding = ActivityWelcomeBinding.bind(root);
        deviceListAdapter = new DeviceListAdapter(this, deviceList);
        binding.rlList.setLayoutManager(new LinearLayoutManager(this));
        binding.rlList.setAdapter(deviceListAdapter);
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.getDeviceName());
    }

    @Override
    protected void initData() {
        mPresenter.getDeviceName();
    }

    @Override
    public void onGetDeviceNameSuccess(List<GetDeviceNameBean> listBean) {
        binding.refreshLayout.setRefreshing(false);
        deviceList.clear();
        deviceList.addAll(listBean);
        deviceListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetDeviceNameFail(String str) {
        binding.refreshLayout.setRefreshing(false);
    }
}
