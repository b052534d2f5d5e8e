/*
 * Screen that holds a RecyclerView for devices, paired with a GetDeviceNamePresenter that is built
 * in createPresenter and given this activity as its GetDeviceNameView. The layout comes from
 * getLayoutId, and initView looks up the list widget inside it.
 */
package com.chen.ibowl.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chen.ibowl.R;
import com.chen.ibowl.adapter.DeviceListAdapter;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.http.presenter.GetDeviceNamePresenter;
import com.chen.ibowl.http.view.GetDeviceNameView;

import java.util.ArrayList;
import java.util.List;

public class DeviceListActivity extends BaseActivity<GetDeviceNamePresenter> implements GetDeviceNameView {

    private RecyclerView rlList;
    private DeviceListAdapter deviceListAdapter;

    @Override
    protected GetDeviceNamePresenter createPresenter() {
        // Passes this activity as the GetDeviceNameView, so the presenter's device-name results
        // reach onGetDeviceNameSuccess or onGetDeviceNameFail.
        return new GetDeviceNamePresenter(this);
    }

    @Override
    protected void initView() {
        rlList = findViewById(R.id.rl_list);


    }

    @Override
    protected void initData() {
        List<String> strings = new ArrayList<>();

        strings.add("1");
        strings.add("1");
        strings.add("1");

    }


    @Override
    protected int getLayoutId() {
        // This layout must contain the rl_list view that initView looks up.
        return R.layout.activity_list;
    }

    @Override
    public void onGetDeviceNameSuccess(String deviceName) {

    }

    @Override
    public void onGetDeviceNameFail(String error) {

    }

}
