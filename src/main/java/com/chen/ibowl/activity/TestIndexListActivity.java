/*
 * Shows a fixed, locally built list of five test-index entries in a one-column RecyclerView, with
 * a back button that closes the screen. initView looks up the views and wires the back button.
 * initData builds the entries from resource ids and attaches the adapter, so it relies on rlList
 * having already been set by initView.
 */
package com.chen.ibowl.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chen.ibowl.R;
import com.chen.ibowl.adapter.TestIndexAdapter;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.http.BasePresenter;
import com.chen.ibowl.http.bean.TestIndexBean;

import java.util.ArrayList;
import java.util.List;

public class TestIndexListActivity extends BaseActivity {


    private TextView tvBack;
    private RecyclerView rlList;

    /**
     * Returning null means this screen has no presenter, and nothing here loads remote data.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_index_list;
    }

    @Override
    protected void initView() {



        rlList = findViewById(R.id.rl_list);


        tvBack = findViewById(R.id.tv_back);

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity is all the back button does; no result is handed back to
                // the caller.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Each entry bundles resource ids only: an icon, a title string and two description
        // strings. The adapter resolves them against its context when a row is bound.
        List<TestIndexBean> list=new ArrayList<>();
        TestIndexBean test1 = new TestIndexBean(R.mipmap.ico_air_temperature,R.string.air_Temperature,R.string.air_Temperature_one,R.string.air_Temperature_two);
        TestIndexBean test2 = new TestIndexBean(R.mipmap.ico_air_humidity,R.string.air_Humidity,R.string.air_Humidity_one,R.string.air_Humidity_two);
        TestIndexBean test3 = new TestIndexBean(R.mipmap.ico_water_temperature,R.string.water_Temperature,R.string.water_Temperature_one,R.string.water_Temperature_two);
        TestIndexBean test4 = new TestIndexBean(R.mipmap.ico_ph,R.string.pH,R.string.pH_one,R.string.pH_two);
        TestIndexBean test5 = new TestIndexBean(R.mipmap.ico_tds,R.string.tDS,R.string.tDS_one,R.string.tDS_two);

        list.add(test1);
        list.add(test2);
        list.add(test3);
        list.add(test4);
        list.add(test5);
        TestIndexAdapter mAdapter = new TestIndexAdapter(this,list);

        // A span count of 1 makes the grid a single column, so the five entries stack like a plain
        // vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        rlList.setLayoutManager(layoutManager);
        rlList.setAdapter(mAdapter);
    }


}
