/*
 * Lists the device uids saved for the logged-in user: initData reads the JSON string stored under
 * User_uidList, turns it into a list with Gson (an empty list when nothing is stored) and hands it
 * to DeviceRecordAdapter in a one-column grid.
 */
package com.chen.ibowl.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chen.ibowl.R;
import com.chen.ibowl.adapter.DeviceRecordAdapter;
import com.chen.ibowl.app.Constants;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.http.BasePresenter;
import com.chen.ibowl.utils.SPUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 管控记录
 */
public class RecordActivity extends BaseActivity {

    private TextView tvBack;
    private RecyclerView recyclerView;
    private DeviceRecordAdapter deviceRecordAdapter;
    private List<String> uidList;
    @Override
    protected void initView() {
        tvBack = findViewById(R.id.tv_back);
        recyclerView = findViewById(R.id.rl_list);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        // An absent key yields "", and the cast needs the stored value to be a String.
        String json = (String) SPUtil.getInstance().getSharedPreference(Constants.User_uidList,"");
        if(json.length() == 0){
            uidList = new ArrayList<>();
        }else{
            // Parsed into a raw ArrayList, so each element is whatever Gson's default Object
            // mapping produces for that JSON value; JSON strings come back as String.
            uidList = new Gson().fromJson(json,ArrayList.class);
        }

        deviceRecordAdapter = new DeviceRecordAdapter(this,uidList);
        // A span count of 1 makes the grid a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(deviceRecordAdapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }
}
