/*
 * Shows one device's pH, TDS and water-temperature readings with their alarm limits, and lets the
 * user rename the device, change its temperature unit, reset it or edit its limits. Startup reads
 * the device from the launching intent, asks the presenter for its detail and registers a receiver
 * for WsAction broadcasts. onDeviceSuccess turns the detail into WarnBean entries and limit
 * fields, and showView draws them; each live message redraws the screen through showSocketView.
 * The limit fields are shared: dialogs overwrite them, and sendWarnData or sendData pack them into
 * an alarmSet JSON sent out on the same WsAction broadcast. After a command the activity shows an
 * animation and finishes on a timer.
 */
package com.chen.ibowl.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.chen.ibowl.R;
import com.chen.ibowl.app.Constants;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.http.bean.AirHumidityBean;
import com.chen.ibowl.http.bean.AirTempBean;
import com.chen.ibowl.http.bean.DeviceDetailBean;
import com.chen.ibowl.http.bean.GetDeviceNameBean;
import com.chen.ibowl.http.bean.PhBean;
import com.chen.ibowl.http.bean.SoketDeviceBean;
import com.chen.ibowl.http.bean.TdsBean;
import com.chen.ibowl.http.bean.WarnBean;
import com.chen.ibowl.http.bean.WaterTempBean;
import com.chen.ibowl.http.presenter.DevicePresenter;
import com.chen.ibowl.http.view.DeviceView;
import com.chen.ibowl.utils.SPUtil;
import com.chen.ibowl.view.PopDeviceMenu;
import com.chen.ibowl.view.TemperatureDialog;
import com.chen.ibowl.view.TipWarningDialog;
import com.chen.ibowl.view.TipsDialog;
import com.chen.ibowl.view.TipsInputDialog;
import com.chen.ibowl.view.TipsTwoDialog;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceActivity3 extends BaseActivity<DevicePresenter> implements View.OnClickListener,DeviceView {

    /**
     * Readings parsed from the detail reply; showView draws a sensor only when its bean is
     * non-null.
     */
    private PhBean phBean;
    private TdsBean tdsBean;
    private AirTempBean airTempBean;
    private AirHumidityBean airHumidityBean;
    private WaterTempBean waterTempBean;
    /**
     * Latest live message for this device, redrawn by showSocketView.
     */
    private SoketDeviceBean soketDeviceBean;
    private GetDeviceNameBean getDeviceNameBean;
    /**
     * Full limit list built by onDeviceSuccess; it is shown by menu item 5 and sent by the reset
     * confirmation.
     */
    private List<WarnBean> warnBeanList;
    /**
     * One-entry list rebuilt on each sensor tap, so the warning dialog shows only that sensor.
     */
    private List<WarnBean> warnQujian_BeanList;

    /**
     * 界面控件
     */
    private TextView tv_back,tv_title,tv_WaterTemp,tv_WaterTemp_qujian,tv_ph,tv_ph_qujian,tv_tds,
            tv_tds_qujian;
    private ImageView iv_bell,iv_gear,iv_sheet,iv_LineChart;
    private ConstraintLayout cl_WaterTemp_line,cl_ph_line,cl_tds_line;
    private com.airbnb.lottie.LottieAnimationView animationView;
    /**
     * Data
     */
    private Integer deviceModel,CalState,TempUnit,TempUnit_before,cmd;
    /**
     * Limits as last drawn or edited: pH in whole units, TDS as received, and water temperature
     * always in °C, even when the screen shows ℉.
     */
    private Double AirTempMin,AirTempMax,AirHumidityMin,AirHumidityMax,PhMin,PhMax,TdsMin,TdsMax,
            WaterTempMin, WaterTempMax;
    private String deviceId = "";
    private String userId = "" ;
    private String deviceName = "";
    /**
     * Selects what tipsTwoDialog's confirm does, since the bell and the reset menu item share that
     * dialog.
     */
    private String alarm ="null";
    private long Uid;
    /**
     * Set from the length of the last alarm time; it picks the bell icon and the bell dialog's
     * text and action.
     */
    private Boolean alarmed=false;

    /**
     * 弹窗
     */
    private PopDeviceMenu popDeviceMenu;
    private TipsDialog tipsDialog;
    private TipsInputDialog tipsInputDialog;
    private TipsTwoDialog tipsTwoDialog;
    private TemperatureDialog temperatureDialog;
    private TipWarningDialog tipWarningDialog;
    /**
     * Per-sensor entries that a tap on tv_ph, tv_tds or tv_WaterTemp hands to the warning dialog.
     */
    private WarnBean  AirTempWarnBean,AirHumidityWarnBean,PhWarnBean,WaterTempWarnBean,TdsWarnBean;

    /**
     * 广播
     */
    private GetMessageReceiver getMessageReceiver;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_devicedetail3;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(this);
    }

    @Override
    protected void initView() {
        tv_back = findViewById(R.id.tv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_WaterTemp = findViewById(R.id.tv_WaterTemp);
        tv_WaterTemp_qujian = findViewById(R.id.tv_WaterTemp_qujian);
        tv_ph = findViewById(R.id.tv_ph);
        tv_ph_qujian = findViewById(R.id.tv_ph_qujian);
        tv_tds = findViewById(R.id.tv_tds);
        tv_tds_qujian = findViewById(R.id.tv_tds_qujian);
        iv_bell = findViewById(R.id.iv_bell);
        iv_gear = findViewById(R.id.iv_gear);
        iv_sheet = findViewById(R.id.iv_sheet);
        iv_LineChart = findViewById(R.id.iv_LineChart);
        cl_tds_line = findViewById(R.id.cl_tds_line);
        cl_WaterTemp_line = findViewById(R.id.cl_WaterTemp_line);
        cl_ph_line = findViewById(R.id.cl_ph_line);
    }

    /**
     * Runs after initView, so the views used here are already bound; dialogs are built before
     * listener() wires their callbacks.
     */
    @Override
    protected void initData() {
        // Empty placeholders, so a sensor tap before any data arrives still gives the dialog one
        // entry instead of null.
        AirTempWarnBean = new WarnBean();
        AirHumidityWarnBean = new WarnBean();
        PhWarnBean = new WarnBean();
        WaterTempWarnBean = new WarnBean();
        TdsWarnBean = new WarnBean();
        // Only a device locale with country CN gets the Chinese sheet image; every other locale
        // gets the English one.
        if(getResources().getConfiguration().locale.getCountry().equals("CN")){
            iv_sheet.setImageResource(R.mipmap.sheet);
        } else {
            iv_sheet.setImageResource(R.mipmap.en_sheet);
        }
        // The overlay shown while a command is pending; it is bound here, not in initView.
        animationView = findViewById(R.id.animationView);

        // The launching intent must carry this extra, or the calls that follow throw.
        getDeviceNameBean = (GetDeviceNameBean) getIntent().getSerializableExtra("getDeviceNameBean");
        deviceId = getDeviceNameBean.getDeviceId()+"";

        // The stored user id, read as an int; when none is stored the default gives "-1".
        userId = (int) SPUtil.getInstance().getSharedPreference(Constants.User_UserId, -1) + "";
        Uid = getDeviceNameBean.getUId();
        deviceName = getDeviceNameBean.getUserDefineName();
        // The stored name is Base64 text; the rename dialog encodes it the same way with NO_WRAP
        // before it is sent.
        deviceName = new String(Base64.decode(deviceName.getBytes(), Base64.NO_WRAP));
        tv_title.setText(deviceName);
        deviceModel = getDeviceNameBean.getDeviceModel();
        // Any last-alarm string whose length is not 4 marks the device as alarmed.
        if(getDeviceNameBean.getLastAlarmDateTime().length() != 4){
            alarmed = true;
        }else{
            alarmed = false;
        }
        if(alarmed){
            iv_bell.setImageDrawable(mContext.getDrawable(R.mipmap.ico_bell_alarmed));
        }else {
            iv_bell.setImageDrawable(mContext.getDrawable(R.mipmap.ico_bell));
        }

        popDeviceMenu = new PopDeviceMenu(DeviceActivity3.this);
        tipsDialog = new TipsDialog(DeviceActivity3.this);
        temperatureDialog = new TemperatureDialog(DeviceActivity3.this);
        tipWarningDialog = new TipWarningDialog(DeviceActivity3.this);
        tipsInputDialog = new TipsInputDialog(DeviceActivity3.this);
        tipsTwoDialog = new TipsTwoDialog(DeviceActivity3.this);
        // The detail result is handled in onDeviceSuccess, which appends to warnBeanList, so that
        // list has to exist before the callback runs.
        mPresenter.getDeviceJson(deviceId);
        doRegisterReceiver();

        warnBeanList = new ArrayList<>();

        listener();
    }

    private void listener(){
        tv_back.setOnClickListener(this::onClick);
        iv_bell.setOnClickListener(this::onClick);
        iv_gear.setOnClickListener(this::onClick);
        iv_LineChart.setOnClickListener(this::onClick);
        tv_WaterTemp.setOnClickListener(this::onClick);
        tv_WaterTemp_qujian.setOnClickListener(this::onClick);
        tv_ph.setOnClickListener(this::onClick);
        tv_ph_qujian.setOnClickListener(this::onClick);
        tv_tds.setOnClickListener(this::onClick);
        tv_tds_qujian.setOnClickListener(this::onClick);


        // The menu reports a numeric type; 2 does nothing, and any value not listed is ignored.
        popDeviceMenu.setOnSelectType(new PopDeviceMenu.OnSelectType() {
            @Override
            public void onSelectType(int type) {
                switch(type){
                    // Rename: the dialog shows the Uid, and its callback sends the new name.
                    case 0:
                        tipsInputDialog.setTvTitle(R.string.Custom_DeviceName);
                        tipsInputDialog.setTvUid(""+Uid);
                        tipsInputDialog.show();
                        break;
                    // The unit picked here is handled in the temperature dialog callback below.
                    case 1:

                        temperatureDialog.setTvTitle(R.string.SetTempUnitTitle);
                        temperatureDialog.show();
                        break;
                    case 2:
                        break;
                    // Reset: alarm is set to "null" so that the shared confirm dialog takes the
                    // reset branch.
                    case 3:
                        alarm = "null";
                        tipsTwoDialog.setTvTitle(R.string.DeviceReset_Title);
                        tipsTwoDialog.setTvContent(R.string.DeviceReset_Notice);
                        tipsTwoDialog.show();
                        break;
                    // Fields still unset go out as null extras; Java resolves these boxed Integer
                    // and Double arguments to putExtra's Serializable overload.
                    case 4:
                        Intent intent = new Intent();
                        intent.setClass(DeviceActivity3.this, PHActivity.class);
                        intent.putExtra("Uid",Uid);
                        intent.putExtra("CalState",CalState);
                        intent.putExtra("deviceModel", deviceModel);
                        intent.putExtra("TempUnit",TempUnit);
                        intent.putExtra("AirTempMin",AirTempMin);
                        intent.putExtra("AirTempMax",AirTempMax);
                        intent.putExtra("AirHumidityMin",AirHumidityMin);
                        intent.putExtra("AirHumidityMax",AirHumidityMax);
                        intent.putExtra("PhMin",PhMin);
                        intent.putExtra("PhMax",PhMax);
                        intent.putExtra("TdsMin",TdsMin);
                        intent.putExtra("TdsMax",TdsMax);
                        intent.putExtra("WaterTempMin",WaterTempMin);
                        intent.putExtra("WaterTempMax",WaterTempMax);
                        startActivity(intent);
                        break;
                    // Without loaded data the dialog is shown with no list set.
                    case 5:
                        if(warnBeanList!=null&&warnBeanList.size()>0){
                            tipWarningDialog.setReList(warnBeanList);
                        }
                        tipWarningDialog.show();
                        break;
                }
            }
        });
        tipsInputDialog.setMyOnClickListener(new TipsInputDialog.OnTipsInputDialogClickListener() {
            @Override
            public void onTipsInputDialogClickListener(String inputName) {
                if(inputName != null){
                    // Encoded the same way the name is decoded in initData.
                    String encodedName = new String(Base64.encode(inputName.getBytes(), Base64.NO_WRAP));
                    mPresenter.updateDeviceInfo(userId,""+Uid,encodedName);
                    // The screen closes right away without waiting for the update result;
                    // onUpdateDeviceInfoSuccess does nothing.
                    finish();
                }
            }
        });
        temperatureDialog.setOnTemperatureDialogClickListener(new TemperatureDialog.OnTemperatureDialogClickListener() {
            @Override
            public void onTemperatureDialogClickListener(int tempUnit) {
                // cmd 0xfe goes out as CalCmd 254.0; the limit fields keep their Celsius values,
                // and only TempUnit changes.
                TempUnit = tempUnit;
                cmd = 0xfe;
                // TempUnit_before is set only by onDeviceSuccess, when water-temperature data
                // exists, or by showSocketView. Picking the unit the device already uses sends
                // nothing.
                if(TempUnit_before !=tempUnit){
                    sendWarnData(cmd);
                    animationView.setVisibility(View.VISIBLE);
                    // After 8.8 s the overlay is hidden and the screen closes, so the next opening
                    // reloads the data.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animationView.setVisibility(View.GONE);
                            finish();
                        }
                    }, 8800);
                }

            }
        });

        tipsTwoDialog.setMyOnClickListener(new TipsTwoDialog.OnTipsDialogClickListener() {
            @Override
            public void onTipsDialogClickListener() {
                // Reference comparison works here because alarm is only ever assigned string
                // literals, which Java interns.
                if(alarm == "alarm"){
                    // When alarmed, confirming calls updateAlarmDateTime and closes after 1.6 s;
                    // when not alarmed, it only closes.
                    if(alarmed) {
                        mPresenter.updateAlarmDateTime(""+Uid);
                        animationView.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animationView.setVisibility(View.GONE);
                                finish();
                            }
                        }, 1600);
                    }else {
                        finish();
                    }
                }

                if(alarm == "null"){
                    // 0xff goes out as CalCmd 255.0, with the limits taken from warnBeanList.
                    cmd = 0xff;
                    sendData(warnBeanList);
                    animationView.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animationView.setVisibility(View.GONE);
                            finish();
                        }
                    }, 8600);
                }

            }
        });
        tipWarningDialog.setMyOnClickListener(new TipWarningDialog.OnTipWarningsDialogClickListener() {
            @Override
            public void onTipWarningDialogClickListener(List<WarnBean> warnBeans) {
                // The dialog hands over one entry: a sensor's own, or each edited one of the full list.
                WarnBean warnBean = warnBeans.get(0);
                // Each branch copies the edited limits into the fields that sendWarnData reads.
                if(warnBean.getuName() == "PH"){
                    PhMin = warnBean.getMin();
                    PhMax = warnBean.getMax();
                    Log.e("PhMin ++++++++",""+ String.valueOf(PhMin));
                    Log. e("PhMax ++++++++",""+String.valueOf(PhMax));
                }
                if(warnBean.getuName() == "Tds"){
                    TdsMin = warnBean.getMin();
                    TdsMax = warnBean.getMax();
                    Log. e("TdsMin ++++++++",""+String.valueOf(TdsMin));
                    Log. e("TdsMax ++++++++",""+String.valueOf(TdsMax));
                }
                if(warnBean.getuName()=="WaterTemp"){
                    // In °C the entered values are stored as they are.
                    if(TempUnit == 0) {
                        WaterTempMin = warnBean.getMin();
                        WaterTempMax = warnBean.getMax();
                    }
                    if(TempUnit == 1) {
                        // Converts ℉ back to °C for storage, for example 77 → (77 − 32) × 5 / 9 =
                        // 25.0, which sendWarnData sends as 250.0.
                        WaterTempMin = (warnBean.getMin() - 32) * 5 / 9;
                        WaterTempMax = (warnBean.getMax() - 32) * 5 / 9;
                    }
                    Log. e("WaterTempMin ++++++++",""+String.valueOf(WaterTempMin));
                    Log. e("WaterTempMax ++++++++",""+String.valueOf(WaterTempMax));
                }
                // Only an entry flagged as changed sends; the flag is cleared so that a later
                // callback with the same bean does not send it again.
                if(warnBean.getPracticable()){
                    cmd = 0xfe;
                    sendWarnData(cmd);
                    warnBean.setPracticable(false);
                    animationView.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            animationView.setVisibility(View.GONE);
                            finish();

                        }
                    }, 6600);
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){

            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_gear:
                popDeviceMenu.showAsDropDown(iv_gear);
                break;
            // The bell uses the same confirm dialog as reset, with alarm set to "alarm"; its text
            // depends on alarmed.
            case R.id.iv_bell:
                alarm = "alarm";
                tipsTwoDialog.setTvTitle(R.string.Note);
                if(alarmed){
                    tipsTwoDialog.setTvContent(R.string.Open_AlertService);
                }else{
                    tipsTwoDialog.setTvContent(R.string.AlertServiceNote);
                }
                tipsTwoDialog.show();
                break;
            // History gets the id string and model, not the Uid.
            case R.id.iv_LineChart:
                Intent intent = new Intent();
                intent.setClass(DeviceActivity3.this, HistoryActivity.class);
                intent.putExtra("deviceId",deviceId);
                intent.putExtra("deviceModel", deviceModel);
                startActivity(intent);
                break;
            // Each sensor tap wraps that sensor's WarnBean in a new list, so the dialog edits the
            // same object that the fields and warnBeanList hold.
            case R.id.tv_WaterTemp:
                warnQujian_BeanList = new ArrayList<>();
                warnQujian_BeanList.add(WaterTempWarnBean);
                if(warnQujian_BeanList!=null&&warnQujian_BeanList.size()>0){
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;
            // The range labels have click listeners, but tapping them does nothing.
            case R.id.tv_WaterTemp_qujian:
                break;
            case R.id.tv_ph:
                warnQujian_BeanList = new ArrayList<>();
                warnQujian_BeanList.add(PhWarnBean);
                if(warnQujian_BeanList!=null&&warnQujian_BeanList.size()>0){
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;
            case R.id.tv_ph_qujian:
                break;
            case R.id.tv_tds:
                warnQujian_BeanList = new ArrayList<>();
                warnQujian_BeanList.add(TdsWarnBean);
                if(warnQujian_BeanList!=null&&warnQujian_BeanList.size()>0){
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;
            case R.id.tv_tds_qujian:
                break;
        }
    }
    /**
     * Each call appends to warnBeanList, so a second reply would add a second entry per sensor;
     * sendData would then let the later one win.
     */
    @Override
    public void onDeviceSuccess(DeviceDetailBean deviceBean) {
        CalState = deviceBean.getCalState();
        // Defaults to °C; only a water-temperature entry sets the real unit.
        TempUnit = 0;
        if(deviceBean.getPh() != null) {
            phBean = new Gson().fromJson(deviceBean.getPh(), PhBean.class);
            WarnBean warnBean = new WarnBean();
            warnBean.setId(phBean.getId());
            // Device values come in tenths; for example 65 and 85 become a range of 6.5 to 8.5.
            warnBean.setMax(phBean.getMax()/10.0);
            warnBean.setMin(phBean.getMin()/10.0);
            warnBean.setuName("PH");
            warnBean.setTempUnit(TempUnit);
            warnBeanList.add(warnBean);
            PhWarnBean = warnBean;
        }
        if(deviceBean.getTds()!= null) {
            tdsBean = new Gson().fromJson(deviceBean.getTds(), TdsBean.class);
            WarnBean warnBean = new WarnBean();
            warnBean.setId(tdsBean.getId());
            // TDS limits are taken as they are, without scaling.
            warnBean.setMax(tdsBean.getMax());
            warnBean.setMin(tdsBean.getMin());
            warnBean.setuName("Tds");
            warnBean.setTempUnit(TempUnit);
            warnBeanList.add(warnBean);
            TdsWarnBean = warnBean;

        }
        if(deviceBean.getWaterTemp() != null){
            waterTempBean = new Gson().fromJson(deviceBean.getWaterTemp(),WaterTempBean.class);
            WarnBean warnBean = new WarnBean();
            warnBean.setId(waterTempBean.getId());
            // Assigns the field and the entry's unit together, then records that unit as the
            // device's unit for later comparison.
            warnBean.setTempUnit(TempUnit = waterTempBean.getTempUnit());
            TempUnit_before = TempUnit;
            if(TempUnit == 0){
                warnBean.setMax(waterTempBean.getMax()/10.0);
                warnBean.setMin(waterTempBean.getMin()/10.0);
                warnBean.setuName("WaterTemp");
                warnBeanList.add(warnBean);
                WaterTempWarnBean = warnBean;
            }
            if(TempUnit == 1){
                // Tenths of °C to ℉: 250 → 25.0 × 9 / 5 + 32 = 77.0.
                warnBean.setMax(waterTempBean.getMax()/10.0*9/5+32);
                warnBean.setMin(waterTempBean.getMin()/10.0*9/5+32);
                warnBean.setuName("WaterTemp");
                warnBeanList.add(warnBean);
                WaterTempWarnBean = warnBean;
            }
        }
        // Draws from the beans parsed above, not from warnBeanList.
        showView();
    }

    @Override
    public void onUpdateDeviceInfoSuccess(String objStr) {

    }

    /**
     * Draws the detail reply and refreshes the limit fields; a red line marks a reading outside
     * its range, a blue one a reading inside it.
     */
    private void showView(){
        if(phBean != null) {
            double ph = phBean.getValue() / 10.0;
            tv_ph.setText(ph+"");
            PhMin = phBean.getMin()/10.0;
            PhMax = phBean.getMax()/10.0;
            tv_ph_qujian.setText(PhMin + "~" + PhMax);
            // The check uses the raw tenths on both sides, so no rounding is involved.
            if (phBean.getValue()<phBean.getMin() || phBean.getValue()>phBean.getMax()){
                cl_ph_line.setBackground(getDrawable(R.drawable.shape_red_line));
            }else{
                cl_ph_line.setBackground(getDrawable(R.drawable.shape_blue_line));
            }
        }
        if(waterTempBean != null) {
            // The stored limits stay in °C whatever unit is shown.
            WaterTempMin = waterTempBean.getMin()/10.0;
            WaterTempMax = waterTempBean.getMax()/10.0;
            if(TempUnit == 0) {
                tv_WaterTemp.setText("" + waterTempBean.getValue());
                tv_WaterTemp_qujian.setText(WaterTempMin + "~" + WaterTempMax + "℃");
            }
            if(TempUnit == 1){
                double waterTemp = ((double) waterTempBean.getValue()) * 9 / 5 + 32;
                double waterTempMin = ((double) waterTempBean.getMin()/10.0)  * 9 / 5 + 32;
                double waterTempMax = ((double) waterTempBean.getMax()/10.0) * 9 / 5 + 32;
                // "#.0" keeps one decimal, so 77.0 prints as "77.0".
                DecimalFormat df = new DecimalFormat("#.0");
                String waterTemp1 = df.format(waterTemp);
                String waterTempMin1 = df.format(waterTempMin);
                String waterTempMax1 = df.format(waterTempMax);
                tv_WaterTemp.setText(waterTemp1);
                tv_WaterTemp_qujian.setText(waterTempMin1 + "~" + waterTempMax1 + "℉");
            }
            if (waterTempBean.getValue()<WaterTempMin || waterTempBean.getValue()>WaterTempMax) {
                cl_WaterTemp_line.setBackground(getDrawable(R.drawable.shape_red_line));
            } else {
                cl_WaterTemp_line.setBackground(getDrawable(R.drawable.shape_blue_line));
            }
        }
        if(tdsBean != null) {
            tv_tds.setText("" + tdsBean.getValue());
            TdsMin = tdsBean.getMin();
            TdsMax = tdsBean.getMax();
            // Truncates toward zero for display, for example 150.7 shows as 150.
            Integer tdsMin = new Double(TdsMin).intValue();
            Integer tdsMax = new Double(TdsMax).intValue();
            tv_tds_qujian.setText(tdsMin + "~" + tdsMax);
            if (tdsBean.getValue()<TdsMin || tdsBean.getValue()>TdsMax) {
                cl_tds_line.setBackground(getDrawable(R.drawable.shape_red_line));
            } else {
                cl_tds_line.setBackground(getDrawable(R.drawable.shape_blue_line));
            }
        }
    }

    /**
     * Same drawing as showView, but from a live message, which also carries the device's current
     * unit.
     */
    private void showSocketView(){
        // Updates the unit baseline, so a later unit change is compared with what the device last
        // reported.
        TempUnit_before = TempUnit =  soketDeviceBean.getTempUnit();
        if(soketDeviceBean != null) {

            double ph = soketDeviceBean.getPh() / 10.0;
            tv_ph.setText(ph+"");
            PhMin = soketDeviceBean.getPhMin()/10.0;
            PhMax = soketDeviceBean.getPhMax()/10.0;
            tv_ph_qujian.setText(PhMin + "~" + PhMax);
            if (soketDeviceBean.getPh()<soketDeviceBean.getPhMin() || soketDeviceBean.getPh()>soketDeviceBean.getPhMax()){
                cl_ph_line.setBackground(getDrawable(R.drawable.shape_red_line));
            }else{
                cl_ph_line.setBackground(getDrawable(R.drawable.shape_blue_line));
            }
        }
        if(soketDeviceBean != null) {
            WaterTempMin = soketDeviceBean.getWaterTempMin() / 10.0;
            WaterTempMax = soketDeviceBean.getWaterTempMax() / 10.0;
            if (TempUnit == 0) {
                tv_WaterTemp.setText("" + soketDeviceBean.getWaterTemp());
                tv_WaterTemp_qujian.setText(WaterTempMin + "~" + WaterTempMax + "℃");
            }
            if (TempUnit == 1) {
                double waterTemp = ((double) soketDeviceBean.getWaterTemp()) * 9 / 5 + 32;
                double waterTempMin = ((double) soketDeviceBean.getWaterTempMin() / 10.0) * 9 / 5 + 32;
                double waterTempMax = ((double) soketDeviceBean.getWaterTempMax() / 10.0) * 9 / 5 + 32;
                DecimalFormat df = new DecimalFormat("#.0");
                String waterTemp1 = df.format(waterTemp);
                String waterTempMin1 = df.format(waterTempMin);
                String waterTempMax1 = df.format(waterTempMax);
                tv_WaterTemp.setText(waterTemp1);
                tv_WaterTemp_qujian.setText(waterTempMin1 + "~" + waterTempMax1 + "℉");
            }
            if (soketDeviceBean.getWaterTemp() < WaterTempMin || soketDeviceBean.getWaterTemp() > WaterTempMax) {
                cl_WaterTemp_line.setBackground(getDrawable(R.drawable.shape_red_line));
            } else {
                cl_WaterTemp_line.setBackground(getDrawable(R.drawable.shape_blue_line));
            }
        }
        if(soketDeviceBean != null) {

            TdsMin = soketDeviceBean.getTdsMin();
            TdsMax = soketDeviceBean.getTdsMax();
            Integer tdsMin = new Double(TdsMin).intValue();
            Integer tdsMax = new Double(TdsMax).intValue();
            tv_tds_qujian.setText(tdsMin + "~" + tdsMax);
            // TDS readings above 9999 show as "9999" and are always marked red.
            if(soketDeviceBean.getTds()>9999){
                tv_tds.setText("9999");
                cl_tds_line.setBackground(getDrawable(R.drawable.shape_red_line));
            }else{
                tv_tds.setText(""+ soketDeviceBean.getTds());
                if (soketDeviceBean.getTds()<TdsMin || soketDeviceBean.getTds()>TdsMax) {
                    cl_tds_line.setBackground(getDrawable(R.drawable.shape_red_line));
                } else {
                    cl_tds_line.setBackground(getDrawable(R.drawable.shape_blue_line));
                }
            }
        }
    }

    /**
     * ws广播监听
     */

    private void doRegisterReceiver() {
        // The receiver is kept so that onDestroy can unregister it.
        getMessageReceiver = new GetMessageReceiver();
        IntentFilter filter = new IntentFilter(Constants.WsAction);
        // Not exported, so only broadcasts from this app reach it.
        ContextCompat.registerReceiver(this, getMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    /**
     * Parses live messages and redraws the screen when one concerns this device.
     */
    private class GetMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The outgoing sendWarn broadcasts use the same action and arrive here too; their JSON
            // has no Uid key, so getJSONObject throws and the catch absorbs them.
            String message = intent.getStringExtra("message");
            try {
                // Live readings for this device are keyed by its Uid
                JSONObject jsonObject = new JSONObject(message);
                // getJSONObject throws JSONException when the key is absent, so messages for other
                // devices end in the catch.
                JSONObject deviceJson = jsonObject.getJSONObject(Uid+"");
                if(deviceJson != null) {
                    soketDeviceBean = new Gson().fromJson(deviceJson.toString(), SoketDeviceBean.class);
                    // A message whose pH is 0 is parsed but leaves the screen as it is.
                    if(soketDeviceBean.getPh()!=0){
                        showSocketView();
                    }
                }
            } catch (JSONException e) {
                // Bad or foreign messages are only logged; the screen keeps its last values.
                e.printStackTrace();
            }
        }
    }


    /**
     * Sends the limits held in the list as one pair per known sensor name, temperature and pH in
     * tenths of a degree Celsius and of a unit, as sendWarnData does.
     * Unknown names are skipped, and a later entry with the same name overwrites an earlier one.
     * Nothing is sent for a null list. cmd and deviceModel must be set first, or unboxing throws.
     */
    private void sendData(List<WarnBean> list){//发送预设值
        if(list!=null){
            // Outer map is {"client":"alarmSet","query":{…}}, the shape the WsAction sender
            // receives as the message extra.
            Map<String, Object> map = new HashMap<>();
            map.put("client","alarmSet");
            Map<String, Object> query = new HashMap<>();
            // Every number is put as a double, for example cmd 0xff becomes 255.0.
            query.put("CalCmd",(double) cmd);
            query.put("Model", (double) deviceModel);
            query.put("Uid", (double) Uid);
            query.put("TempUnit",(double) TempUnit);
            for(int i=0;i<list.size();i++){
                WarnBean warnBean = list.get(i);
                switch (warnBean.getuName()){
                    case "AirTemp":
                        query.put("AirTempMax", warnBean.tenthsCelsius(warnBean.getMax()));
                        query.put("AirTempMin", warnBean.tenthsCelsius(warnBean.getMin()));
                        break;
                    case "AirHumidity":
                        query.put("AirHumidityMax",warnBean.getMax());
                        query.put("AirHumidityMin",warnBean.getMin());
                        break;
                    case "WaterTemp":
                        query.put("WaterTempMax", warnBean.tenthsCelsius(warnBean.getMax()));
                        query.put("WaterTempMin", warnBean.tenthsCelsius(warnBean.getMin()));
                        break;
                    case "PH":
                        // pH goes out in tenths: 6.5 → 65.0.
                        query.put("PhMax", warnBean.getMax() * 10);
                        query.put("PhMin", warnBean.getMin() * 10);
                        break;
                    case "Tds":
                        // TDS is sent unscaled, matching how onDeviceSuccess read it.
                        query.put("TdsMax",warnBean.getMax());
                        query.put("TdsMin",warnBean.getMin());
                        break;
                }
            }
            map.put("query",query);
            JSONObject jsonObject = new JSONObject(map);
            String json = jsonObject.toString();
            Intent intent = new Intent();
            intent.setAction(Constants.WsAction);
            // Restricting the broadcast to this package keeps the message inside the app.
            intent.setPackage(getPackageName());
            intent.putExtra("sendType", "sendWarn");
            intent.putExtra("message", json);
            sendBroadcast(intent);
        }

    }
    /**
     * Sends every limit from the current fields rather than from a list. A limit of a sensor the
     * device lacks is still null and goes out as null. deviceModel must be set, or unboxing throws.
     */
    private void sendWarnData(Integer cmd){//发送预设值
        Map<String, Object> map = new HashMap<>();
        map.put("client","alarmSet");
        Map<String, Object> query = new HashMap<>();
        // The parameter, not the cmd field, supplies CalCmd here.
        query.put("CalCmd",(double) cmd);
        query.put("Model", (double) deviceModel);
        query.put("Uid", (double) Uid);
        query.put("TempUnit",(double) TempUnit);
        // Air limits are always sent as zero, whatever the device model.
        query.put("AirTempMax",0.0);
        query.put("AirTempMin",0.0);
        query.put("AirHumidityMax",0.0);
        query.put("AirHumidityMin",0.0);
        // pH in units times ten, for example 7.2 → 72.0.
        query.put("PhMax",PhMax == null ? null : PhMax*10);
        query.put("PhMin",PhMin == null ? null : PhMin*10);
        query.put("TdsMax",TdsMax);
        query.put("TdsMin",TdsMin);
        // Water limits are held in °C, so times ten gives tenths of °C whatever TempUnit says.
        query.put("WaterTempMax",WaterTempMax == null ? null : WaterTempMax*10);
        query.put("WaterTempMin",WaterTempMin == null ? null : WaterTempMin*10);

        map.put("query",query);
        // Logs only the fixed text "map", not the query.
        Log.d("sendWarnData query","map");
        JSONObject jsonObject = new JSONObject(map);
        String json = jsonObject.toString();
        Intent intent = new Intent();
        intent.setAction(Constants.WsAction);
        intent.setPackage(getPackageName());
        intent.putExtra("sendType", "sendWarn");
        intent.putExtra("message", json);
        sendBroadcast(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered only if registration ran.
        if (getMessageReceiver  != null)
            unregisterReceiver(getMessageReceiver);
    }
}
