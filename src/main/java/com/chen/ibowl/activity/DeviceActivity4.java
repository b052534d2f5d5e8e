/*
 * Shows one water-quality device's pH, water temperature, TDS and derived EC readings, and lets
 * the user edit alarm limits, the temperature unit, the device name and alarm state, or reset the
 * device. On startup the device comes from the launching intent and DevicePresenter is asked for
 * its detail. onDeviceSuccess turns the reply into WarnBean limits and a first render through
 * showView. Later readings arrive as app-local broadcasts keyed by the device Uid and are drawn by
 * showSocketView. The threshold fields (PhMin, TdsMax and the rest) are shared state: both render
 * paths overwrite them, and the dialogs change them before sendWarnData or sendData broadcasts an
 * alarmSet message. Commands that change the device show a loading animation and close the screen
 * after a fixed delay; a rename closes it at once.
 */
package com.chen.ibowl.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * Implements DeviceView so DevicePresenter can hand the device detail to onDeviceSuccess, and one
 * OnClickListener serves every tappable view through onClick.
 */
public class DeviceActivity4 extends BaseActivity<DevicePresenter> implements View.OnClickListener,DeviceView{


    private TextView tv_back,tv_title,tv_tds,tv_ec,tv_ph,tv_WaterTemp,tv_airTemp,tv_airHumidity;
    private ImageView iv_bell,iv_gear,iv_sheet,iv_LineChart;
    private PopDeviceMenu popDeviceMenu ;
    private WaterTempBean waterTempBean;
    private PhBean phBean;
    private TdsBean tdsBean;
    private AirTempBean airTempBean;
    private AirHumidityBean airHumidityBean;
    /**
     * String form of the device id, used for the detail request and passed to the history screen.
     */
    private String deviceId = "" ;
    /**
     * Device Uid: the key looked up in socket messages, a number inside alarmSet messages, and
     * text in presenter calls.
     */
    private long Uid;
    /**
     * Boxed and null until assigned. TempUnit 0 draws Celsius and 1 draws Fahrenheit.
     * TempUnit_before holds the unit the device last reported. cmd is set to 0xFE for limit and
     * unit changes and to 0xFF for reset, just before each send.
     */
    private Integer  cmd ,deviceModel,CalState,TempUnit,TempUnit_before ;
    private TextView tv_WaterTemp_unit, tv_μs, tv_ph_company, tv_ppm, tv_10_tds, tv_10_ec,tv_airTemp_unit,tv_airHumidity_unit;
    /**
     * Limits in display scale: pH in whole units, water temperature in Celsius degrees even while
     * Fahrenheit is shown, TDS unscaled. The air fields are never assigned in this class, so they
     * stay null.
     */
    private Double PhMin ,PhMax,TdsMin,TdsMax,AirTempMin,AirTempMax,AirHumidityMin,
            AirHumidityMax,WaterTempMin,WaterTempMax ,ECMin,ECMax;
    private TextView tv_ph_qujian,tv_WaterTemp_qujian,tv_tds_qujian,tv_ec_qujian,tv_airTemp_qujian,tv_airHumidity_qujian ;
    /**
     * Full list of limit entries, created in initData and appended to by onDeviceSuccess; it feeds
     * the warning menu item and the reset command.
     */
    private List<WarnBean> warnBeanList;
    /**
     * One-entry list rebuilt on each sensor tap, so the warning dialog edits just that sensor.
     */
    private List<WarnBean> warnQujian_BeanList;
    private TipsDialog tipsDialog;
    private TipsTwoDialog tipsTwoDialog;
    private TipsInputDialog tipsInputDialog;
    private TipWarningDialog tipWarningDialog;
    private TemperatureDialog temperatureDialog;
    private LottieAnimationView animationView;
    private String userId = "";
    private GetMessageReceiver getMessageReceiver;
    private SoketDeviceBean soketDeviceBean;
    /**
     * initData gives each of these an empty WarnBean, so a sensor tap before the detail reply
     * still has a bean to show; onDeviceSuccess replaces the PH, Tds, EC and WaterTemp ones.
     */
    private WarnBean AirTempWarnBean,PhWarnBean,TdsWarnBean,WaterTempWarnBean,ECWarnBean,AirHumidityWarnBean;
    private String deviceName ="" ;
    private GetDeviceNameBean getDeviceNameBean;

    /**
     * Tells the shared two-button dialog what it is confirming: the bell sets "alarm" and the
     * reset menu item sets "null".
     */
    private  String alarm ="null" ;
    /**
     * True when the last alarm time string is not exactly four characters long; it picks the bell
     * icon and the bell dialog's text.
     */
    private Boolean alarmed = false  ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_devicedetail4;
    }

    @Override
    protected DevicePresenter createPresenter() {
        // The presenter keeps this activity as its DeviceView, so its replies come back to the
        // callbacks below.
        return new DevicePresenter(this);
    }
    @Override
    protected void initView() {
        // initData reads several of these views, so initView has to run before it.
        tv_back = findViewById(R.id.tv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_tds = findViewById(R.id.tv_tds);
        tv_ec = findViewById(R.id.tv_ec);
        tv_ph = findViewById(R.id.tv_ph);
        tv_WaterTemp = findViewById(R.id.tv_WaterTemp);
        tv_airTemp = findViewById(R.id.tv_airTemp);
        tv_airHumidity = findViewById(R.id.tv_airHumidity);

        iv_bell = findViewById(R.id.iv_bell);
        iv_gear = findViewById(R.id.iv_gear);
        iv_sheet = findViewById(R.id.iv_sheet);
        iv_LineChart = findViewById(R.id.iv_LineChart);

        tv_WaterTemp_unit = findViewById(R.id.tv_WaterTemp_unit);
        tv_μs = findViewById(R.id.tv_μs);
        tv_ph_company = findViewById(R.id.tv_ph_company);
        tv_ppm = findViewById(R.id.tv_ppm);
        tv_10_tds = findViewById(R.id.tv_10_tds);
        tv_10_ec = findViewById(R.id.tv_10_ec);

        tv_airTemp_unit = findViewById(R.id.tv_airTemp_unit);
        tv_airHumidity_unit = findViewById(R.id.tv_airHumidity_unit);

        tv_ph_qujian = findViewById(R.id.tv_ph_qujian);
        tv_WaterTemp_qujian = findViewById(R.id.tv_WaterTemp_qujian);
        tv_tds_qujian = findViewById(R.id.tv_tds_qujian);
        tv_ec_qujian = findViewById(R.id.tv_ec_qujian);
        tv_airTemp_qujian = findViewById(R.id.tv_airTemp_qujian);
        tv_airHumidity_qujian = findViewById(R.id.tv_airHumidity_qujian);
    }

    @Override
    protected void initData() {
        // Placeholder beans, replaced per sensor once the detail reply arrives.
        AirTempWarnBean = new WarnBean();
        AirHumidityWarnBean = new WarnBean();
        PhWarnBean = new WarnBean();
        WaterTempWarnBean = new WarnBean();
        TdsWarnBean = new WarnBean();
        ECWarnBean = new WarnBean();

        // Only the country code "CN" picks the sheet image; every other country gets en_sheet.
        if(getResources().getConfiguration().locale.getCountry().equals("CN")){
            iv_sheet.setImageResource(R.mipmap.sheet);
        }else {
            iv_sheet.setImageResource(R.mipmap.en_sheet);
        }

        animationView = findViewById(R.id.animationView);
        // The launching intent must carry a GetDeviceNameBean under "getDeviceNameBean"; the id,
        // Uid, name, model and last alarm time are all read from it.
        getDeviceNameBean = (GetDeviceNameBean) getIntent().getSerializableExtra("getDeviceNameBean");
        deviceId = "" + getDeviceNameBean.getDeviceId();
        // Stored user id, defaulting to -1 when absent, cast to int and kept as text for
        // updateDeviceInfo.
        userId = ""+ (int) SPUtil.getInstance().getSharedPreference(Constants.User_UserId,-1);
        Uid = getDeviceNameBean.getUId();

        deviceName = getDeviceNameBean.getUserDefineName();
        // The stored name is Base64. It is decoded with NO_WRAP, the same flag the rename path
        // uses to encode, and the bytes become a String in the platform default charset.
        deviceName = new String(Base64.decode(deviceName.getBytes(), Base64.NO_WRAP));

        tv_title.setText(deviceName);

        deviceModel = getDeviceNameBean.getDeviceModel();

        // getLastAlarmDateTime must be non-null here, because its length decides the alarm state.
        if(getDeviceNameBean.getLastAlarmDateTime().length()!=4){
            alarmed = true  ;
        }else{
            alarmed = false  ;
        }

        if(alarmed){
            iv_bell.setImageDrawable(mContext.getDrawable(R.mipmap.ico_bell_alarmed));
        }else {
            iv_bell.setImageDrawable(mContext.getDrawable(R.mipmap.ico_bell));
        }
        // Menu and dialogs are created once and reused; listener() attaches callbacks to them, so
        // it must run after these lines.
        popDeviceMenu = new PopDeviceMenu(this);
        tipsDialog = new TipsDialog(this);
        temperatureDialog =new TemperatureDialog(this);
        tipWarningDialog =new TipWarningDialog(this);
        tipsInputDialog = new TipsInputDialog(this);
        tipsTwoDialog = new TipsTwoDialog(this);

        // The reply arrives in onDeviceSuccess.
        mPresenter.getDeviceJson(deviceId);

        // Registered here and unregistered in onDestroy.
        doRegisterReceiver();
        // onDeviceSuccess appends to this list, so it must exist by the time the detail reply is
        // delivered.
        warnBeanList = new ArrayList<>();

        listener();

    }

    /**
     * Wires the clickable views and every dialog callback. The air temperature and air humidity
     * views get no listener.
     */
    private void listener() {
        tv_back.setOnClickListener(this);
        iv_bell.setOnClickListener(this);
        iv_gear.setOnClickListener(this);
        iv_LineChart.setOnClickListener(this);
        tv_tds.setOnClickListener(this);
        tv_ec.setOnClickListener(this);
        tv_ph.setOnClickListener(this);
        tv_WaterTemp.setOnClickListener(this);
        // Menu type 2, or any value without a case, does nothing.
        popDeviceMenu.setOnSelectType(new PopDeviceMenu.OnSelectType() {
            @Override
            public void onSelectType(int type) {
                //0：修改设备名。1：表统理。3,设备复位。4,校类记录。5,警告提醒。
                switch (type){
                    case 0:
                        /*修改设备昵称-设备名-DeviceName*/
                        tipsInputDialog.setTvTitle(R.string.Custom_DeviceName);
                        // The dialog shows the Uid next to the name field.
                        tipsInputDialog.setTvUid(Uid+"");
                        tipsInputDialog.show();
                        break;
                    case 1:
                        temperatureDialog.setTvTitle(R.string.SetTempUnitTitle);
                        temperatureDialog.show();
                        break;
                    case 3:
                        alarm = "null" ;
                        tipsTwoDialog.setTvTitle(R.string.DeviceReset_Title);
                        tipsTwoDialog.setTvContent(R.string.DeviceReset_Notice);
                        tipsTwoDialog.show();
                        break;
                    case 4:
                        Intent intent_JL = new Intent();
                        // Boxed Integer and Double fields travel as Serializable extras, and any
                        // field not yet set travels as null.
                        intent_JL.setClass(DeviceActivity4.this, PHActivity.class);
                        intent_JL.putExtra("Uid", Uid);
                        intent_JL.putExtra("CalState", CalState);
                        intent_JL.putExtra("deviceModel", deviceModel);
                        intent_JL.putExtra("TempUnit", TempUnit);

                        intent_JL.putExtra("AirTempMin", AirTempMin);
                        intent_JL.putExtra("AirTempMax", AirTempMax);
                        intent_JL.putExtra("AirHumidityMin", AirHumidityMin);
                        intent_JL.putExtra("AirHumidityMax", AirHumidityMax);

                        intent_JL.putExtra("PhMin", PhMin);
                        intent_JL.putExtra("PhMax", PhMax);
                        intent_JL.putExtra("TdsMin", TdsMin);
                        intent_JL.putExtra("TdsMax", TdsMax);
                        intent_JL.putExtra("WaterTempMin", WaterTempMin);
                        intent_JL.putExtra("WaterTempMax", WaterTempMax);
                        startActivity(intent_JL);
                        break;
                    case 5:
                        // The full list is handed over only when it has entries; otherwise the
                        // dialog keeps whatever it showed last.
                        if(warnBeanList!=null&& warnBeanList.size()>0){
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
                // A null name sends nothing and leaves the screen open.
                if(inputName!=null){
                    /*设备昵称转成base64*/
                    String encodedName = new String(Base64.encode(inputName.getBytes(), Base64.NO_WRAP));
                    // The screen closes right after the request, without waiting for a reply;
                    // onUpdateDeviceInfoSuccess does nothing.
                    mPresenter.updateDeviceInfo(userId,Uid+"",encodedName);
                    finish();
                }
            }
        });

        temperatureDialog.setOnTemperatureDialogClickListener(new TemperatureDialog.OnTemperatureDialogClickListener() {
            @Override
            public void onTemperatureDialogClickListener(int tempUnit) {
                // TempUnit is updated before the check so that sendWarnData sends the new unit.
                // The limits need no change, because WaterTempMin and WaterTempMax are already in
                // Celsius.
                TempUnit = tempUnit ;
                //CalCmd == 254  标定
                cmd = 0XFE ;
                // Nothing is sent if the chosen unit equals the one the device last reported.
                // TempUnit_before is unboxed for the comparison.
                if(TempUnit_before != tempUnit){
                    sendWarnData();
                    //动画loading
                    animationView.setVisibility(View.VISIBLE);
                    // new Handler() posts to the thread that ran the click; after 8800 ms the
                    // animation hides and the screen closes.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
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
                // Bell branch: if an alarm is recorded, the presenter clears it through
                // updateAlarmDateTime and the screen closes after 1600 ms; otherwise the screen
                // closes at once.
                if(alarm=="alarm"){
                    if(alarmed){
                        mPresenter.updateAlarmDateTime(Uid+"");
                        animationView.setVisibility(View.VISIBLE);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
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
                if (alarm=="null"){
                    // CalCmd goes out as 255.0.
                    cmd = 0XFF ;
                    // Reset sends the list's limits, scaled back to the device's tenths. EC entries
                    // have no case in sendData and are dropped.
                    sendData(warnBeanList);
                    animationView.setVisibility(View.VISIBLE);
                    Handler handler = new Handler();
                    // The screen closes 8600 ms after the reset is sent.
                    handler.postDelayed(new Runnable() {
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

                // The names checked here are the ones onDeviceSuccess gave the beans, so each
                // branch updates only its own limits, in display scale.
                if (warnBean.getuName()=="PH"){
                    PhMin = warnBean.getMin();
                    PhMax= warnBean.getMax();
                    Log.e("PhMin ++++++++",""+String.valueOf(PhMin));
                    Log.e("PhMax ++++++++",""+String.valueOf(PhMax));
                }

                if (warnBean.getuName()=="Tds"){
                    TdsMin =warnBean.getMin();
                    TdsMax= warnBean.getMax();
                    Log.e("TdsMin ++++++++",""+String.valueOf(TdsMin));
                    Log.e("TdsMax ++++++++",""+String.valueOf(TdsMax));
                }
                if (warnBean.getuName()=="WaterTemp"){

                    // The dialog's water temperature is in the unit on screen; a Celsius value is
                    // stored as it is.
                    if (TempUnit == 0){
                        WaterTempMin = warnBean.getMin();
                        WaterTempMax= warnBean.getMax();
                    }
                    if (TempUnit == 1){
                        // Fahrenheit is turned back into Celsius so the fields stay in Celsius: 86
                        // → (86 − 32) × 5 / 9 = 30.0.
                        WaterTempMin = (((warnBean.getMin())-32) * 5) / 9;
                        WaterTempMax= (((warnBean.getMax())-32) * 5) / 9;
                    }
                    Log.e("WaterTempMin ++++++++",""+String.valueOf(WaterTempMin));
                    Log.e("WaterTempMax ++++++++",""+String.valueOf(WaterTempMax));
                }

                if (warnBean.getuName()=="EC"){
                    // An EC limit is turned back into TDS: EC 910 → (910 − 0.5) × 0.55 = 500.225.
                    // This reverses only one of the two half-steps added when the EC value was
                    // built.
                    TdsMin = (warnBean.getMin()-0.5) * 0.55 ;
                    TdsMax= (warnBean.getMax()-0.5) * 0.55;
                    Log.e("TdsMin ++++++++",""+String.valueOf(TdsMin));
                    Log.e("TdsMax ++++++++",""+String.valueOf(TdsMax));
                }

                // Only an entry marked practicable triggers a send, with CalCmd 254.0. The flag is
                // then cleared on that bean, so the dialog must set it again before another send.
                if(warnBean.getPracticable()){
                    cmd = 0XFE ;
                    sendWarnData();
                    warnBean.setPracticable(false);
                    //动画loading
                    animationView.setVisibility(View.VISIBLE);
                    Handler handler = new Handler();
                    // The screen closes 6600 ms after the limits are sent.
                    handler.postDelayed(new Runnable() {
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
        switch (v.getId()){
            // The bell puts the shared dialog in "alarm" mode; its text depends on whether an
            // alarm is recorded.
            case R.id.iv_bell:
                alarm = "alarm" ;
                tipsTwoDialog.setTvTitle(R.string.Note);
                if(alarmed){
                    tipsTwoDialog.setTvContent(R.string.Open_AlertService);
                }else {
                    tipsTwoDialog.setTvContent(R.string.AlertServiceNote);
                }
                tipsTwoDialog.show();
                break;
            case R.id.iv_gear:
                popDeviceMenu.showAsDropDown(iv_gear);
                break;
            case R.id.iv_LineChart:
                // The history screen gets the device id and model.
                Intent intent = new Intent();
                intent.setClass(DeviceActivity4.this, HistoryActivity.class);
                intent.putExtra("deviceId",deviceId);
                intent.putExtra("deviceModel",deviceModel);
                startActivity(intent);
                break;
            case R.id.tv_ph:
                // The list is always freshly built with one entry, so the check always passes and
                // the dialog gets this sensor's bean; before the detail reply arrives that bean is
                // the empty placeholder.
                warnQujian_BeanList =new ArrayList<>();
                warnQujian_BeanList.add(PhWarnBean);
                if(warnQujian_BeanList!=null&& warnQujian_BeanList.size()>0){
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;
            case R.id.tv_ec:
                warnQujian_BeanList =new ArrayList<>();
                warnQujian_BeanList.add(ECWarnBean);
                if(warnQujian_BeanList!=null&& warnQujian_BeanList.size()>0){
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;
            case R.id.tv_tds:
                warnQujian_BeanList =new ArrayList<>();
                warnQujian_BeanList.add(TdsWarnBean);
                if(warnQujian_BeanList!=null&& warnQujian_BeanList.size()>0){
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;
            case R.id.tv_WaterTemp:
                warnQujian_BeanList =new ArrayList<>();
                warnQujian_BeanList.add(WaterTempWarnBean);
                if(warnQujian_BeanList!=null&& warnQujian_BeanList.size()>0){
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;
            case R.id.tv_back:
                finish();
                break;
            default:break;
        }
    }

    @Override
    public void onUpdateDeviceInfoSuccess(String objStr) {

    }

    @Override
    public void onDeviceSuccess(DeviceDetailBean deviceDetailBean) {
        // Kept for the calibration screen opened from the menu.
        CalState = deviceDetailBean.getCalState();

        // Reset to 0 first, so the pH, TDS and EC beans carry unit 0; the water temperature
        // section then reads the device's real unit.
        TempUnit = 0;

        if(deviceDetailBean.getPh()!=null){

            // pH limits arrive in tenths: 65 → 6.5.
            phBean = new Gson().fromJson(deviceDetailBean.getPh(),PhBean.class);
            WarnBean warnBean = new WarnBean();
            warnBean.setId(phBean.getId());
            warnBean.setMax(phBean.getMax()/10.0);
            warnBean.setMin(phBean.getMin()/10.0);
            warnBean.setuName("PH");
            warnBean.setTempUnit(TempUnit);
            warnBeanList.add(warnBean);
            PhWarnBean = warnBean;
        }
        if(deviceDetailBean.getTds()!=null){
            tdsBean = new Gson().fromJson(deviceDetailBean.getTds(), TdsBean.class);
            WarnBean warnBean = new WarnBean();
            warnBean.setId(tdsBean.getId());
            // TDS limits are kept unscaled.
            warnBean.setMax(tdsBean.getMax());
            warnBean.setMin(tdsBean.getMin());
            warnBean.setuName("Tds");
            warnBean.setTempUnit(TempUnit);
            warnBeanList.add(warnBean);
            TdsWarnBean = warnBean;
        }

        // EC limits are built from TDS: divide by 0.55, add 0.5 twice, then cut at the last '.'.
        // For example, 500 → 909.09 + 1.0 = 910.09 → "910". This relies on tdsBean from the block
        // above.
        if(deviceDetailBean.getTds()!=null){

            String MaxEC_int = String.valueOf((tdsBean.getMax()/0.55+0.5)+0.5);
            MaxEC_int = MaxEC_int.substring(0,MaxEC_int.lastIndexOf("."));

            String MinEC_int = String.valueOf((tdsBean.getMin()/0.55+0.5)+0.5);
            MinEC_int = MinEC_int.substring(0,MinEC_int.lastIndexOf("."));

            // Parses the same JSON again; the result only supplies the id.
            tdsBean = new Gson().fromJson(deviceDetailBean.getTds(), TdsBean.class);
            WarnBean warnBean = new WarnBean();
            warnBean.setId(tdsBean.getId());
            warnBean.setMax(Double.valueOf(MaxEC_int));
            warnBean.setMin(Double.valueOf(MinEC_int));
            warnBean.setuName("EC");
            warnBean.setTempUnit(TempUnit);
            warnBeanList.add(warnBean);
            ECWarnBean = warnBean;
        }

        if(deviceDetailBean.getWaterTemp()!=null){
            waterTempBean = new Gson().fromJson(deviceDetailBean.getWaterTemp(), WaterTempBean.class);
            WarnBean warnBean = new WarnBean();
            warnBean.setId(waterTempBean.getId());
            // The device's own unit. A unit other than 0 or 1 adds no water temperature entry.
            TempUnit = waterTempBean.getTempUnit();
            warnBean.setTempUnit(TempUnit);
            TempUnit_before = TempUnit;
            if(TempUnit == 0){
                warnBean.setMax(waterTempBean.getMax()/10.0);
                warnBean.setMin(waterTempBean.getMin()/10.0);
                warnBean.setuName("WaterTemp");
                warnBeanList.add(warnBean);
                WaterTempWarnBean = warnBean;
            }
            if(TempUnit == 1){
                /*((摄氏温度 * 9) / 5) + 32 = 华氏温度*/
                warnBean.setMax((((waterTempBean.getMax()/10.0) * 9) / 5) + 32);
                warnBean.setMin((((waterTempBean.getMin()/10.0) * 9) / 5) + 32);
                warnBean.setuName("WaterTemp");
                warnBeanList.add(warnBean);
                WaterTempWarnBean = warnBean;
            }
        }
        // Draws the screen from the beans just parsed.
        showView();
    }

    /*设备数据*/
    private void showView() {

        // The unit comes from the water temperature section; without one it stays as
        // onDeviceSuccess set it.
        TempUnit = waterTempBean == null ? TempUnit : waterTempBean.getTempUnit();
        // Matching the current unit means the temperature dialog sends only on a real change.
        TempUnit_before = TempUnit;

        if(phBean!=null){
            // Shown in tenths: 72 → "7.2".
            Double phVal = phBean.getValue()/10.0;
            tv_ph.setText(""+phVal);
            PhMin =  phBean.getMin()/10.0 ;
            PhMax =  phBean.getMax()/10.0 ;
            tv_ph_qujian.setText(PhMin+"~"+PhMax);
            // Compared in raw tenths; values equal to a limit count as in range.
            if (phBean.getValue()<phBean.getMin()||phBean.getValue()>phBean.getMax()){
                tv_ph_company.setTextColor(Color.parseColor("#ffcc0000"));
            }else{
                tv_ph_company.setTextColor(Color.parseColor("#232681"));
            }
        }

        if(waterTempBean!=null){

            // Stored in Celsius even while Fahrenheit is shown; sendWarnData depends on this.
            WaterTempMin = waterTempBean.getMin()/10.0 ;
            WaterTempMax = waterTempBean.getMax()/10.0 ;

            if (TempUnit == 0){
                double waterTempValue = (double) waterTempBean.getValue()/10.0;
                tv_WaterTemp_unit.setText("℃");
                tv_WaterTemp_qujian.setText(WaterTempMin+"~"+WaterTempMax);
                // "#.0" always prints one decimal, and a value below 1 gets no leading zero: 0.5 →
                // ".5".
                DecimalFormat df1 = new DecimalFormat("#.0");
                String temperatureTwo = df1.format(waterTempValue);// 返回的是String类型的
                tv_WaterTemp.setText(temperatureTwo);
            }

            // Example: 250 → 25.0 °C → 77.0 °F; the limits go through the same steps.
            if (TempUnit == 1){
                //华氏度 = 摄氏度 * 9 / 5 + 32
                Double WaterTemp_H = waterTempBean.getValue()/10.0;
                WaterTemp_H = (((WaterTemp_H) * 9) / 5) + 32;
                Double WaterTempMin_H = (((waterTempBean.getMin()/10.0) * 9) / 5) + 32;
                Double WaterTempMax_H = (((waterTempBean.getMax()/10.0) * 9) / 5) + 32;

                DecimalFormat df2 = new DecimalFormat("#.0");
                String temperatureTwo = df2.format(WaterTemp_H);// 返回的是String类型的
                String temperatureTwo_Min = df2.format(WaterTempMin_H);// 返回的是String类型的
                String temperatureTwo_Max = df2.format(WaterTempMax_H);// 返回的是String类型的

                tv_WaterTemp.setText(temperatureTwo);
                tv_WaterTemp_unit.setText("℉");
                tv_WaterTemp_qujian.setText(temperatureTwo_Min+"~"+temperatureTwo_Max);
            }

            // Compared in raw tenths of a degree Celsius, so the color does not depend on the
            // display unit.
            if (waterTempBean.getValue()<waterTempBean.getMin()||waterTempBean.getValue()>waterTempBean.getMax()){
                tv_WaterTemp_unit.setTextColor(Color.parseColor("#ffcc0000"));
            }else{
                tv_WaterTemp_unit.setTextColor(Color.parseColor("#232681"));
            }

        }

        if(tdsBean!=null){

            TdsMin = tdsBean.getMin() ;
            TdsMax = tdsBean.getMax() ;

            // intValue truncates: 450.7 → 450.
            Integer TdsMin_int = new Double(TdsMin).intValue();
            Integer TdsMax_int = new Double(TdsMax).intValue();

            // The EC reading adds 0.5 once and is cut at the last '.': 500 → 909.59 → "909". The
            // limits add 0.5 twice.
            String ValueEC_int = String.valueOf((tdsBean.getValue()/0.55+0.5));
            ValueEC_int = ValueEC_int.substring(0,ValueEC_int.lastIndexOf("."));

            String MinEC_int = String.valueOf((TdsMin/0.55+0.5+0.5));
            MinEC_int = MinEC_int.substring(0,MinEC_int.lastIndexOf("."));

            String MaxEC_int = String.valueOf((TdsMax/0.55+0.5+0.5));
            MaxEC_int = MaxEC_int.substring(0,MaxEC_int.lastIndexOf("."));

            tv_tds_qujian.setText(TdsMin_int+"~"+TdsMax_int);
            tv_ec_qujian.setText(MinEC_int+"~"+MaxEC_int);

            // Up to 999 the TDS value is shown as it is.
            if(tdsBean.getValue()<=999){
                tv_10_tds.setVisibility(View.GONE);
                tv_tds.setText(""+tdsBean.getValue());

                if (tdsBean.getValue()>TdsMax||tdsBean.getValue()<TdsMin){
                    tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                }else{
                    tv_ppm.setTextColor(Color.parseColor("#232681"));
                }
            }

            // From 1000 to 9999 a tenth of the value is shown and tv_10_tds becomes visible; the
            // color check still uses the full value.
            if(tdsBean.getValue()>999&&tdsBean.getValue()<=9999){
                tv_10_tds.setVisibility(View.VISIBLE);
                tv_ppm.setTextColor(Color.parseColor("#232681"));
                tv_tds.setText(""+tdsBean.getValue()/10);

                if (tdsBean.getValue()>TdsMax||tdsBean.getValue()<TdsMin){
                    tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                }else{
                    tv_ppm.setTextColor(Color.parseColor("#232681"));
                }
            }

            // Above 9999 the display is capped at "999" and drawn in the out-of-range color,
            // whatever the limits are.
            if(tdsBean.getValue()>9999){
                tv_10_tds.setVisibility(View.VISIBLE);
                tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                tv_tds.setText("999");
            }

            // EC uses the same breakpoints on the computed EC value, but the color still compares
            // the raw TDS value with the TDS limits.
            if((tdsBean.getValue()/0.55+0.5)<=999){
                tv_10_ec.setVisibility(View.GONE);
                tv_ec.setText(ValueEC_int);
                if (tdsBean.getValue()>TdsMax||tdsBean.getValue()<TdsMin){
                    tv_μs.setTextColor(Color.parseColor("#ffcc0000"));
                }else{
                    tv_μs.setTextColor(Color.parseColor("#232681"));
                }
            }

            // Example: TDS 600 → 1091.41 → 109.14 → "109".
            if((tdsBean.getValue()/0.55+0.5)>999&&(tdsBean.getValue()/0.55+0.5)<=9999){
                tv_10_ec.setVisibility(View.VISIBLE);
                tv_μs.setTextColor(Color.parseColor("#232681"));

                String ValueEC_int_10 = String.valueOf(((tdsBean.getValue()/0.55+0.5)/10));
                ValueEC_int_10 = ValueEC_int_10.substring(0,ValueEC_int_10.lastIndexOf("."));
                tv_ec.setText(ValueEC_int_10);

                if (tdsBean.getValue()>TdsMax||tdsBean.getValue()<TdsMin){
                    tv_μs.setTextColor(Color.parseColor("#ffcc0000"));
                }else{
                    tv_μs.setTextColor(Color.parseColor("#232681"));
                }
            }

            // Reached when TDS is above 9998.5 × 0.55 ≈ 5499.2.
            if((tdsBean.getValue()/0.55+0.5)>9999){
                tv_10_ec.setVisibility(View.VISIBLE);
                tv_μs.setTextColor(Color.parseColor("#ffcc0000"));
                tv_ec.setText("999");
            }

        }
    }

    /*设备soket数据*/
    private void showSocketView() {

        // The unit is taken from each message, so a unit change made on the device updates the
        // display.
        TempUnit = soketDeviceBean.getTempUnit();
        TempUnit_before = TempUnit;

        if(soketDeviceBean!=null){
            Double phVal = soketDeviceBean.getPh()/10.0;
            tv_ph.setText(""+phVal);
            PhMin =  soketDeviceBean.getPhMin()/10.0 ;
            PhMax =  soketDeviceBean.getPhMax()/10.0 ;
            tv_ph_qujian.setText(PhMin+"~"+PhMax);
            if (soketDeviceBean.getPh()<soketDeviceBean.getPhMin()||soketDeviceBean.getPh()>soketDeviceBean.getPhMax()){
                tv_ph_company.setTextColor(Color.parseColor("#ffcc0000"));
            }else{
                tv_ph_company.setTextColor(Color.parseColor("#232681"));
            }
        }

        if(soketDeviceBean!=null){

            WaterTempMin = soketDeviceBean.getWaterTempMin()/10.0 ;
            WaterTempMax = soketDeviceBean.getWaterTempMax()/10.0 ;

            if (TempUnit == 0){
                double waterTempValue = (double) soketDeviceBean.getWaterTemp()/10.0;
                tv_WaterTemp_unit.setText("℃");
                tv_WaterTemp_qujian.setText(WaterTempMin+"~"+WaterTempMax);
                DecimalFormat df1 = new DecimalFormat("#.0");
                String temperatureTwo = df1.format(waterTempValue);// 返回的是String类型的
                tv_WaterTemp.setText(temperatureTwo);
            }

            if (TempUnit == 1){
                //华氏度 = 摄氏度 * 9 / 5 + 32
                Double WaterTemp_H = soketDeviceBean.getWaterTemp()/10.0;
                WaterTemp_H = (((WaterTemp_H) * 9) / 5) + 32;
                Double WaterTempMin_H = (((soketDeviceBean.getWaterTempMin()/10.0) * 9) / 5) + 32;
                Double WaterTempMax_H = (((soketDeviceBean.getWaterTempMax()/10.0) * 9) / 5) + 32;

                DecimalFormat df2 = new DecimalFormat("#.0");
                String temperatureTwo = df2.format(WaterTemp_H);// 返回的是String类型的
                String temperatureTwo_Min = df2.format(WaterTempMin_H);// 返回的是String类型的
                String temperatureTwo_Max = df2.format(WaterTempMax_H);// 返回的是String类型的

                tv_WaterTemp.setText(temperatureTwo);
                tv_WaterTemp_unit.setText("℉");
                tv_WaterTemp_qujian.setText(temperatureTwo_Min+"~"+temperatureTwo_Max);
            }

            if (soketDeviceBean.getWaterTemp()<soketDeviceBean.getWaterTempMin()||soketDeviceBean.getWaterTemp()>soketDeviceBean.getWaterTempMax()){
                tv_WaterTemp_unit.setTextColor(Color.parseColor("#ffcc0000"));
            }else{
                tv_WaterTemp_unit.setTextColor(Color.parseColor("#232681"));
            }

        }

        if(soketDeviceBean!=null){

            // TDS limits are unscaled, as in showView.
            TdsMin = soketDeviceBean.getTdsMin() ;
            TdsMax = soketDeviceBean.getTdsMax() ;

            Integer TdsMin_int = new Double(TdsMin).intValue();
            Integer TdsMax_int = new Double(TdsMax).intValue();

            String ValueEC_int = String.valueOf((soketDeviceBean.getTds()/0.55+0.5));
            ValueEC_int = ValueEC_int.substring(0,ValueEC_int.lastIndexOf("."));

            String MinEC_int = String.valueOf((TdsMin/0.55+0.5+0.5));
            MinEC_int = MinEC_int.substring(0,MinEC_int.lastIndexOf("."));

            String MaxEC_int = String.valueOf((TdsMax/0.55+0.5+0.5));
            MaxEC_int = MaxEC_int.substring(0,MaxEC_int.lastIndexOf("."));

            tv_tds_qujian.setText(TdsMin_int+"~"+TdsMax_int);
            tv_ec_qujian.setText(MinEC_int+"~"+MaxEC_int);

            // Same display bands as showView: as it is, a tenth, or capped at "999".
            if(soketDeviceBean.getTds()<=999){
                tv_10_tds.setVisibility(View.GONE);
                tv_tds.setText(""+soketDeviceBean.getTds());

                if (soketDeviceBean.getTds()>TdsMax||soketDeviceBean.getTds()<TdsMin){
                    tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                }else{
                    tv_ppm.setTextColor(Color.parseColor("#232681"));
                }
            }

            if(soketDeviceBean.getTds()>999&&soketDeviceBean.getTds()<=9999){
                tv_10_tds.setVisibility(View.VISIBLE);
                tv_ppm.setTextColor(Color.parseColor("#232681"));
                tv_tds.setText(""+soketDeviceBean.getTds()/10);

                if (soketDeviceBean.getTds()>TdsMax||soketDeviceBean.getTds()<TdsMin){
                    tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                }else{
                    tv_ppm.setTextColor(Color.parseColor("#232681"));
                }
            }

            if(soketDeviceBean.getTds()>9999){
                tv_10_tds.setVisibility(View.VISIBLE);
                tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                tv_tds.setText("999");
            }

            // The EC bands are based on TDS / 0.55 + 0.5, with the color decided against the TDS
            // limits.
            if((soketDeviceBean.getTds()/0.55+0.5)<=999){
                tv_10_ec.setVisibility(View.GONE);
                tv_ec.setText(ValueEC_int);
                if (soketDeviceBean.getTds()>TdsMax||soketDeviceBean.getTds()<TdsMin){
                    tv_μs.setTextColor(Color.parseColor("#ffcc0000"));
                }else{
                    tv_μs.setTextColor(Color.parseColor("#232681"));
                }
            }

            if((soketDeviceBean.getTds()/0.55+0.5)>999&&(soketDeviceBean.getTds()/0.55+0.5)<=9999){
                tv_10_ec.setVisibility(View.VISIBLE);
                tv_μs.setTextColor(Color.parseColor("#232681"));

                String ValueEC_int_10 = String.valueOf(((soketDeviceBean.getTds()/0.55+0.5)/10));
                ValueEC_int_10 = ValueEC_int_10.substring(0,ValueEC_int_10.lastIndexOf("."));
                tv_ec.setText(ValueEC_int_10);

                if (soketDeviceBean.getTds()>TdsMax||soketDeviceBean.getTds()<TdsMin){
                    tv_μs.setTextColor(Color.parseColor("#ffcc0000"));
                }else{
                    tv_μs.setTextColor(Color.parseColor("#232681"));
                }
            }

            if((soketDeviceBean.getTds()/0.55+0.5)>9999){
                tv_10_ec.setVisibility(View.VISIBLE);
                tv_μs.setTextColor(Color.parseColor("#ffcc0000"));
                tv_ec.setText("999");
            }

        }
    }

    /**
     * Each broadcast on Constants.WsAction carries a JSON object keyed by device Uid strings; only
     * this device's entry is used.
     */
    private class GetMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            try {
                // getJSONObject throws JSONException when there is no key for this Uid. Messages
                // for other devices, and the alarmSet broadcasts this screen sends on the same
                // action, end in the catch and change nothing.
                JSONObject deviceJson = new JSONObject(message).getJSONObject(Uid+"");
                if (deviceJson != null) {
                    soketDeviceBean = new Gson().fromJson(deviceJson.toString(), SoketDeviceBean.class);
                    /*显示*/
                    if(soketDeviceBean.getPh()!=0){
                        showSocketView();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void doRegisterReceiver() {
        getMessageReceiver = new GetMessageReceiver();
        IntentFilter filter = new IntentFilter(Constants.WsAction);
        // From Android 13 the receiver is registered as not exported, so only broadcasts from
        // inside the app reach it; earlier versions register without that flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(getMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(getMessageReceiver, filter);
        }
    }

    /**
     * Builds an "alarmSet" message from the beans, temperature and pH turned back into tenths
     * (of a degree Celsius), as sendWarnData sends them. Header
     * numbers go out as doubles, e.g. cmd 0xFF → 255.0.
     */
    private void sendData(List<WarnBean> list){
        // A null list sends nothing.
        if(list!=null){
            // 发送消息
            Map<String, Object> map= new HashMap<>();
            map.put("client", "alarmSet");
            Map<String, Object> query= new HashMap<>();
            // cmd, deviceModel and TempUnit must be non-null here, because these casts unbox them.
            query.put("CalCmd", (double)cmd);
            query.put("Model", (double)deviceModel);
            query.put("Uid",  (double)Uid);
            query.put("TempUnit", (double)TempUnit);

            // Entries whose name has no case, such as EC, add nothing. A sensor with no entry
            // leaves its keys out, and a repeated name overwrites the earlier values.
            for (int i = 0;i<list.size();i++){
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
                    case "PH":
                        // pH goes back to tenths: 6.5 → 65.0.
                        query.put("PhMax", warnBean.getMax() * 10);
                        query.put("PhMin", warnBean.getMin() * 10);
                        break;
                    case "Tds":
                        // TDS and air humidity go out unscaled.
                        query.put("TdsMax",warnBean.getMax());
                        query.put("TdsMin",warnBean.getMin());
                        break;
                    case "WaterTemp":
                        query.put("WaterTempMax", warnBean.tenthsCelsius(warnBean.getMax()));
                        query.put("WaterTempMin", warnBean.tenthsCelsius(warnBean.getMin()));
                        break;
                }
            }

            map.put("query",query);

            String json = new JSONObject(map).toString();

            Intent intent = new Intent();
            intent.setAction(Constants.WsAction);
            // With setPackage, only components in this app's package receive the message.
            intent.setPackage(getPackageName());
            // The "sendWarn" tag and the JSON travel as extras alongside the action.
            intent.putExtra("sendType","sendWarn");
            intent.putExtra("message", json);
            sendBroadcast(intent);

        }
    }

    /**
     * Sends the current threshold fields. pH and water temperature go back to tenths, e.g. 8.5 →
     * 85.0 and 30.0 °C → 300.0. TDS goes unscaled. A field of a sensor the device lacks is null
     * and goes out as null. The air fields are always 0.
     */
    private void sendWarnData() {
        // 发送消息
        Map<String, Object> map = new HashMap<>();
        map.put("client", "alarmSet");
        Map<String, Object> query = new HashMap<>();
        // Same header as sendData; cmd must already be set by the caller.
        query.put("CalCmd",(double)cmd);
        query.put("Model",(double)deviceModel);
        query.put("Uid", (double)Uid);
        query.put("TempUnit", (double)TempUnit);
        // The air limits are sent as fixed zeros.
        query.put("AirTempMax", 0.0);
        query.put("AirTempMin", 0.0);
        query.put("AirHumidityMax",0.0);
        query.put("AirHumidityMin", 0.0);
        query.put("PhMax", PhMax == null ? null : PhMax*10);
        query.put("PhMin", PhMin == null ? null : PhMin*10);
        // After an EC edit, these fields hold the converted TDS values.
        query.put("TdsMax", TdsMax);
        query.put("TdsMin", TdsMin);
        query.put("WaterTempMax", WaterTempMax == null ? null : WaterTempMax*10);
        query.put("WaterTempMin", WaterTempMin == null ? null : WaterTempMin*10);
        map.put("query", query);
        Log.d("sendWarnData query","map");
        String json = new JSONObject(map).toString();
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
        // The null check covers a screen whose initData never ran, so no receiver was registered.
        if(getMessageReceiver != null){
            unregisterReceiver(getMessageReceiver);
        }
    }
}
