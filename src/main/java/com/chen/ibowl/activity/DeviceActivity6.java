/*
 * Shows one device's air temperature, humidity, pH, TDS, EC derived from TDS, and water
 * temperature, each with its alarm range, and lets the user rename the device, switch the
 * temperature unit, edit ranges, clear the alarm or reset the device. initData reads the device
 * passed in the Intent, asks DevicePresenter for its details and registers a broadcast receiver.
 * onDeviceSuccess turns the detail sections into WarnBean entries and calls showView, while each
 * broadcast carrying this Uid redraws the same views through showSocketView. Both display paths
 * fill the shared limit fields, which sendWarnData packs back into tenths inside an alarmSet JSON
 * sent as a broadcast inside this app's package. The alarm field decides what the shared
 * two-button dialog confirms, and every settings change ends by finishing the activity, most of
 * them after a fixed delay.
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
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceActivity6 extends BaseActivity<DevicePresenter> implements View.OnClickListener, DeviceView {
    private TextView tv_back;//返回键
    private TextView tv_title;//设备标题名
    private TextView tv_tds;//ppm(mg/L)
    private TextView tv_ec;//电导率μs(25°C)
    private TextView tv_ph;//PH
    private TextView tv_WaterTemp;//循环水温
    private TextView tv_airTemp;//气温
    private TextView tv_airHumidity;//湿度
    private ImageView iv_bell;//铃铛
    private ImageView iv_gear;//齿轮
    private ImageView iv_sheet;//菜单
    private ImageView iv_LineChart;//历史曲线
    private TextView tv_WaterTemp_unit;//水温摄氏度单位
    private TextView tv_μs;//电导率单位
    private TextView tv_ph_company;//PH
    private TextView tv_ppm;//水质电导ppm单位
    /**
     * Visible only while the TDS reading is above 999, when tv_tds shows the reading divided by 10
     * instead of the full value.
     */
    private TextView tv_10_tds;//图片上10^
    /**
     * Visible only while the derived EC value is above 999, when tv_ec shows it divided by 10.
     */
    private TextView tv_10_ec;//图片上10^
    private TextView tv_airTemp_unit;//气温°C单位
    private TextView tv_airHumidity_unit;//湿度%单位
    private TextView tv_ph_qujian;//Ph
    private TextView tv_WaterTemp_qujian;//循环水温
    private TextView tv_tds_qujian;//ppm（mg/L)
    private TextView tv_ec_qujian;//电导率μs(25°C)
    private TextView tv_airTemp_qujian;//空气温度
    private TextView tv_airHumidity_qujian;//空气湿度
    private LottieAnimationView animationView;//加载进度条

    private GetMessageReceiver getMessageReceiver;
    private PopDeviceMenu popDeviceMenu;
    private TipsDialog tipsDialog;
    private TemperatureDialog temperatureDialog;
    private TipWarningDialog tipWarningDialog;
    private TipsInputDialog tipsInputDialog;
    private TipsTwoDialog tipsTwoDialog;

    /**
     * String form of the device id, passed to the presenter and to HistoryActivity.
     */
    private String deviceId = "";
    private Integer deviceModel;
    private String deviceName = "";
    /**
     * Key of this device's object inside incoming broadcast messages, and the Uid sent in every
     * alarmSet query.
     */
    private long Uid;
    /**
     * Read from preferences as an int; when no user id is stored, the default -1 becomes "-1".
     */
    private String userId = "";
    private Integer CalState;//自动校准
    /**
     * Also holds the unit picked in TemperatureDialog until sendWarnData sends it.
     */
    private Integer TempUnit;//0:摄氏度 1：华氏度
    /**
     * Unit shown by the last showView or showSocketView; the temperature dialog sends only when
     * the user picks a different unit.
     */
    private Integer TempUnit_before;
    /**
     * Limits shared by the display, dialog and send paths. Temperatures are kept in °C and pH as a
     * plain value, and sendWarnData multiplies both by 10; humidity and TDS are kept and sent as
     * received. A sensor the device lacks leaves its pair null.
     */
    private Double AirTempMin;//气温下限
    private Double AirTempMax;//气温上限
    private Double AirHumidityMin;//湿度下限
    private Double AirHumidityMax;//湿度上限
    private Double PhMin;//pH下限
    private Double PhMax;//pH上限
    private Double TdsMin;//TDS下限
    private Double TdsMax;//TDS上限
    private Double WaterTempMin;//水温下限
    private Double WaterTempMax;//水温上限
    private Double ECMin;//EC下限
    private Double ECMax;//EC上限

    /**
     * Parsed detail sections. Each stays null when the detail response lacks that section, and
     * showView skips the matching views.
     */
    private AirTempBean airTempBean;
    private AirHumidityBean airHumidityBean;
    private PhBean phBean;
    private TdsBean tdsBean;
    private GetDeviceNameBean getDeviceNameBean;
    /**
     * Last device snapshot decoded from a broadcast; showSocketView reads every reading and limit
     * from it.
     */
    private SoketDeviceBean soketDeviceBean;
    private WaterTempBean waterTempBean;
    /**
     * Sent as CalCmd: 0xFE when a new unit or new limits are sent, 0xFF when the reset is
     * confirmed.
     */
    private Integer cmd;

    /**
     * Holds "alarm" after a bell tap and the literal "null" at start or after the reset menu item;
     * the confirm handler of tipsTwoDialog branches on it.
     */
    private String alarm = "null";//判断弹窗应该显示的内容
    /**
     * Decided in initData from the length of LastAlarmDateTime, and chooses both the bell icon and
     * the dialog text.
     */
    private Boolean alarmed = false;//判断该设备是不是被推送信息了
    /**
     * One entry per sensor section found by onDeviceSuccess, with temperatures in the device's
     * display unit. Menu item 5 shows it and the reset sends it.
     */
    private List<WarnBean> warnBeanList;
    /**
     * Per-sensor entries that a tap on a reading hands to the warnings dialog. They start as empty
     * beans in initData so a tap before the details arrive still has an entry, and onDeviceSuccess
     * replaces them.
     */
    private WarnBean AirTempWarnBean;
    private WarnBean AirHumidityWarnBean;
    private WarnBean PhWarnBean;
    private WarnBean TdsWarnBean;
    private WarnBean ECWarnBean;
    private WarnBean WaterTempWarnBean;
    /**
     * One-element list rebuilt on each tap on a reading.
     */
    private List<WarnBean> warnQujian_BeanList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_devicedetail6;
    }

    /**
     * The presenter reports back through the DeviceView callbacks, such as onDeviceSuccess.
     */
    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(this);
    }

    /**
     * Binds the views that initData, listener and both show methods write to.
     */
    @Override
    protected void initView() {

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

    /**
     * Sets up state from the Intent, starts the detail request and the receiver, then wires every
     * listener; the dialogs must exist before listener() runs.
     */
    @Override
    protected void initData() {

        // Empty entries, so tapping a reading before onDeviceSuccess still opens the dialog with a
        // non-null bean.
        AirTempWarnBean = new WarnBean();
        AirHumidityWarnBean = new WarnBean();
        PhWarnBean = new WarnBean();
        WaterTempWarnBean = new WarnBean();
        TdsWarnBean = new WarnBean();
        ECWarnBean = new WarnBean();

        //获取手机系统语言。判断显示icon中文还是英文
        Locale locale = getResources().getConfiguration().locale;
        // Any country other than "CN", including an empty one, gets the en_sheet icon.
        String country = locale.getCountry();
        if (country.equals("CN")) {
            iv_sheet.setImageResource(R.mipmap.sheet);
        } else {
            iv_sheet.setImageResource(R.mipmap.en_sheet);
        }
        animationView = findViewById(R.id.animationView);
        //获取列表传递过来的EntityBean
        getDeviceNameBean = (GetDeviceNameBean) getIntent().getSerializableExtra("getDeviceNameBean");
        // The Intent must carry a GetDeviceNameBean under "getDeviceNameBean"; every later field
        // is read from it.
        deviceId = getDeviceNameBean.getDeviceId() + "";
        // The stored id is cast to int before it becomes a string, so a missing preference gives
        // "-1".
        userId = ((int) SPUtil.getInstance().getSharedPreference(Constants.User_UserId, -1)) + "";
        Uid = getDeviceNameBean.getUId();
        deviceName = getDeviceNameBean.getUserDefineName();
        // The custom name arrives Base64 encoded. It is decoded with NO_WRAP, the same flag the
        // rename listener uses to encode it, and turned into text with the platform default
        // charset.
        deviceName = new String(Base64.decode(deviceName.getBytes(), Base64.NO_WRAP));
        tv_title.setText(deviceName);
        deviceModel = getDeviceNameBean.getDeviceModel();
        // Any LastAlarmDateTime whose length is not exactly 4 marks the device as alarmed.
        if (getDeviceNameBean.getLastAlarmDateTime().length() != 4) {//判断设备是否有被推送信息
            alarmed = true;
        } else {
            alarmed = false;
        }
        if (alarmed == true) {
            iv_bell.setImageDrawable(mContext.getDrawable(R.mipmap.ico_bell_alarmed));
        } else if (alarmed == false) {
            iv_bell.setImageDrawable(mContext.getDrawable(R.mipmap.ico_bell));
        }

        // All dialogs are built here, before listener() attaches callbacks to them.
        popDeviceMenu = new PopDeviceMenu(this);
        tipsDialog = new TipsDialog(this);
        temperatureDialog = new TemperatureDialog(this);
        tipWarningDialog = new TipWarningDialog(this);
        tipsInputDialog = new TipsInputDialog(this);
        tipsTwoDialog = new TipsTwoDialog(this);

        //获取设备详情
        mPresenter.getDeviceJson(deviceId);
        //注册websocket广播
        doRegisterReceiver();
        // onDeviceSuccess appends to this list, so it has to exist before the presenter delivers
        // its response.
        warnBeanList = new ArrayList<>();
        listener();
    }

    private void listener() {

        // Every tap goes through onClick, which switches on the view id.
        tv_back.setOnClickListener(this::onClick);
        iv_bell.setOnClickListener(this::onClick);
        iv_gear.setOnClickListener(this::onClick);
        iv_LineChart.setOnClickListener(this::onClick);
        tv_airTemp.setOnClickListener(this::onClick);//气温
        tv_airHumidity.setOnClickListener(this::onClick);//湿度
        tv_tds.setOnClickListener(this::onClick);//ppm
        tv_ec.setOnClickListener(this::onClick);//电导率
        tv_ph.setOnClickListener(this::onClick);//Ph
        tv_WaterTemp.setOnClickListener(this::onClick);//水温


        //弹窗选择监听
        popDeviceMenu.setOnSelectType(new PopDeviceMenu.OnSelectType() {
            @Override
            public void onSelectType(int type) {
                // Types 0, 1, 3, 4 and 5 each open one action; any other type does nothing.
                switch (type) {
                    // Rename: the dialog shows the Uid, and its result goes to the tipsInputDialog
                    // listener below.
                    case 0:
                        tipsInputDialog.setTvTitle(R.string.Custom_DeviceName);
                        tipsInputDialog.setTvUid(Uid + "");
                        tipsInputDialog.show();
                        break;
                    // Unit change: the choice comes back through the temperatureDialog listener
                    // below.
                    case 1:
                        temperatureDialog.setTvTitle(R.string.SetTempUnitTitle);
                        temperatureDialog.show();
                        break;
                    // Setting alarm to "null" makes the confirm button of the shared two-button
                    // dialog run the factory-reset branch rather than the bell branch.
                    case 3:
                        alarm = "null";
                        tipsTwoDialog.setTvTitle(R.string.DeviceReset_Title);
                        tipsTwoDialog.setTvContent(R.string.DeviceReset_Notice);
                        tipsTwoDialog.show();
                        break;
                    // Hands the current limits to PHActivity. Limits of sensors the device lacks
                    // are still null and go out as null extras; temperatures are in °C.
                    case 4:
                        //跳转到单位、警报设置控制界面
                        Intent intent = new Intent();
                        intent.setClass(DeviceActivity6.this, PHActivity.class);
                        intent.putExtra("Uid", Uid);
                        intent.putExtra("CalState", CalState);
                        intent.putExtra("deviceModel", deviceModel);
                        intent.putExtra("TempUnit", TempUnit);
                        intent.putExtra("AirTempMin", AirTempMin);
                        intent.putExtra("AirTempMax", AirTempMax);
                        intent.putExtra("AirHumidityMin", AirHumidityMin);
                        intent.putExtra("AirHumidityMax", AirHumidityMax);
                        intent.putExtra("PhMin", PhMin);
                        intent.putExtra("PhMax", PhMax);
                        intent.putExtra("TdsMin", TdsMin);
                        intent.putExtra("TdsMax", TdsMax);
                        intent.putExtra("WaterTempMin", WaterTempMin);
                        intent.putExtra("WaterTempMax", WaterTempMax);
                        startActivity(intent);
                        break;
                    // Shows the full list. When the list is empty, setReList is skipped and the
                    // dialog keeps whatever list it was last given.
                    case 5:
                        if (warnBeanList != null && warnBeanList.size() > 0) {
                            tipWarningDialog.setReList(warnBeanList);
                        }
                        tipWarningDialog.show();
                        break;
                    default:
                        break;
                }
            }
        });

        //输入自定义设备名进行修改
        tipsInputDialog.setMyOnClickListener(new TipsInputDialog.OnTipsInputDialogClickListener() {
            // Sends the new name and leaves at once, without waiting for
            // onUpdateDeviceInfoSuccess.
            @Override
            public void onTipsInputDialogClickListener(String inputName) {
                // A null name does nothing and the activity stays open.
                if (inputName != null) {
                    // Encoded with NO_WRAP so the result has no line breaks, the same form
                    // initData decodes.
                    String encodedName = new String(Base64.encode(inputName.getBytes(), Base64.NO_WRAP));
                    mPresenter.updateDeviceInfo(userId, Uid + "", encodedName);
                    finish();
                }
            }
        });

        //温度转换界面
        temperatureDialog.setOnTemperatureDialogClickListener(new TemperatureDialog.OnTemperatureDialogClickListener() {
            // TempUnit changes right away, but the message goes out only when the unit differs
            // from the one on screen.
            @Override
            public void onTemperatureDialogClickListener(int tempUnit) {
                TempUnit = tempUnit;
                cmd = 0xFE;
                // TempUnit_before is an Integer and tempUnit an int, so this compares values, not
                // objects.
                if (TempUnit_before != tempUnit) {
                    // The stored limits are in °C whatever the unit, so only TempUnit in the query
                    // changes; cmd was just set to 0xFE.
                    sendWarnData();
                    animationView.setVisibility(View.VISIBLE);
                    Handler handler1 = new Handler();
                    // The loading animation covers the 8800 ms wait, after which the activity
                    // finishes.
                    handler1.postDelayed(new Runnable() {
                        public void run() {
                            animationView.setVisibility(View.GONE);
                            finish();
                        }
                    }, 8800);
                }
            }
        });

        //警报铃铛设置监听
        tipsTwoDialog.setMyOnClickListener(new TipsTwoDialog.OnTipsDialogClickListener() {
            // One dialog serves two actions; the alarm field, set by the bell tap or by menu item
            // 3, picks which one the confirm button runs.
            @Override
            public void onTipsDialogClickListener() {
                // Bell branch: an alarmed device has its alarm time cleared through the presenter,
                // then the activity closes after 1600 ms; otherwise it closes at once.
                if (alarm == "alarm") {
                    if (alarmed == true) {
                        mPresenter.updateAlarmDateTime(Uid + "");
                        animationView.setVisibility(View.VISIBLE);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                animationView.setVisibility(View.GONE);
                                finish();
                            }
                        }, 1600);
                    } else {
                        finish();
                    }
                }
                // Reset branch: sendData packs warnBeanList with CalCmd 0xFF, then the activity
                // closes after 8600 ms.
                if (alarm == "null") {
                    //   把设备恢复出厂设置ws
                    cmd = 0xFF;
                    // warnBeanList holds temperatures in the display unit, and sendData hands them
                    // to WarnBean.tenthsCelsius for scaling.
                    sendData(warnBeanList);
                    animationView.setVisibility(View.VISIBLE);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            animationView.setVisibility(View.GONE);
                            finish();
                        }
                    }, 8600);
                }
            }
        });

        //警报滑动返回告警信息
        tipWarningDialog.setMyOnClickListener(new TipWarningDialog.OnTipWarningsDialogClickListener() {
            // Maps the edited entry back into the shared limit fields by its name, then sends
            // everything only when the entry is marked practicable.
            @Override
            public void onTipWarningDialogClickListener(List<WarnBean> warnBeans) {

                // The dialog hands over one entry: a sensor's own, or each edited one of the full list.
                WarnBean warnBean = warnBeans.get(0);

                // The dialog shows °F when TempUnit is 1, so the edited values are turned back
                // into °C: 77.9 gives (77.9 - 32) * 5 / 9 = 25.5, which sendWarnData sends as 255.
                if (warnBean.getuName() == "AirTemp") {
                    if (TempUnit == 0) {
                        AirTempMin = warnBean.getMin();
                        AirTempMax = warnBean.getMax();
                    }
                    if (TempUnit == 1) {
                        AirTempMin = (warnBean.getMin() - 32) * 5 / 9;
                        AirTempMax = (warnBean.getMax() - 32) * 5 / 9;
                    }
                    Log.e("AirTempMin ++++++++", "" + AirTempMin + "");
                    Log.e("AirTempMax ++++++++", "" + AirTempMax + "");
                    Log.e("boolean practicable ++++++++", "" + warnBean.getPracticable() + "");
                }
                // Humidity needs no conversion; it is stored and sent as entered.
                if (warnBean.getuName() == "AirHumidity") {
                    AirHumidityMin = warnBean.getMin();
                    AirHumidityMax = warnBean.getMax();
                    Log.e("AirHumidityMin ++++++++", "" + AirHumidityMin + "");
                    Log.e("AirHumidityMax ++++++++", "" + AirHumidityMax + "");
                }
                // Kept as a plain pH value such as 7.2; sendWarnData turns it into 72.
                if (warnBean.getuName() == "PH") {
                    PhMin = warnBean.getMin();
                    PhMax = warnBean.getMax();
                    Log.e("PhMin ++++++++", "" + PhMin + "");
                    Log.e("PhMax ++++++++", "" + PhMax + "");
                }
                if (warnBean.getuName() == "Tds") {
                    TdsMin = warnBean.getMin();
                    TdsMax = warnBean.getMax();
                    Log.e("TdsMin ++++++++", "" + TdsMin + "");
                    Log.e("TdsMax ++++++++", "" + TdsMax + "");
                }
                // Same °F to °C conversion as air temperature; limits in °C go out multiplied by
                // 10.
                if (warnBean.getuName() == "WaterTemp") {
                    if (TempUnit == 0) {
                        WaterTempMin = warnBean.getMin();
                        WaterTempMax = warnBean.getMax();
                    }
                    if (TempUnit == 1) {
                        WaterTempMin = (warnBean.getMin() - 32) * 5 / 9;
                        WaterTempMax = (warnBean.getMax() - 32) * 5 / 9;
                    }
                    Log.e("WaterTempMin ++++++++", "" + WaterTempMin + "");
                    Log.e("WaterTempMax ++++++++", "" + WaterTempMax + "");
                }
                // EC has no limit field of its own. The bounds are turned back into TDS with the
                // inverse of tds / 0.55 + 0.5, so 546 gives (546 - 0.5) * 0.55 = 300.025 in
                // TdsMin.
                if (warnBean.getuName() == "EC") {
                    TdsMin = (warnBean.getMin() - 0.5) * (0.55);
                    TdsMax = (warnBean.getMax() - 0.5) * (0.55);
                    Log.e("TdsMin ++++++++", "" + TdsMin + "");
                    Log.e("TdsMax ++++++++", "" + TdsMax + "");
                }
                // Only a practicable entry is sent, with CalCmd 0xFE. The flag is cleared so the
                // same bean does not trigger another send, and the activity finishes after 6600
                // ms.
                if (warnBean.getPracticable() == true) {
                    cmd = 0xFE;
                    sendWarnData();
                    warnBean.setPracticable(false);
                    animationView.setVisibility(View.VISIBLE);
                    Handler handler1 = new Handler();
                    handler1.postDelayed(new Runnable() {
                        public void run() {
                            animationView.setVisibility(View.GONE);
                            finish();
                        }
                    }, 6600);
                }

            }
        });

    }

    /**
     * 点击事件处理
     *
     * @param v 被点击的控件
     */
    @Override
    public void onClick(View v) {

        // The bell and the six readings open dialogs, while the gear, chart and back views
        // navigate.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;

            // Marks the shared confirm dialog for the bell branch; the text depends on whether the
            // device has an alarm to clear.
            case R.id.iv_bell:
                //实现铃铛的变化
                alarm = "alarm";
                tipsTwoDialog.setTvTitle(R.string.Note);
                if (alarmed == true) {
                    tipsTwoDialog.setTvContent(R.string.Open_AlertService);
                } else {
                    tipsTwoDialog.setTvContent(R.string.AlertServiceNote);
                }
                tipsTwoDialog.show();
                break;

            // Anchors the menu under the gear icon; its choice comes back through onSelectType.
            case R.id.iv_gear:
                popDeviceMenu.showAsDropDown(iv_gear);
                break;

            // HistoryActivity gets the device id string and model.
            case R.id.iv_LineChart:
                Intent intent = new Intent();
                intent.setClass(DeviceActivity6.this, HistoryActivity.class);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("deviceModel", deviceModel);
                startActivity(intent);
                break;

            // Each reading opens the warnings dialog with only its own entry, which is the empty
            // placeholder from initData until the details have arrived.
            case R.id.tv_airTemp:
                warnQujian_BeanList = new ArrayList<>();
                warnQujian_BeanList.add(AirTempWarnBean);
                if (warnQujian_BeanList != null && warnQujian_BeanList.size() > 0) {
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;

            case R.id.tv_airHumidity:
                warnQujian_BeanList = new ArrayList<>();
                warnQujian_BeanList.add(AirHumidityWarnBean);
                if (warnQujian_BeanList != null && warnQujian_BeanList.size() > 0) {
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;

            case R.id.tv_tds:
                warnQujian_BeanList = new ArrayList<>();
                warnQujian_BeanList.add(TdsWarnBean);
                if (warnQujian_BeanList != null && warnQujian_BeanList.size() > 0) {
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;

            // The EC entry holds µS bounds derived from TDS; edits to it come back through the EC
            // branch of the listener and change TdsMin and TdsMax.
            case R.id.tv_ec:
                warnQujian_BeanList = new ArrayList<>();
                warnQujian_BeanList.add(ECWarnBean);
                if (warnQujian_BeanList != null && warnQujian_BeanList.size() > 0) {
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;

            case R.id.tv_ph:
                warnQujian_BeanList = new ArrayList<>();
                warnQujian_BeanList.add(PhWarnBean);
                if (warnQujian_BeanList != null && warnQujian_BeanList.size() > 0) {
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;

            case R.id.tv_WaterTemp:
                warnQujian_BeanList = new ArrayList<>();
                warnQujian_BeanList.add(WaterTempWarnBean);
                if (warnQujian_BeanList != null && warnQujian_BeanList.size() > 0) {
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;
            default:
                break;
        }

    }

    /**
     * Builds one WarnBean per detail section, in the display unit, adds each to warnBeanList and
     * the matching per-sensor field, then draws the views.
     */
    @Override
    public void onDeviceSuccess(DeviceDetailBean deviceDetailBean) {

        CalState = deviceDetailBean.getCalState();
        // Default unit when the device reports neither temperature section.
        TempUnit = 0;
        // The air section's unit is stored first; a water section read later replaces it.
        if (deviceDetailBean.getAirTemp() != null) {
            airTempBean = new Gson().fromJson(deviceDetailBean.getAirTemp(), AirTempBean.class);
            WarnBean warnBean = new WarnBean();
            warnBean.setId(airTempBean.getId());
            TempUnit = airTempBean.getTempUnit();
            warnBean.setTempUnit(TempUnit);
            TempUnit_before = TempUnit;
            // Limits arrive in tenths of a degree: 255 gives 25.5 °C.
            if (TempUnit == 0) {
                warnBean.setMax(airTempBean.getMax() / 10.0);
                warnBean.setMin(airTempBean.getMin() / 10.0);
                warnBean.setuName("AirTemp");
                warnBeanList.add(warnBean);
                AirTempWarnBean = warnBean;
            }
            // Same limit in °F: 25.5 * 9 / 5 + 32 = 77.9. A unit other than 0 or 1 adds no entry.
            if (TempUnit == 1) {
                warnBean.setMax(airTempBean.getMax() / 10.0 * 9 / 5 + 32);
                warnBean.setMin(airTempBean.getMin() / 10.0 * 9 / 5 + 32);
                warnBean.setuName("AirTemp");
                warnBeanList.add(warnBean);
                AirTempWarnBean = warnBean;
            }
        }

        // Humidity limits are used as received, with no scaling.
        if (deviceDetailBean.getAirHumidity() != null) {
            airHumidityBean = new Gson().fromJson(deviceDetailBean.getAirHumidity(), AirHumidityBean.class);
            WarnBean warnBean = new WarnBean();
            warnBean.setId(airHumidityBean.getId());
            warnBean.setMax(airHumidityBean.getMax());
            warnBean.setMin(airHumidityBean.getMin());
            warnBean.setuName("AirHumidity");
            warnBean.setTempUnit(TempUnit);
            warnBeanList.add(warnBean);
            AirHumidityWarnBean = warnBean;
        }

        // pH limits arrive in tenths: 72 gives 7.2.
        if (deviceDetailBean.getPh() != null) {
            phBean = new Gson().fromJson(deviceDetailBean.getPh(), PhBean.class);
            WarnBean warnBean = new WarnBean();
            warnBean.setId(phBean.getId());
            warnBean.setMax(phBean.getMax() / 10.0);
            warnBean.setMin(phBean.getMin() / 10.0);
            warnBean.setuName("PH");
            warnBean.setTempUnit(TempUnit);
            warnBeanList.add(warnBean);
            PhWarnBean = warnBean;
        }

        if (deviceDetailBean.getTds() != null) {
            tdsBean = new Gson().fromJson(deviceDetailBean.getTds(), TdsBean.class);
            WarnBean warnBean = new WarnBean();
            warnBean.setId(tdsBean.getId());
            warnBean.setMax(tdsBean.getMax());
            warnBean.setMin(tdsBean.getMin());
            warnBean.setuName("Tds");
            warnBean.setTempUnit(TempUnit);
            warnBeanList.add(warnBean);
            TdsWarnBean = warnBean;
        }

        // EC bounds are derived from the TDS bounds and rounded to whole µS: 300 gives 300 / 0.55
        // + 1.0 = 546.45, cut at the last '.' to 546. The extra 0.5 turns the cut into rounding to
        // the nearest whole number.
        if (deviceDetailBean.getTds() != null) {
            String ecMaxRaw = String.valueOf((tdsBean.getMax() / (0.55)) + 0.5 + 0.5);
            String ecMax = ecMaxRaw.substring(0, ecMaxRaw.lastIndexOf("."));

            String ecMinRaw = String.valueOf((tdsBean.getMin() / (0.55)) + 0.5 + 0.5);
            String ecMin = ecMinRaw.substring(0, ecMinRaw.lastIndexOf("."));

            tdsBean = new Gson().fromJson(deviceDetailBean.getTds(), TdsBean.class);
            WarnBean warnBean = new WarnBean();
            warnBean.setId(tdsBean.getId());
            warnBean.setMax(Double.valueOf(ecMax));
            warnBean.setMin(Double.valueOf(ecMin));
            warnBean.setuName("EC");
            warnBean.setTempUnit(TempUnit);
            warnBeanList.add(warnBean);
            ECWarnBean = warnBean;
        }

        // The water section's unit overwrites TempUnit and TempUnit_before, so it decides the unit
        // shown on screen.
        if (deviceDetailBean.getWaterTemp() != null) {
            waterTempBean = new Gson().fromJson(deviceDetailBean.getWaterTemp(), WaterTempBean.class);
            WarnBean warnBean = new WarnBean();
            warnBean.setId(waterTempBean.getId());
            TempUnit = waterTempBean.getTempUnit();
            warnBean.setTempUnit(TempUnit);
            TempUnit_before = TempUnit;
            if (TempUnit == 0) {
                warnBean.setMax(waterTempBean.getMax() / 10.0);
                warnBean.setMin(waterTempBean.getMin() / 10.0);
                warnBean.setuName("WaterTemp");
                warnBeanList.add(warnBean);
                WaterTempWarnBean = warnBean;
            }
            if (TempUnit == 1) {
                warnBean.setMax(waterTempBean.getMax() / 10.0 * 9 / 5 + 32);
                warnBean.setMin(waterTempBean.getMin() / 10.0 * 9 / 5 + 32);
                warnBean.setuName("WaterTemp");
                warnBeanList.add(warnBean);
                WaterTempWarnBean = warnBean;
            }
        }

        // Called only after every section has been turned into an entry, so the shared limit
        // fields and the dialog entries agree.
        showView();
    }

    /**
     * 界面数据显示
     */
    private void showView() {

        // The unit is read from the water temperature section when there is one. It overrides the
        // unit taken from the air temperature section.
        TempUnit = waterTempBean == null ? TempUnit : waterTempBean.getTempUnit();
        // Records the unit on screen so that the temperature dialog sends only on a real change.
        TempUnit_before = TempUnit;

        // Air temperature: the reading is already in whole degrees, while its limits are tenths.
        if (airTempBean != null) {
            // Limits are kept in °C even when °F is shown, because sendWarnData multiplies them by
            // 10 unchanged.
            AirTempMin = airTempBean.getMin() / 10.0;
            AirTempMax = airTempBean.getMax() / 10.0;

            if (TempUnit == 0) {
                tv_airTemp.setText(airTempBean.getValue() + "");
                tv_airTemp_unit.setText("℃");
                tv_airTemp_qujian.setText(AirTempMin + "~" + AirTempMax);
            }

            if (TempUnit == 1) {
                // The reading is in °C: 25 gives 25 * 9.0 / 5 + 32 = 77.0.
                double v = airTempBean.getValue() * 9.0 / 5 + 32;
                double vMin = airTempBean.getMin() / 10.0 * 9 / 5 + 32;
                double vMax = airTempBean.getMax() / 10.0 * 9 / 5 + 32;

                //格式化数字格式显示
                DecimalFormat df = new DecimalFormat("#.0");
                // "#.0" always prints one decimal and no forced leading zero, so 0.5 prints as
                // ".5".
                String value = df.format(v);
                String min = df.format(vMin);
                String max = df.format(vMax);

                tv_airTemp.setText(value);
                tv_airTemp_unit.setText("℉");
                tv_airTemp_qujian.setText(min + "~" + max);
            }
            // The check is in °C whatever unit is shown: a reading of 30 against a raw max of 280
            // (28.0) is out of range.
            if (airTempBean.getValue() < airTempBean.getMin() / 10.0 || airTempBean.getValue() > airTempBean.getMax() / 10.0) {
                tv_airTemp_unit.setTextColor(Color.parseColor("#ffcc0000"));
            } else {
                tv_airTemp_unit.setTextColor(Color.parseColor("#232681"));
            }
        }

        if (airHumidityBean != null) {
            tv_airHumidity.setText(airHumidityBean.getValue() + "");
            AirHumidityMin = airHumidityBean.getMin();
            AirHumidityMax = airHumidityBean.getMax();
            // The range text truncates to whole numbers: 45.7 shows as 45.
            Integer min = new Double(AirHumidityMin).intValue();
            Integer max = new Double(AirHumidityMax).intValue();
            tv_airHumidity_qujian.setText(min + "~" + max);
            if (airHumidityBean.getValue() < AirHumidityMin || airHumidityBean.getValue() > AirHumidityMax) {
                tv_airHumidity_unit.setTextColor(Color.parseColor("#ffcc0000"));
            } else {
                tv_airHumidity_unit.setTextColor(Color.parseColor("#232681"));
            }
        }

        if (phBean != null) {
            // The pH reading arrives in tenths: 72 shows as 7.2.
            double v = phBean.getValue() / 10.0;
            tv_ph.setText(v + "");
            PhMin = phBean.getMin() / 10.0;
            PhMax = phBean.getMax() / 10.0;
            tv_ph_qujian.setText(PhMin + "~" + PhMax);
            // Reading and limits are both raw tenths here, so no scaling is needed.
            if (phBean.getValue() < phBean.getMin() || phBean.getValue() > phBean.getMax()) {
                tv_ph_company.setTextColor(Color.parseColor("#ffcc0000"));
            } else {
                tv_ph_company.setTextColor(Color.parseColor("#232681"));
            }
        }

        if (waterTempBean != null) {
            WaterTempMin = waterTempBean.getMin() / 10.0;
            WaterTempMax = waterTempBean.getMax() / 10.0;

            if (TempUnit == 0) {
                // Unlike the air reading, the water reading arrives in tenths: 255 shows as
                // "25.5".
                double v = waterTempBean.getValue() / 10.0;
                tv_WaterTemp_unit.setText("℃");
                tv_WaterTemp_qujian.setText(WaterTempMin + "~" + WaterTempMax);
                //格式化数字格式显示
                DecimalFormat df = new DecimalFormat("#.0");
                String value = df.format(v);
                tv_WaterTemp.setText(value);
            }

            if (TempUnit == 1) {
                // Tenths to °F: 255 gives 25.5 * 9 / 5 + 32 = 77.9.
                double v = waterTempBean.getValue() / 10.0 * 9 / 5 + 32;
                double vMin = waterTempBean.getMin() / 10.0 * 9 / 5 + 32;
                double vMax = waterTempBean.getMax() / 10.0 * 9 / 5 + 32;

                //格式化数字格式显示
                DecimalFormat df = new DecimalFormat("#.0");
                String value = df.format(v);
                String min = df.format(vMin);
                String max = df.format(vMax);

                tv_WaterTemp.setText(value);
                tv_WaterTemp_unit.setText("℉");
                tv_WaterTemp_qujian.setText(min + "~" + max);
            }
            // Compared in raw tenths, the same scale for reading and limits.
            if (waterTempBean.getValue() < waterTempBean.getMin() || waterTempBean.getValue() > waterTempBean.getMax()) {
                tv_WaterTemp_unit.setTextColor(Color.parseColor("#ffcc0000"));
            } else {
                tv_WaterTemp_unit.setTextColor(Color.parseColor("#232681"));
            }
        }

        if (tdsBean != null) {
            TdsMin = tdsBean.getMin();
            TdsMax = tdsBean.getMax();
            // The TDS range text drops the fractions.
            Integer min = new Double(TdsMin).intValue();
            Integer max = new Double(TdsMax).intValue();

            // EC = TDS / 0.55 + 0.5, cut at the last '.', so it always rounds down: 300 gives
            // 545.95, shown as 545.
            String ecValueRaw = String.valueOf((tdsBean.getValue() / (0.55)) + 0.5);
            String ecValue = ecValueRaw.substring(0, ecValueRaw.lastIndexOf("."));

            // The range ends add a further 0.5 before the cut, so they round to the nearest whole
            // number: 300 gives 546.
            String ecMinRaw = String.valueOf((TdsMin / (0.55)) + 0.5 + 0.5);
            String ecMin = ecMinRaw.substring(0, ecMinRaw.lastIndexOf("."));

            String ecMaxRaw = String.valueOf((TdsMax / (0.55)) + 0.5 + 0.5);
            String ecMax = ecMaxRaw.substring(0, ecMaxRaw.lastIndexOf("."));

            tv_tds_qujian.setText(min + "~" + max);
            tv_ec_qujian.setText(ecMin + "~" + ecMax);

            // Up to 999 the reading is shown whole and the ×10 marker is hidden.
            if (tdsBean.getValue() <= 999) {
                tv_10_tds.setVisibility(View.GONE);
                tv_tds.setText(tdsBean.getValue() + "");
                if (tdsBean.getValue() > TdsMax || tdsBean.getValue() < TdsMin) {
                    tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                } else {
                    tv_ppm.setTextColor(Color.parseColor("#232681"));
                }
            }
            // From 1000 to 9999 the reading is shown divided by 10 with the marker visible, and
            // still checked unscaled against the limits.
            if (tdsBean.getValue() > 999 && tdsBean.getValue() <= 9999) {
                tv_10_tds.setVisibility(View.VISIBLE);
                tv_ppm.setTextColor(Color.parseColor("#232681"));
                tv_tds.setText(tdsBean.getValue() / 10 + "");
                if (tdsBean.getValue() > TdsMax || tdsBean.getValue() < TdsMin) {
                    tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                } else {
                    tv_ppm.setTextColor(Color.parseColor("#232681"));
                }
            }
            // Above 9999 the display is capped at "999" and always takes the out-of-range colour,
            // whatever the limits.
            if (tdsBean.getValue() > 9999) {
                tv_10_tds.setVisibility(View.VISIBLE);
                tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                tv_tds.setText("999");
            }

            //tds转μs(25℃)公式 tds/0.55+0.5
            //ec的图标和运算
            //信息界面
            if ((tdsBean.getValue() / (0.55)) + 0.5 <= 999) {
                // EC has its own limits only on screen; its colour follows the TDS reading against
                // the TDS limits.
                tv_10_ec.setVisibility(View.GONE);
                tv_ec.setText(ecValue);
                if (tdsBean.getValue() > TdsMax || tdsBean.getValue() < TdsMin) {
                    tv_μs.setTextColor(Color.parseColor("#ffcc0000"));
                } else {
                    tv_μs.setTextColor(Color.parseColor("#232681"));
                }
            }
            // Middle band of EC: 600 ppm gives 1091.4, divided by 10 and cut to "109" with the ×10
            // marker.
            if ((tdsBean.getValue() / (0.55)) + 0.5 > 999 && (tdsBean.getValue() / (0.55)) + 0.5 <= 9999) {
                tv_10_ec.setVisibility(View.VISIBLE);
                tv_μs.setTextColor(Color.parseColor("#232681"));
                String ec = String.valueOf(((tdsBean.getValue() / (0.55)) + 0.5) / 10);
                String ec0 = ec.substring(0, ec.lastIndexOf("."));
                tv_ec.setText(ec0);
                if (tdsBean.getValue() > TdsMax || tdsBean.getValue() < TdsMin) {
                    tv_μs.setTextColor(Color.parseColor("#ffcc0000"));
                } else {
                    tv_μs.setTextColor(Color.parseColor("#232681"));
                }
            }
            // Above 9999 µS the EC display is capped at "999" in the out-of-range colour.
            if ((tdsBean.getValue() / (0.55)) + 0.5 > 9999) {
                tv_10_ec.setVisibility(View.VISIBLE);
                tv_μs.setTextColor(Color.parseColor("#ffcc0000"));
                tv_ec.setText("999");
            }
        }
    }

    /**
     * 界面数据显示
     */
    private void showSocketView() {
        // Broadcast data carries its own unit, which replaces the one from the detail response.
        TempUnit = soketDeviceBean.getTempUnit();
        TempUnit_before = TempUnit;

        // Same drawing as showView, but every reading and limit comes from one flat snapshot, so
        // each sensor block runs whenever a snapshot exists.
        if (soketDeviceBean != null) {
            // Limits are kept in °C, in the same scale showView uses, so the send paths need not
            // know where they came from.
            AirTempMin = soketDeviceBean.getAirTempMin() / 10.0;
            AirTempMax = soketDeviceBean.getAirTempMax() / 10.0;
            if (TempUnit == 0) {
                tv_airTemp.setText(soketDeviceBean.getAirTemp() + "");
                tv_airTemp_unit.setText("℃");
                tv_airTemp_qujian.setText(AirTempMin + "~" + AirTempMax);
            }
            if (TempUnit == 1) {
                // The air reading is in whole °C, the same scale showView assumes.
                double v = soketDeviceBean.getAirTemp() * 9.0 / 5 + 32;
                double vMin = soketDeviceBean.getAirTempMin() / 10.0 * 9 / 5 + 32;
                double vMax = soketDeviceBean.getAirTempMax() / 10.0 * 9 / 5 + 32;

                //格式化数字格式显示
                DecimalFormat df = new DecimalFormat("#.0");
                String value = df.format(v);
                String min = df.format(vMin);
                String max = df.format(vMax);

                tv_airTemp.setText(value);
                tv_airTemp_unit.setText("℉");
                tv_airTemp_qujian.setText(min + "~" + max);
            }
            // A whole-degree reading is compared with tenths divided by 10.
            if (soketDeviceBean.getAirTemp() < soketDeviceBean.getAirTempMin() / 10.0 || soketDeviceBean.getAirTemp() > soketDeviceBean.getAirTempMax() / 10.0) {
                tv_airTemp_unit.setTextColor(Color.parseColor("#ffcc0000"));
            } else {
                tv_airTemp_unit.setTextColor(Color.parseColor("#232681"));
            }
        }

        if (soketDeviceBean != null) {
            tv_airHumidity.setText(soketDeviceBean.getAirHumidity() + "");
            AirHumidityMin = soketDeviceBean.getAirHumidityMin();
            AirHumidityMax = soketDeviceBean.getAirHumidityMax();
            // The range text truncates the humidity limits to integers.
            Integer min = new Double(AirHumidityMin).intValue();
            Integer max = new Double(AirHumidityMax).intValue();
            tv_airHumidity_qujian.setText(min + "~" + max);
            if (soketDeviceBean.getAirHumidity() < AirHumidityMin || soketDeviceBean.getAirHumidity() > AirHumidityMax) {
                tv_airHumidity_unit.setTextColor(Color.parseColor("#ffcc0000"));
            } else {
                tv_airHumidity_unit.setTextColor(Color.parseColor("#232681"));
            }
        }

        if (soketDeviceBean != null) {
            // pH arrives in tenths here too.
            double v = soketDeviceBean.getPh() / 10.0;
            tv_ph.setText(v + "");
            PhMin = soketDeviceBean.getPhMin() / 10.0;
            PhMax = soketDeviceBean.getPhMax() / 10.0;
            tv_ph_qujian.setText(PhMin + "~" + PhMax);
            // Compared in raw tenths.
            if (soketDeviceBean.getPh() < soketDeviceBean.getPhMin() || soketDeviceBean.getPh() > soketDeviceBean.getPhMax()) {
                tv_ph_company.setTextColor(Color.parseColor("#ffcc0000"));
            } else {
                tv_ph_company.setTextColor(Color.parseColor("#232681"));
            }
        }

        if (soketDeviceBean != null) {
            WaterTempMin = soketDeviceBean.getWaterTempMin() / 10.0;
            WaterTempMax = soketDeviceBean.getWaterTempMax() / 10.0;

            if (TempUnit == 0) {
                // Water temperature arrives in tenths and is shown with one decimal.
                double v = soketDeviceBean.getWaterTemp() / 10.0;
                tv_WaterTemp_unit.setText("℃");
                tv_WaterTemp_qujian.setText(WaterTempMin + "~" + WaterTempMax);
                //格式化数字格式显示
                DecimalFormat df = new DecimalFormat("#.0");
                String value = df.format(v);
                tv_WaterTemp.setText(value);
            }

            if (TempUnit == 1) {
                double v = soketDeviceBean.getWaterTemp() / 10.0 * 9 / 5 + 32;
                double vMin = soketDeviceBean.getWaterTempMin() / 10.0 * 9 / 5 + 32;
                double vMax = soketDeviceBean.getWaterTempMax() / 10.0 * 9 / 5 + 32;

                //格式化数字格式显示
                DecimalFormat df = new DecimalFormat("#.0");
                String value = df.format(v);
                String min = df.format(vMin);
                String max = df.format(vMax);

                tv_WaterTemp.setText(value);
                tv_WaterTemp_unit.setText("℉");
                tv_WaterTemp_qujian.setText(min + "~" + max);
            }
            // Compared in raw tenths.
            if (soketDeviceBean.getWaterTemp() < soketDeviceBean.getWaterTempMin() || soketDeviceBean.getWaterTemp() > soketDeviceBean.getWaterTempMax()) {
                tv_WaterTemp_unit.setTextColor(Color.parseColor("#ffcc0000"));
            } else {
                tv_WaterTemp_unit.setTextColor(Color.parseColor("#232681"));
            }
        }

        if (soketDeviceBean != null) {
            // TDS limits replace those from the detail response, so a later send uses the newest
            // values.
            TdsMin = soketDeviceBean.getTdsMin();
            TdsMax = soketDeviceBean.getTdsMax();
            Integer min = new Double(TdsMin).intValue();
            Integer max = new Double(TdsMax).intValue();

            // Same rounding as showView: EC values round down, while the range ends get an extra
            // 0.5 and round to the nearest whole number.
            String ecValueRaw = String.valueOf((soketDeviceBean.getTds() / (0.55)) + 0.5);
            String ecValue = ecValueRaw.substring(0, ecValueRaw.lastIndexOf("."));

            String ecMinRaw = String.valueOf((TdsMin / (0.55)) + 0.5 + 0.5);
            String ecMin = ecMinRaw.substring(0, ecMinRaw.lastIndexOf("."));

            String ecMaxRaw = String.valueOf((TdsMax / (0.55)) + 0.5 + 0.5);
            String ecMax = ecMaxRaw.substring(0, ecMaxRaw.lastIndexOf("."));

            tv_tds_qujian.setText(min + "~" + max);
            tv_ec_qujian.setText(ecMin + "~" + ecMax);

            // TDS bands are the same as in showView: whole up to 999, divided by 10 up to 9999,
            // capped at "999" above that.
            if (soketDeviceBean.getTds() <= 999) {
                tv_10_tds.setVisibility(View.GONE);
                tv_tds.setText(soketDeviceBean.getTds() + "");
                if (soketDeviceBean.getTds() > TdsMax || soketDeviceBean.getTds() < TdsMin) {
                    tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                } else {
                    tv_ppm.setTextColor(Color.parseColor("#232681"));
                }
            }
            if (soketDeviceBean.getTds() > 999 && soketDeviceBean.getTds() <= 9999) {
                tv_10_tds.setVisibility(View.VISIBLE);
                tv_ppm.setTextColor(Color.parseColor("#232681"));
                tv_tds.setText(soketDeviceBean.getTds() / 10 + "");
                if (soketDeviceBean.getTds() > TdsMax || soketDeviceBean.getTds() < TdsMin) {
                    tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                } else {
                    tv_ppm.setTextColor(Color.parseColor("#232681"));
                }
            }
            if (soketDeviceBean.getTds() > 9999) {
                tv_10_tds.setVisibility(View.VISIBLE);
                tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                tv_tds.setText("999");
            }

            //tds转μs(25℃)公式 tds/0.55+0.5
            //ec的图标和运算
            //信息界面
            if ((soketDeviceBean.getTds() / (0.55)) + 0.5 <= 999) {
                tv_10_ec.setVisibility(View.GONE);
                tv_ec.setText(ecValue);
                if (soketDeviceBean.getTds() > TdsMax || soketDeviceBean.getTds() < TdsMin) {
                    tv_μs.setTextColor(Color.parseColor("#ffcc0000"));
                } else {
                    tv_μs.setTextColor(Color.parseColor("#232681"));
                }
            }
            // Same EC bands and colour rule as showView, judged by TDS against the TDS limits.
            if ((soketDeviceBean.getTds() / (0.55)) + 0.5 > 999 && (soketDeviceBean.getTds() / (0.55)) + 0.5 <= 9999) {
                tv_10_ec.setVisibility(View.VISIBLE);
                tv_μs.setTextColor(Color.parseColor("#232681"));
                String ec = String.valueOf(((soketDeviceBean.getTds() / (0.55)) + 0.5) / 10);
                String ec0 = ec.substring(0, ec.lastIndexOf("."));
                tv_ec.setText(ec0);
                if (soketDeviceBean.getTds() > TdsMax || soketDeviceBean.getTds() < TdsMin) {
                    tv_μs.setTextColor(Color.parseColor("#ffcc0000"));
                } else {
                    tv_μs.setTextColor(Color.parseColor("#232681"));
                }
            }
            if ((soketDeviceBean.getTds() / (0.55)) + 0.5 > 9999) {
                tv_10_ec.setVisibility(View.VISIBLE);
                tv_μs.setTextColor(Color.parseColor("#ffcc0000"));
                tv_ec.setText("999");
            }
        }

    }

    @Override
    public void onUpdateDeviceInfoSuccess(String objStr) {

    }

    //广播接收者
    private class GetMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // The payload is a JSON object keyed by device Uid; only this device's object is used.
            String message = intent.getStringExtra("message");
            try {

                // A message with no object under this Uid throws JSONException. That includes the
                // alarmSet requests this activity sends under the same action, whose top-level
                // keys are client and query.
                JSONObject deviceJson = new JSONObject(message).getJSONObject(Uid + "");

                if (deviceJson != null) {
                    // The snapshot is stored before the pH check, so the field holds it even when
                    // the views are not redrawn.
                    soketDeviceBean = new Gson().fromJson(deviceJson.toString(), SoketDeviceBean.class);
                    // A snapshot whose pH is 0 is kept but not drawn.
                    if (soketDeviceBean.getPh() != 0) {
                        showSocketView();
                    }
                }

            } catch (JSONException e) {
                // Decode failures are only printed; the screen keeps its last values.
                e.printStackTrace();
            }

        }
    }

    /**
     * 注册广播接收者（WebSocket数据）
     */
    private void doRegisterReceiver() {
        // Registered in initData and kept for the life of the activity; onDestroy releases it.
        getMessageReceiver = new GetMessageReceiver();
        IntentFilter filter = new IntentFilter(Constants.WsAction);
        // From Android 13 the receiver is registered as not exported, so broadcasts from other
        // apps are not delivered to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(getMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(getMessageReceiver, filter);
        }
    }

    /**
     * WebSocket发送的设置警报数据
     * 发送json数据
     *
     * @param list 警报区间列表
     */
    private void sendData(List<WarnBean> list) {
        // Builds the alarmSet request from a list of entries instead of the limit fields; a null
        // list sends nothing.
        if (list != null) {

            Map<String, Object> requestData = new HashMap<>();
            // The "client" value names the request kind; the settings go under "query".
            requestData.put("client", "alarmSet");

            Map<String, Object> query = new HashMap<>();
            // Multiplying by 1.0 turns every integer into a double, so each number is written to
            // the JSON in the same floating form.
            query.put("CalCmd", cmd * 1.0);
            query.put("Model", deviceModel * 1.0);
            query.put("Uid", Uid * 1.0);
            query.put("TempUnit", TempUnit * 1.0);

            // Every entry must have a name, because a switch on a null string throws
            // NullPointerException.
            for (int i = 0; i < list.size(); i++) {
                WarnBean warnBean = list.get(i);
                switch (warnBean.getuName()) {
                    // Temperature bounds, which are in the display unit, are passed through
                    // WarnBean.tenthsCelsius before they are sent.
                    case "AirTemp":
                        query.put("AirTempMax", warnBean.tenthsCelsius(warnBean.getMax()));
                        query.put("AirTempMin", warnBean.tenthsCelsius(warnBean.getMin()));
                        break;
                    case "AirHumidity":
                        query.put("AirHumidityMax", warnBean.getMax());
                        query.put("AirHumidityMin", warnBean.getMin());
                        break;
                    // pH goes out in tenths: 7.2 becomes 72.0.
                    case "PH":
                        query.put("PhMax", warnBean.getMax() * 10);
                        query.put("PhMin", warnBean.getMin() * 10);
                        break;
                    case "Tds":
                        query.put("TdsMax", warnBean.getMax());
                        query.put("TdsMin", warnBean.getMin());
                        break;
                    case "WaterTemp":
                        query.put("WaterTempMax", warnBean.tenthsCelsius(warnBean.getMax()));
                        query.put("WaterTempMin", warnBean.tenthsCelsius(warnBean.getMin()));
                        break;
                    // EC entries land here and add nothing; the device gets TDS bounds only.
                    default:
                        break;
                }
            }

            requestData.put("query", query);
            String json = new JSONObject(requestData).toString();

            // Limiting the broadcast to this package keeps it inside the app; "sendType" marks it
            // as an outgoing alarm request.
            Intent intent = new Intent();
            intent.setAction(Constants.WsAction);
            intent.setPackage(getPackageName());
            intent.putExtra("sendType", "sendWarn");
            intent.putExtra("message", json);
            sendBroadcast(intent);
        }
    }

    /**
     * WebSocket发送的设置警报数据
     * 发送json数据
     */
    private void sendWarnData() {

        // The limit fields are filled by showView or showSocketView; those of a sensor the device
        // lacks stay null and go out as null.
        Map<String, Object> requestData = new HashMap<>();
        // Uses the same request shape as sendData, so the receiver of WsAction treats both the
        // same.
        requestData.put("client", "alarmSet");

        Map<String, Object> query = new HashMap<>();
        query.put("CalCmd", cmd * 1.0);
        query.put("Model", deviceModel * 1.0);
        query.put("Uid", Uid * 1.0);
        query.put("TempUnit", TempUnit * 1.0);

        // 25.5 °C goes out as 255.0.
        query.put("AirTempMax", AirTempMax == null ? null : AirTempMax * 10.0);
        query.put("AirTempMin", AirTempMin == null ? null : AirTempMin * 10.0);
        query.put("AirHumidityMax", AirHumidityMax);
        query.put("AirHumidityMin", AirHumidityMin);
        query.put("PhMax", PhMax == null ? null : PhMax * 10.0);
        query.put("PhMin", PhMin == null ? null : PhMin * 10.0);
        // TDS, including any bounds converted back from EC by the warnings listener, is sent
        // without scaling.
        query.put("TdsMax", TdsMax);
        query.put("TdsMin", TdsMin);
        query.put("WaterTempMax", WaterTempMax == null ? null : WaterTempMax * 10.0);
        query.put("WaterTempMin", WaterTempMin == null ? null : WaterTempMin * 10.0);

        requestData.put("query", query);
        // Only the fixed text "map" is logged, not the query itself.
        Log.d("sendWarnData query", "map");
        String json = new JSONObject(requestData).toString();

        // Delivered only inside this package, like sendData.
        Intent intent = new Intent();
        intent.setAction(Constants.WsAction);
        intent.setPackage(getPackageName());
        intent.putExtra("sendType", "sendWarn");
        intent.putExtra("message", json);
        sendBroadcast(intent);
    }

    /**
     * 注销广播
     */
    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in initData, so broadcasts stop reaching a destroyed
        // activity.
        super.onDestroy();
        //注销广播
        if (getMessageReceiver != null) {
            unregisterReceiver(getMessageReceiver);
        }
    }
}
