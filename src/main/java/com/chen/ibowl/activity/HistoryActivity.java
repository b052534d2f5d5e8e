/*
 * Shows a device's stored sensor history as a line chart, with maximum, average and minimum
 * figures, for one chosen measurement over a chosen period. initData sends the intent's deviceId
 * to the presenter, and onHistorySuccess stores the returned bean and draws the chart. initView
 * builds the measurement tabs to match deviceModel. Every later tab change updates upPosition or
 * downPosition and calls showView again. showView picks a list from the bean and sets select_item,
 * which later drives the unit conversion, the number format and the line colour. It then rebuilds
 * the chart through setMyLineChart and fills the three statistic labels.
 */
package com.chen.ibowl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.icu.text.DecimalFormat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.chen.ibowl.R;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.http.bean.HistoryAllBean;
import com.chen.ibowl.http.presenter.HistoryPresenter;
import com.chen.ibowl.http.view.HistoryView;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 历史数据界面
 */
public class HistoryActivity extends  BaseActivity<HistoryPresenter> implements HistoryView {
    /**
     * tb_select holds the measurement tabs, added at runtime in initView; tb_select_time holds the
     * period tabs, read by position 0 (day), 1 (week) and 2 (month).
     */
    private TabLayout tb_select,tb_select_time;
    private TabItem tb_airTemp, tb_airHumidity, tb_ph, tb_tds, tb_waterTemp,tb_ec;
    /**
     * Index of the selected measurement tab. Its meaning depends on deviceModel: for example, 1 is
     * pH for models 3 and 5 but air humidity for models 4 and 6.
     */
    private int upPosition=0;
    /**
     * Index of the selected period tab: 0 picks the day list, 1 the week list and 2 the month
     * list. It starts at day.
     */
    private int downPosition=0;

    /**
     * Key of the current measurement, assigned only from literals in this class. getmax, getmin,
     * getAvg, setMyLineChart and initLineChart compare it with == against the same literals to
     * choose the conversion and the colour.
     */
    private String  select_item;
    /**
     * Stays null until onHistorySuccess delivers data; showView draws nothing while it is null.
     */
    private HistoryAllBean historyBeans;

    private TextView tv_back,tv_max,tv_avg,tv_min;
    /**
     * Results of getmax and getmin after unit conversion; showView reads only the string forms
     * maxStr and minStr.
     */
    private Double max,min;
    private String maxStr,minStr;
    private  String deviceId;
    /**
     * Read from the launching intent with a default of 0. Only 3, 4, 5 and 6 add tabs and select a
     * data list; any other value leaves tb_select empty.
     */
    private Integer deviceModel;
    /**
     * Formatted average written by getAvg and shown by showView.
     */
    private String avg;


    @Override
    protected HistoryPresenter createPresenter() {
        // The activity passes itself as the HistoryView, so results come back through
        // onHistorySuccess.
        return new HistoryPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // deviceId comes from the launching intent and is the only argument of the history
        // request.
        deviceId= intent.getStringExtra("deviceId");
        // The request result arrives through onHistorySuccess, which stores it in historyBeans and
        // draws the chart.
        mPresenter.getDeviceJsonData(deviceId);
    }

    @Override
    protected void initView() {
        // All views must be bound here before listener and showView use them.
        tv_back = findViewById(R.id.tv_back);
        tb_select = findViewById(R.id.tb_select);
        tb_select_time = findViewById(R.id.tb_select_time);
        tv_max= findViewById(R.id.tv_max);
        tv_avg= findViewById(R.id.tv_avg);
        tv_min= findViewById(R.id.tv_min);
        // lineChartView is set up once by initLineCharts below; its data is rebuilt on every
        // showView.
        lineChartView = findViewById(R.id.LineChartView_chart);
        Intent selectIntent = getIntent();
        // The model decides how many measurement tabs exist and in which order. showView must use
        // the same index-to-measurement mapping for each model.
        deviceModel = selectIntent.getIntExtra("deviceModel",0);
        // Model 3 has three tabs: water temperature, pH and TDS. pH at index 1 is the default.
        if (deviceModel == 3) {
            TabLayout.Tab temp = tb_select.newTab();
            temp.setText(R.string.water_Temperature);
            tb_select.addTab(temp,0);

            temp = tb_select.newTab();
            temp.setText(R.string.History_pH);
            tb_select.addTab(temp,1);

            temp = tb_select.newTab();
            temp.setText(R.string.History_tds);
            tb_select.addTab(temp,2);
            // The selection is made before listener() attaches the tab listener, so it does not
            // call showView. upPosition is therefore set by hand to the same index.
            tb_select.setScrollPosition(1,0,true);
            tb_select.getTabAt(1).select();
            upPosition=1;
        }
        // Model 4 has five tabs: air temperature, air humidity, pH, water temperature and TDS. pH
        // at index 2 is the default.
        if(deviceModel==4){
            TabLayout.Tab temp = tb_select.newTab();
            temp.setText(R.string.LineDataTab_AirTemperature);
            tb_select.addTab(temp,0);

            temp = tb_select.newTab();
            temp.setText(R.string.LineDataTab_AirHumidity);
            tb_select.addTab(temp,1);

            temp = tb_select.newTab();
            temp.setText(R.string.History_pH);
            tb_select.addTab(temp,2);

            temp = tb_select.newTab();
            temp.setText(R.string.water_Temperature);
            tb_select.addTab(temp,3);

            temp = tb_select.newTab();
            temp.setText(R.string.History_tds);
            tb_select.addTab(temp,4);
            tb_select.setScrollPosition(2,0,false);
            tb_select.getTabAt(2).select();
            upPosition=2;
        }

        // Model 5 has the same three tabs as model 3, plus EC at index 3. pH at index 1 is the
        // default.
        if (deviceModel == 5) {
            TabLayout.Tab temp = tb_select.newTab();
            temp.setText(R.string.water_Temperature);
            tb_select.addTab(temp,0);

            temp = tb_select.newTab();
            temp.setText(R.string.History_pH);
            tb_select.addTab(temp,1);

            temp = tb_select.newTab();
            temp.setText(R.string.History_tds);
            tb_select.addTab(temp,2);

            temp = tb_select.newTab();
            temp.setText(R.string.History_ec);
            tb_select.addTab(temp,3);
            tb_select.setScrollPosition(1,0,false);
            tb_select.getTabAt(1).select();
            upPosition=1;

        }
        // Model 6 has the same five tabs as model 4, plus EC at index 5. pH at index 2 is the
        // default.
        if(deviceModel ==6 ){
            TabLayout.Tab temp = tb_select.newTab();
            temp.setText(R.string.LineDataTab_AirTemperature);
            tb_select.addTab(temp,0);

            temp = tb_select.newTab();
            temp.setText(R.string.LineDataTab_AirHumidity);
            tb_select.addTab(temp,1);

            temp = tb_select.newTab();
            temp.setText(R.string.History_pH);
            tb_select.addTab(temp,2);

            temp = tb_select.newTab();
            temp.setText(R.string.water_Temperature);
            tb_select.addTab(temp,3);

            temp = tb_select.newTab();
            temp.setText(R.string.History_tds);
            tb_select.addTab(temp,4);

            temp = tb_select.newTab();
            temp.setText(R.string.History_ec);
            tb_select.addTab(temp,5);

            tb_select.setScrollPosition(2,0,false);
            tb_select.getTabAt(2).select();
            upPosition=2;
        }
        // For models 3 to 6 the default tab chosen above is pH, so this starting key matches the
        // preselected tab.
        select_item = "pH";
        // Sets zoom, scrolling and the visible range once; series data is attached later by
        // initLineChart.
        initLineCharts();
        // Listeners are attached only after the default tabs are selected, so building the tabs
        // triggers no redraw.
        listener();
    }

    /**
     * Wires the back button and the two tab bars. Each tab change stores the new index and calls
     * showView.
     */
    private void listener() {
        // Maps each period tab's position to its Tab. It is filled lazily on the first period
        // selection and kept for the activity's lifetime.
        HashMap tabList = new HashMap<Integer, TabLayout.Tab>();
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //上面的tablayout点击事件
        tb_select.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // upPosition must be updated before showView, because showView reads it to pick
                // the list.
                upPosition=tab.getPosition();
                showView();
                // The text styling applies only to tabs that have a TextView as a custom view;
                // tabs built in initView use setText and have none, so the styling is skipped for
                // them.
                View view = tab.getCustomView();
                if (view != null) {
                    if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        textView.setTextSize(22);
                        textView.setTextColor(Color.BLUE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        textView.setTextSize(18);
                        textView.setTextColor(Color.BLACK);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //下面得tablayout点击事件
        tb_select_time.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // downPosition must be set before showView, which reads it to pick the day, week
                // or month list.
                downPosition=tab.getPosition();
                Log.e("#######","tb_select_time="+downPosition);
                showView();
                // tabList is built once, from all tabs present at the first selection. The
                // background code below reads positions 0, 1 and 2, so the tab bar needs at least
                // three tabs.
                if (tabList.size() <= 0) {
                    for (int i = 0; i < tb_select_time.getTabCount(); i++) {
                        tabList.put(tb_select_time.getTabAt(i).getPosition(), tb_select_time.getTabAt(i));
                    }
                }
                // The selected period tab gets the select_time drawable and the other two get
                // select_time_background, so only one tab looks active.
                if ((0 == tab.getPosition())) {
                    ViewCompat.setBackground(((TabLayout.Tab) tabList.get(0)).view, mContext.getDrawable(R.drawable.select_time));
                    ViewCompat.setBackground(((TabLayout.Tab) tabList.get(1)).view, mContext.getDrawable(R.drawable.select_time_background));
                    ViewCompat.setBackground(((TabLayout.Tab) tabList.get(2)).view, mContext.getDrawable(R.drawable.select_time_background));
                }
                if ((1== tab.getPosition())) {
                    ViewCompat.setBackground(((TabLayout.Tab) tabList.get(1)).view, mContext.getDrawable(R.drawable.select_time));
                    ViewCompat.setBackground(((TabLayout.Tab) tabList.get(0)).view, mContext.getDrawable(R.drawable.select_time_background));
                    ViewCompat.setBackground(((TabLayout.Tab) tabList.get(2)).view, mContext.getDrawable(R.drawable.select_time_background));
                }
                if ((2== tab.getPosition())) {
                    ViewCompat.setBackground(((TabLayout.Tab) tabList.get(2)).view, mContext.getDrawable(R.drawable.select_time));
                    ViewCompat.setBackground(((TabLayout.Tab) tabList.get(0)).view, mContext.getDrawable(R.drawable.select_time_background));
                    ViewCompat.setBackground(((TabLayout.Tab) tabList.get(1)).view, mContext.getDrawable(R.drawable.select_time_background));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    /**
     * Entry point used after data arrives; it draws the current tab combination with no change to
     * the positions.
     */
    private void initSelect(){
        showView();
    }

    /**
     * Bound in initView, configured in initLineCharts and given new data in initLineChart.
     */
    private LineChartView lineChartView;
    /**
     * Resolves deviceModel, upPosition and downPosition to one list in historyBeans and sets
     * select_item to match. The outer switch repeats the tab order built in initView. For example,
     * model 4 with upPosition 3 and downPosition 1 selects getWaterTempWeekArr with key WaterTemp.
     */
    private void showView(){
        // Before onHistorySuccess there is nothing to draw, so tab changes made early are ignored.
        // The stored positions are still applied when data arrives.
        if (historyBeans == null) {
            return;
        }
        // This stays null for any model or position the switches do not list. setMyLineChart,
        // getAvg, getmax and getmin all read it, so a list is expected here.
        List<Double> list = null;
        switch (deviceModel) {
            case 3:{
                switch (upPosition) {
                    case 0:{
                        select_item ="WaterTemp";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getWaterTempArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getWaterTempWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getWaterTempMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                    case 1:{
                        select_item ="pH";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getPHArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getPHWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getPHMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                    case 2:{
                        select_item ="TDS";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getTDSArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getTDSWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getTDSMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                }
                break;
            }
            case 4:{
                switch (upPosition) {
                    case 0:{
                        select_item ="AirTemp";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getAirTmpTempArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getAirTmpWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getAirTmpMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                    case 1:{
                        select_item ="AirHumidity";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getAirHumTempArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getAirHumWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getAirHumMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                    case 2:{
                        select_item ="pH";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getPHArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getPHWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getPHMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                    case 3:{
                        select_item ="WaterTemp";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getWaterTempArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getWaterTempWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getWaterTempMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                    case 4:{
                        select_item ="TDS";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getTDSArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getTDSWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getTDSMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                }
                break;
            }
            case 5:{
                switch (upPosition) {
                    case 0:{
                        select_item ="WaterTemp";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getWaterTempArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getWaterTempWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getWaterTempMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                    case 1:{
                        select_item ="pH";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getPHArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getPHWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getPHMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                    case 2:{
                        select_item ="TDS";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getTDSArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getTDSWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getTDSMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                    case 3:{
                        select_item ="EC";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getTDSArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getTDSWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getTDSMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                }
                break;
            }
            case 6:{
                switch (upPosition) {
                    case 0:{
                        select_item ="AirTemp";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getAirTmpTempArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getAirTmpWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getAirTmpMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                    case 1:{
                        select_item ="AirHumidity";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getAirHumTempArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getAirHumWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getAirHumMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                    case 2:{
                        select_item ="pH";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getPHArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getPHWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getPHMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                    case 3:{
                        select_item ="WaterTemp";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getWaterTempArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getWaterTempWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getWaterTempMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                    case 4:{
                        select_item ="TDS";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getTDSArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getTDSWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getTDSMonthArr();
                            }break;
                            default:break;
                        }
                    }
                    break;
                    case 5:{
                        select_item ="EC";
                        switch (downPosition){
                            case 0:{
                                list = historyBeans.getTDSArr();
                            }
                            break;
                            case 1:{
                                list = historyBeans.getTDSWeekArr();
                            }break;
                            case 2:{
                                list = historyBeans.getTDSMonthArr();
                            }break;
                            default:break;
                        }
                    }break;
                }
                break;
            }
            default:break;
        }
        // Order matters here. setMyLineChart overwrites null entries of the day, week and month lists
        // with 0.0 in place. getAvg then skips them as zeros, while getmax and getmin count them
        // as 0.0. Running the statistics first changes the minimum and can leave a null at index 0
        // for getmax and getmin.
        setMyLineChart(list);
        getAvg(list);
        tv_avg.setText(avg);
        getmax(list);
        getmin(list);
        tv_max.setText(maxStr);
        tv_min.setText(minStr);
    }


    /**
     * 获取最大值
     */
    private void getmax(List<Double> list){
        // Starts from the first element, so the list must not be empty. Nulls after index 0 are
        // skipped by the loop.
        max = list.get(0);
        for (int i=0; i<list.size();i++) {
            if(list.get(i)!=null&&max < list.get(i)){
                max=list.get(i);
            }
        }

        // The pattern keeps exactly one decimal, so 7.26 becomes 7.3.
        DecimalFormat df = new DecimalFormat("0.0");
        maxStr=df.format(max);
        // For models 5 and 6, water temperature is scaled down by 10 for display. A stored 253
        // shows as 25.3, the same scaling setMyLineChart applies to the plotted points.
        if(deviceModel == 5&&select_item=="WaterTemp") {
            max=max/10;
            maxStr=df.format(max);
        }
        if(deviceModel ==6&&select_item=="WaterTemp"){
            max=max/10;
            maxStr=df.format(max);
        }
        // EC is derived as value / 0.55 + 0.5 and then truncated to an int. For example, 1.1 gives
        // 2.5, shown as 2.
        if(select_item=="EC"){
            max=max/0.55+0.5;
            int maxs = new Double(max).intValue();
            maxStr =""+maxs;
        }
        // TDS and humidity are shown as whole numbers by truncating, not rounding: 412.9 shows as
        // 412.
        if(select_item=="TDS"||select_item=="AirHumidity"){
            int maxs = new Double(max).intValue();
            maxStr =""+maxs;
        }
    }
    /**
     * 获取最小值
     */
    private void getmin(List<Double> list){
        // Mirrors getmax: it seeds from index 0 and skips later nulls. Zeros written by
        // setMyLineChart take part, so a padded list gives a minimum of 0.
        min = list.get(0);
        for (int i=0; i<list.size();i++) {
            if (list.get(i)!=null&&list.get(i) < min) {
                min=list.get(i);
            }
        }

        // The same conversion order as getmax applies: format with one decimal, then override for
        // the scaled or integer-only measurements.
        DecimalFormat df = new DecimalFormat("0.0");
        minStr=df.format(min);
        if(deviceModel == 5&&select_item=="WaterTemp") {
            min=min/10;
            minStr=df.format(min);
        }
        if(deviceModel ==6&&select_item=="WaterTemp"){
            min=min/10;
            minStr=df.format(min);
        }
        if(select_item=="EC"){
            min=min/0.55+0.5;
            int mins = new Double(min).intValue();
            minStr =""+mins;
        }
        if(select_item=="TDS"||select_item=="AirHumidity"){
            int mins = new Double(min).intValue();
            minStr =""+mins;
        }
    }
    /**
     * 获取平均值
     */
    private void getAvg(List<Double> list) {
        // Only non-null, non-zero values count, so gaps that setMyLineChart filled with 0.0 do not
        // pull the mean down. For example, [2.0, 0.0, 4.0] averages to 3.0, not 2.0.
        Double validValueSum = 0.0;
        Integer validValueCounter = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && list.get(i) != 0) {
                validValueSum += list.get(i);
                validValueCounter += 1;
            }
        }
        DecimalFormat df = new DecimalFormat("0.0");
        // The Double sum is divided by the unboxed int count as a double. With no counted values
        // this is 0.0 / 0, which gives NaN rather than an exception.
        avg = df.format(validValueSum / validValueCounter);
        // Water temperature for models 5 and 6 is divided by 10 after averaging, the same as in
        // getmax and getmin.
        if (deviceModel == 5 && select_item == "WaterTemp") {
            avg = df.format((validValueSum / validValueCounter) / 10);
        }
        if (deviceModel == 6 && select_item == "WaterTemp") {
            avg = df.format((validValueSum / validValueCounter) / 10);
        }
        // EC applies value / 0.55 + 0.5 to the mean and truncates. A NaN mean becomes 0 through
        // intValue.
        if (select_item == "EC") {
            Double doubleEc = validValueSum / validValueCounter / 0.55 + 0.5;
            int ecs = new Double(doubleEc).intValue();
            avg = "" + ecs;

        }
        // TDS and humidity averages are truncated to whole numbers, so 87.9 shows as 87.
        if (select_item == "TDS" || select_item == "AirHumidity") {
            Double doubleTds = validValueSum / validValueCounter;
            int tds = new Double(doubleTds).intValue();
            avg = "" + tds;
        }
    }


    //更新X轴lable
    private void getAxisXLables(String[] time) {
        // A null array leaves the previous labels in place.
        if(time==null){
            return;
        }
        if (mAxisXValues != null) {
            // Removing the list from itself empties it. The same list object stays attached to the
            // axis that initLineChart builds, so it must be cleared, not replaced.
            mAxisXValues.removeAll(mAxisXValues);
        }
        for (int i = 0; i < time.length; i++) {
            // Label i sits at x = i, which lines up with the point at the same index from
            // getAxisPoints.
            mAxisXValues.add(new AxisValue(i).setLabel(time[i]));
        }
    }

    //图表的每个点的显示
    private void getAxisPoints(float[] doubles) {
        if(doubles==null){
            return;
        }
        if (mPointValues != null) {
            // mPointValues is the list wrapped by each new Line, so it is emptied in place before
            // it is refilled.
            mPointValues.removeAll(mPointValues);
        }
        for (int i = 0; i < doubles.length; i++) {
            // The array index becomes the x value, so points are evenly spaced from 0 to length -
            // 1.
            mPointValues.add(new PointValue(i, doubles[i]));

        }
    }
    /**
     * Filled by getAxisPoints and wrapped by the Line created in initLineChart. The two calls must
     * run in that order to draw current data.
     */
    private List<PointValue> mPointValues = new ArrayList<PointValue>();
    /**
     * Filled by getAxisXLables and used as the bottom axis values in initLineChart.
     */
    private List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();

    /**
     * Rebuilds the whole chart data from mPointValues and mAxisXValues, with a colour picked by
     * select_item. If no key matches, the line keeps the library's default colour.
     */
    private void initLineChart()//初始化
    {
       // The Line wraps mPointValues, so getAxisPoints must have run first for the line to show
       // current values.
       Line line = new Line(mPointValues); //折线对象
        if (select_item == "AirTemp") {
            //空气温度曲线颜色样式
            line.setColor(Color.parseColor("#c0ffbd21"));
        }
        if (select_item == "AirHumidity") {
            //空气湿度曲线颜色样式
            line.setColor(Color.parseColor("#ffa800"));
        }
        if (select_item == "pH") {
            //pH曲线颜色样式
            line.setColor(Color.parseColor("#1296db"));
        }
        if (select_item == "WaterTemp") {
            //水温曲线颜色样式
            line.setColor(Color.parseColor("#2C61F4"));
        }
        if (select_item == "TDS") {
            //TDS曲线颜色样式
            line.setColor(Color.parseColor("#3F51B5"));
        }
        if (select_item == "EC") {
            //EC曲线颜色样式
            line.setColor(Color.parseColor("#001438"));
        }
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  这里是圆形
        line.setCubic(false);//曲线是否平滑，即是曲线还是折线
        line.setFilled(true);//是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);//是否显示圆点
        lines.add(line);
        // A new LineChartData object is built on every redraw, so no line or axis survives from
        // the previous tab choice.
        LineChartData data = new LineChartData();
        data.setLines(lines);


        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(false);  //X轴下面坐标轴字体是斜的显示还是直的，true是斜的显示
        axisX.setTextColor(Color.GRAY);
        axisX.setTextSize(10);//设置字体大小
        axisX.setMaxLabelChars(8); //坐标标签最多字符数
        // The axis shows the labels from mAxisXValues at the matching x positions instead of bare
        // numbers.
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部
        axisX.setHasLines(true); //x 轴分割线

        Axis axisY = new Axis();  //Y轴
        axisY.setName("");//y轴标注
        axisY.setTextColor(Color.GRAY);
        axisY.setTextSize(10);//设置字体大小
        axisY.setHasLines(true);
        data.setAxisYLeft(axisY);  //Y轴设置在左边


        // The view takes the new data; invalidate then requests a redraw.
        lineChartView.setLineChartData(data);
        lineChartView.invalidate();
    }

    /**
     * Sets up interaction only: horizontal zoom up to 2x, horizontal scrolling inside the parent,
     * and a starting visible range.
     */
    private void initLineCharts()//初始化
    {
        lineChartView.setZoomEnabled(true);  //支持缩放
        lineChartView.setInteractive(true);    //设置图表是可以交互的（拖拽，缩放等效果的前提）

        lineChartView.setZoomType(ZoomType.HORIZONTAL);    //缩放类型，水平
        lineChartView.setMaxZoom((float) 2);//缩放比例
        lineChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        // The copy keeps the maximum viewport's vertical range and narrows the horizontal window
        // to x from 0 to 7.
        Viewport v = new Viewport(lineChartView.getMaximumViewport());
        v.left = 0;
        v.right = 7;
        lineChartView.setCurrentViewport(v);

    }
    /**
     * Callback for the history request. Non-null data is stored and drawn at once with the current
     * tab positions; null clears the stored data, so later tab changes draw nothing.
     */
    @Override
    public void onHistorySuccess(HistoryAllBean historyBeans) {
        if(historyBeans!= null){
            this.historyBeans = historyBeans;
            initSelect();
        }else{
            this.historyBeans = null;
        }
    }


    /**
     * 设置chart
     */
    private void setMyLineChart(List<Double> doubles) {
        // Turns the chosen list into a float array of fixed length for the current period. Null
        // entries in the list are replaced by 0.0 in place. Converted values are then handed to
        // getAxisXLables, getAxisPoints and initLineChart.
        Log.e("setMyLineChart","doubles="+doubles);
        // Day view: one point per full hour elapsed today.
        if(downPosition==0){//日
            List<Entry> entries = new ArrayList<>();
            Calendar cal = Calendar.getInstance();
            // Date.getHours reads the device's local hour. At 14:xx this gives 14 points, x 0 to
            // 13; just after midnight it gives 0, and the chart is empty.
            int hours = cal.getTime().getHours();
            String[] time = new String[hours];
            float[] doubles2 = new float[hours];
            for (int i = 0; i < hours; i++) {
                // Positions beyond the list's size are plotted as 0 so the chart always has the
                // full number of points.
                if(doubles.size()>i){
                    if(doubles.get(i)==null){
                        Log.e("setMyLineChart","doubles.get(i)="+String.valueOf(doubles.get(i)));
                        doubles2[i] = Float.parseFloat("0");
                        // The 0.0 is written back into the shared list, so the statistics that
                        // showView computes next see 0.0 here instead of null.
                        doubles.set(i, 0.0);
                    }else{
                        doubles2[i] = Float.parseFloat(String.valueOf(doubles.get(i)));
                        // Only the plotted copy is converted; the list keeps raw values, and the
                        // statistics methods apply the same conversion themselves.
                        if(deviceModel ==5&&select_item=="WaterTemp"){
                            doubles2[i] = Float.parseFloat(""+ doubles.get(i)/10);
                        }
                        if(deviceModel ==6&&select_item=="WaterTemp"){
                            doubles2[i] = Float.parseFloat(""+ doubles.get(i)/10);
                        }

                        // EC points use value / 0.55 + 0.5 without truncation, so 1.1 plots as 2.5
                        // while the labels show 2.
                        if(deviceModel ==5&&select_item=="EC"){
                            Double v = doubles.get(i) / 0.55 + 0.5;
                            doubles2[i] = Float.parseFloat(""+v);
                        }
                        if(deviceModel ==6&&select_item=="EC"){
                            Double v = doubles.get(i) / 0.55 + 0.5;
                            doubles2[i] = Float.parseFloat(""+v);
                        }


                    }
                    // Hour labels are just the indices as text, so they always match the x
                    // positions.
                    time[i] = ""+i;
                    entries.add(new Entry(i,doubles2[i]));
                }else{
                    doubles2[i] = 0;
                    time[i] = ""+i;
                    entries.add(new Entry(i,0));
                }
            }

            // Labels must be set before initLineChart reads mAxisXValues.
            getAxisXLables(time);//图表的每个点的关联信息
            getAxisPoints(doubles2);//图表的每个点的显示
            initLineChart();//图表初始化
            Log.e("setMyLineChart","values="+doubles2);
        }else  if(downPosition==1){//周
            float[] doubles2 = new float[7];
            for (int i = 0; i < 7; i++) {
                if(doubles.size()>i){
                    if(doubles.get(i)==null){
                        Log.e("setMyLineChart","doubles.get(i)="+String.valueOf(doubles.get(i)));
                        doubles2[i] = Float.parseFloat("0");
                        doubles.set(i, 0.0);
                    }else {
                        doubles2[i] = Float.parseFloat(String.valueOf(doubles.get(i)));
                        if (deviceModel == 5 && select_item == "WaterTemp") {
                            doubles2[i] = Float.parseFloat("" + doubles.get(i) / 10);
                        }
                        if (deviceModel == 6 && select_item == "WaterTemp") {
                            doubles2[i] = Float.parseFloat("" + doubles.get(i) / 10);
                        }

                        if (deviceModel == 5 && select_item == "EC") {
                            Double v = doubles.get(i) / 0.55 + 0.5;
                            doubles2[i] = Float.parseFloat("" + v);
                        }
                        if (deviceModel == 6 && select_item == "EC") {
                            Double v = doubles.get(i) / 0.55 + 0.5;
                            doubles2[i] = Float.parseFloat("" + v);
                        }
                    }
                } else{
                    doubles2[i] = 0;
                }
            }
            // Calendar's DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); getWeeks turns it into
            // labels ending at today.
            int daysOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            Log.e("########","weeks="+daysOfWeek);
            getAxisXLables(getWeeks(daysOfWeek));//图表的每个点的关联信息
            getAxisPoints(doubles2);//图表的每个点的显示
            initLineChart();//图表初始化
            Log.e("setMyLineChart","values="+doubles2);
        }else  if(downPosition==2){//月
            float[] doubles2 = new float[30];
            // getMonths returns the oldest day first, so list entry i is drawn against the date 29
            // - i days before today.
            String [] months = getMonths();
            for (int i = 0; i < 30; i++) {
                if(doubles.size()>i) {
                    if(doubles.get(i)==null){
                        doubles2[i] = 0;
                        doubles.set(i, 0.0);
                    }else{
                    doubles2[i] = Float.parseFloat(String.valueOf(doubles.get(i)));
                    if (deviceModel == 5 && select_item == "WaterTemp") {
                        doubles2[i] = Float.parseFloat("" + doubles.get(i) / 10);
                    }
                    if (deviceModel == 6 && select_item == "WaterTemp") {
                        doubles2[i] = Float.parseFloat("" + doubles.get(i) / 10);
                    }

                    if (deviceModel == 5 && select_item == "EC") {
                        Double v = doubles.get(i) / 0.55 + 0.5;
                        doubles2[i] = Float.parseFloat("" + v);
                    }
                    if (deviceModel == 6 && select_item == "EC") {
                        Double v = doubles.get(i) / 0.55 + 0.5;
                        doubles2[i] = Float.parseFloat("" + v);
                    }
                    }
                }else{
                    doubles2[i] = 0;
                }
            }

            // The x positions 0 to 29 match the 30 labels one-to-one.
            getAxisXLables(months);//图表的每个点的关联信息
            getAxisPoints(doubles2);//图表的每个点的显示
            initLineChart();//图表初始化
        }
    }

    /**
     * Builds seven weekday labels for x = 0 to 6, ending with today at index 6. num is a
     * DAY_OF_WEEK value from 1 to 7.
     */
    private String[] getWeeks(int num) {
        String[] weekArr ;
        // The country only chooses between the Chinese names and the English names; every other
        // country gets the English names.
        Locale locale = getResources().getConfiguration().locale;
        // 系统使用地区
        String country = locale.getCountry();
        if(country.equals("CN")){
            weekArr = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

        }else{
            weekArr = new String[]{"Sun", "Mon", "Tues", "Wed", "Thur", "Fri", "Sat"};
        }

        String[] indexWeek = new String[7];
        List<Integer> indexList = new ArrayList<>();
        // DAY_OF_WEEK is turned into a zero-based index into weekArr, so Sunday becomes 0. The
        // clamp below only affects inputs below 1.
        int daysOfWeek = num - 1;
        if(daysOfWeek<0){
            daysOfWeek=0;
        }
        int dayStep = 0;
        // The loop fills from index 6 back to 0 and steps back one weekday each time. If num is 4
        // (Wednesday), it gives Thu, Fri, Sat, Sun, Mon, Tue, Wed.
        for(int i = 6 ;i>=0;i--){
            // dayStep is 0 on the first pass, so index 6 gets today's weekday before any step
            // back.
            daysOfWeek = daysOfWeek - dayStep;
            // The index falls to at most -6, so adding 7 always wraps it into 0 to 6.
            if(daysOfWeek < 0){
                indexList.add((daysOfWeek+7));
                indexWeek[i] = weekArr[daysOfWeek+7];
            }else{
                indexList.add(daysOfWeek);
                indexWeek[i] = weekArr[daysOfWeek];
            }
            dayStep = 1;
        }
        Locale locale2 = getResources().getConfiguration().locale;
        String country2 = locale2.getCountry();
        // The last slot is then relabelled as today in the locale's language.
        if(country2.equals("CN")){
            indexWeek[6] ="今天";}else{
            indexWeek[6] ="Today";
        }

        return indexWeek;
    }

    /**
     * 获取近一个月日期
     */
    private String[] getMonths() {
        // Collects today and the 29 days before it as month-day labels. The result is then
        // reversed so the oldest day comes first.
        String[] days = new String[30];
        Calendar calendar = Calendar.getInstance();
        // The zone is set on the Calendar only; SimpleDateFormat keeps its own default zone when
        // formatting.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        String format = sdf.format(calendar.getTime());
        days[0] = format;
        // Each pass moves back one day, so days[k] is k days before today for k from 0 to 29.
        for (int i = 0; i < 29; i++) {
            calendar.add(Calendar.DATE, -1);
            String dateTimeStr = sdf.format(calendar.getTime());
            days[i + 1] = dateTimeStr;
        }
        String[] daysReverse = new String[30];
        for (int i = 0; i < 30; i++) {
            // After the reversal, index 0 is 29 days ago and index 29 is today, matching x
            // positions that grow toward the present.
            daysReverse[i] = days[29 - i];
        }
        return daysReverse;
    }


}
