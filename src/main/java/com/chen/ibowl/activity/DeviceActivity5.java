/*
 * Shows one device's live sensor readings (air temperature, humidity, pH, TDS, water temperature)
 * with their alarm ranges, and lets the user rename the device, change the temperature unit, edit
 * ranges or reset it. The device passed in the launching intent is loaded through DevicePresenter,
 * and onDeviceSuccess turns each sensor block into a WarnBean and the Min/Max fields before
 * showView paints them. Later readings arrive as broadcasts on Constants.WsAction and are painted
 * by showSocketView. Edits go out by sendWarnData or sendData, both of which broadcast an alarmSet
 * JSON on that same action and then close the screen after a delay.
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
 * Detail screen for one device model; all screen state lives in fields shared by the presenter
 * callback, the broadcast receiver and the dialog listeners, so the last writer of a Min/Max or
 * TempUnit field decides what the next send carries.
 */
public class DeviceActivity5 extends BaseActivity<DevicePresenter> implements View.OnClickListener, DeviceView {
    private String userId ="";
    private String deviceId = "";
    private String deviceName= "";
    /**
     * Set to "alarm" by the bell button and "null" by the reset menu entry; the shared two-button
     * dialog's confirm handler reads it to decide which of the two actions it is confirming.
     */
    private String alarm="null";

    private TextView tv_back;
    private TextView tv_title;
    private TextView tv_tds;
    private TextView tv_ph;
    private TextView tv_WaterTemp;
    private TextView tv_airTemp;
    private TextView tv_airHumidity;
    private ImageView iv_bell;
    private ImageView iv_gear;
    private ImageView iv_sheet;
    private ImageView iv_LineChart;
    private TextView tv_WaterTemp_unit;
    private TextView tv_μs;
    private TextView tv_ph_company;
    private TextView tv_ppm;
    private TextView tv_10_tds;
    private TextView tv_airTemp_unit;
    private TextView tv_airHumidity_unit;

    private TextView tv_ph_qujian;
    private TextView tv_WaterTemp_qujian;
    private TextView tv_tds_qujian;
    private TextView tv_airTemp_qujian;
    private TextView tv_airHumidity_qujian;

    private PopDeviceMenu popDeviceMenu;
    private TipsDialog tipsDialog;
    private TipsTwoDialog tipsTwoDialog;
    private TipWarningDialog tipWarningDialog;
    private TipsInputDialog tipsInputDialog;
    private TemperatureDialog temperatureDialog;

    private AirTempBean airTempBean;
    private PhBean phBean;
    private TdsBean tdsBean;
    private WaterTempBean waterTempBean;
    private AirHumidityBean airHumidityBean;

    /**
     * Range bounds in the units sendWarnData scales from: temperatures in degrees Celsius, pH in
     * whole units, humidity and TDS as the server gives them. They stay null for a sensor the
     * device does not report, and sendWarnData then sends null for that sensor.
     */
    private Double AirTempMin ;
    private Double AirTempMax ;
    private Double AirHumidityMax ;
    private Double AirHumidityMin ;
    private Double ECMax ;
    private Double ECMin ;
    private Double PhMax ;
    private Double PhMin ;
    private Double WaterTempMax ;
    private Double WaterTempMin ;
    private Double TdsMax ;
    private Double TdsMin ;

    /**
     * Calibration state from the device detail; it is only forwarded to PHActivity.
     */
    private Integer CalState;
    /**
     * 0 shows temperatures in ℃ and 1 converts them to ℉; it is set by the server data, the live
     * data or the unit dialog, and sent as the TempUnit field of every command.
     */
    private Integer TempUnit;
    /**
     * Unit last reported by the device; the unit dialog sends a command only when the chosen unit
     * differs from it.
     */
    private Integer TempUnit_before;

    /**
     * True when the device detail carries a last-alarm time, which selects the bell icon and the
     * wording and action of the bell dialog.
     */
    private Boolean alarmed = false;

    /**
     * Per-sensor beans handed to the range dialog when a reading is tapped; initData creates empty
     * ones, and onDeviceSuccess replaces each with a filled bean when the device has that sensor.
     */
    private WarnBean AirTempWarnBean;
    private WarnBean AirHumidityWarnBean;
    private WarnBean PhWarnBean;
    private WarnBean WaterTempWarnBean;
    private WarnBean TdsWarnBean;
    private WarnBean ECWarnBean;

    /**
     * Beans for every sensor the device reported, in the order onDeviceSuccess adds them; the
     * settings menu shows them all and a reset sends them back.
     */
    private List<WarnBean> warnBeanList;
    private List<WarnBean> warnQujian_BeanList;//弹出对话框传来的参数 用于显示设置对话框

    /**
     * Latest live snapshot for this device's Uid, replaced by each accepted broadcast.
     */
    private SoketDeviceBean soketDeviceBean;

    private GetMessageReceiver getMessageReceiver;

    /**
     * Command code put into CalCmd; each handler sets it right before calling a send method,
     * because both sends unbox it.
     */
    private Integer cmd;
    private Integer deviceModel;

    /**
     * Device Uid from the intent; it keys the live JSON messages and goes into every command and
     * presenter update.
     */
    private long Uid;

    private GetDeviceNameBean getDeviceNameBean;
    private LottieAnimationView animationView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_devicedetail5;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(this);
    }

    @Override
    protected void initView() {
        // The views found here are used by initData and listener, so this lookup has to run before
        // them.
        tv_back = findViewById(R.id.tv_back);
        tv_title = findViewById(R.id.tv_title);

        tv_tds = findViewById(R.id.tv_tds);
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
        tv_airTemp_unit = findViewById(R.id.tv_airTemp_unit);
        tv_airHumidity_unit = findViewById(R.id.tv_airHumidity_unit);

        tv_ph_qujian = findViewById(R.id.tv_ph_qujian);
        tv_WaterTemp_qujian = findViewById(R.id.tv_WaterTemp_qujian);
        tv_tds_qujian = findViewById(R.id.tv_tds_qujian);
        tv_airTemp_qujian = findViewById(R.id.tv_airTemp_qujian);
        tv_airHumidity_qujian = findViewById(R.id.tv_airHumidity_qujian);

    }

    @Override
    protected void initData() {
        // Empty placeholders so that tapping a reading before any data arrives still hands the
        // dialog a non-null bean.
        AirTempWarnBean =new WarnBean();
        AirHumidityWarnBean =new WarnBean();
        PhWarnBean =new WarnBean();
        WaterTempWarnBean =new WarnBean();
        TdsWarnBean =new WarnBean();
        ECWarnBean =new WarnBean();

        //按地区设置参数表图片
        if(getResources().getConfiguration().locale.getCountry().equals("CN")){
            iv_sheet.setImageResource(R.mipmap.sheet);
        }else{
            iv_sheet.setImageResource(R.mipmap.en_sheet);
        }

        //加载动画
        animationView = findViewById(R.id.animationView);

        // The launching intent must carry this extra; every later read of it would fail with a
        // null pointer otherwise.
        getDeviceNameBean = (GetDeviceNameBean) getIntent().getSerializableExtra("getDeviceNameBean");
        deviceId = ""+ getDeviceNameBean.getDeviceId();
        //获取userId
        userId = ""+(int)SPUtil.getInstance().getSharedPreference(Constants.User_UserId, -1);
        //获取Uid
        Uid = getDeviceNameBean.getUId();

        //获取设备的自定义名称（Base64编码）
        deviceName =getDeviceNameBean.getUserDefineName();
        // The stored custom name is Base64 text; it is decoded with the platform default charset
        // before being shown as the title.
        deviceName=new String(Base64.decode(deviceName.getBytes(),Base64.NO_WRAP));

        tv_title.setText(deviceName);

        //获取设备型号
        deviceModel = getDeviceNameBean.getDeviceModel();

        // A last-alarm value of exactly four characters counts as no alarm recorded; any other
        // length, including longer timestamps, marks the device as alarmed.
        if(getDeviceNameBean.getLastAlarmDateTime().length()!=4){
            alarmed=true;
        }else{
            alarmed=false;
        }
        if(alarmed){
            iv_bell.setImageDrawable(mContext.getDrawable(R.mipmap.ico_bell_alarmed));
        }else{
            iv_bell.setImageDrawable(mContext.getDrawable(R.mipmap.ico_bell));
        }
        //创建右击下拉框选项
        popDeviceMenu = new PopDeviceMenu(DeviceActivity5.this);
        //创建单按钮对话框
        tipsDialog = new TipsDialog(this);
        //创建温度选项对话框
        temperatureDialog =new TemperatureDialog(this);
        //创建设置参数对话框
        tipWarningDialog =new TipWarningDialog(this);

        //创建修改设备名称对话框
        tipsInputDialog = new TipsInputDialog(this);
        //创建双按钮对话框
        tipsTwoDialog =new TipsTwoDialog(this);
        //请求设备详情
        mPresenter.getDeviceJson(deviceId);

        // The receiver is registered once per screen and removed in onDestroy.
        doRegisterReceiver();

        // The list is filled by onDeviceSuccess and read by the settings menu and by the reset
        // command.
        warnBeanList =new ArrayList<WarnBean>();
        // Listeners are attached last because they reference the dialogs and the popup menu
        // created above.
        listener();
    }

    /**
     * Routes view taps to onClick and wires the popup menu and every dialog to the actions that
     * change the device; nothing here runs until the user acts.
     */
    private void listener(){
        //退出该界面
        tv_back.setOnClickListener(this::onClick);
        //设置界面报警按钮
        iv_bell.setOnClickListener(this::onClick);
        //设置界面设置按钮
        iv_gear.setOnClickListener(this::onClick);
        //设置界面历史曲线按钮
        iv_LineChart.setOnClickListener(this::onClick);
        //空气温度
        tv_airTemp.setOnClickListener(this::onClick);
        //环境湿度
        tv_airHumidity.setOnClickListener(this::onClick);
        //TDS
        tv_tds.setOnClickListener(this::onClick);
        //PH
        tv_ph.setOnClickListener(this::onClick);
        //水温
        tv_WaterTemp.setOnClickListener(this::onClick);

        /**
         * @功能描述 : 右击下拉框选项.
         */
        popDeviceMenu.setOnSelectType(new PopDeviceMenu.OnSelectType() {
            @Override
            public void onSelectType(int type) {
                // Menu types 0, 1, 3, 4 and 5 have actions; any other type falls through the
                // switch and does nothing.
                switch (type) {
                    //修改设备名称
                    case 0:
                        // The dialog shows the Uid alongside the name field; its result is handled
                        // by the input-dialog listener below.
                        tipsInputDialog.setTvTitle(R.string.Custom_DeviceName);
                        tipsInputDialog.setTvUid(Uid + "");
                        tipsInputDialog.show();
                        break;
                    //设置设备参数的显示单位
                    case 1:
                        // Only opens the unit chooser; the chosen unit is applied in the
                        // temperature dialog listener.
                        temperatureDialog.setTvTitle(R.string.SetTempUnitTitle);
                        temperatureDialog.show();
                        break;
                    //设备重置
                    case 3:
                        // Marks the next two-button confirmation as a device reset, undoing any
                        // "alarm" left by an earlier bell tap.
                        alarm = "null";
                        tipsTwoDialog.setTvTitle(R.string.DeviceReset_Title);
                        tipsTwoDialog.setTvContent(R.string.DeviceReset_Notice);
                        tipsTwoDialog.show();
                        break;
                    //设置设备参数的安全范围
                    case 5:
                        //最后的展示界面要传入该参数list
                        if(warnBeanList!=null&&warnBeanList.size()>0){
                            // With an empty list the dialog is shown without a new list and keeps
                            // whatever it held before.
                            tipWarningDialog.setReList(warnBeanList);
                        }
                        tipWarningDialog.show();
                        break;
                    //进入PH校准页面
                    case 4:
                        // Hands the calibration screen the current ranges and unit. Each Min/Max
                        // is whatever showView, showSocketView or the range dialog last wrote, and
                        // is null for a sensor the device lacks.
                        Intent intent=new Intent();
                        intent.setClass(DeviceActivity5.this,PHActivity.class);
                        intent.putExtra("Uid",Uid);
                        intent.putExtra("CalState",CalState);
                        intent.putExtra("deviceModel",deviceModel);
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
                }
            }
        });

        // The new name is sent Base64-encoded, mirroring the decoding in initData.
        tipsInputDialog.setMyOnClickListener(new TipsInputDialog.OnTipsInputDialogClickListener() {
            @Override
            public void onTipsInputDialogClickListener(String inputName) {

                //上传Base64编码后的新名称
                if(inputName!=null){
                    // Encoding uses the platform default charset and NO_WRAP, so the result has no
                    // line breaks.
                    String encodedName = new String(Base64.encode(inputName.getBytes(), Base64.NO_WRAP));
                    mPresenter.updateDeviceInfo(userId,Uid + "",encodedName);
                    // The screen closes right after the request is made and does not wait for
                    // onUpdateDeviceInfoSuccess, which is empty.
                    DeviceActivity5.this.finish();
                }
            }
        });

        temperatureDialog.setOnTemperatureDialogClickListener(new TemperatureDialog.OnTemperatureDialogClickListener() {
            @Override
            public void onTemperatureDialogClickListener(int tempUnit) {
                //如果改变了温度单位就进行设置
                TempUnit = tempUnit;
                // 0xfe goes out as CalCmd 254.0.
                cmd = 0xfe;
                // Picking the unit already in use sends nothing and leaves the dialog result
                // without effect beyond TempUnit itself.
                if(TempUnit_before!=tempUnit) {
                    // The Min/Max fields stay in Celsius, so this command resends the same ranges
                    // with only the new unit.
                    sendWarnData();
                    animationView.setVisibility(View.VISIBLE);
                    // The loading animation covers the screen until the delayed task closes it;
                    // the changed values are seen only when the screen is opened again.
                    new Handler().postDelayed((new Runnable() {
                        @Override
                        public void run() {
                            animationView.setVisibility(View.GONE);
                            DeviceActivity5.this.finish();
                        }
                    }), 8800);
                }
            }
        });

        tipsTwoDialog.setMyOnClickListener(new TipsTwoDialog.OnTipsDialogClickListener() {
            @Override
            public void onTipsDialogClickListener() {
                //如果是报警按钮
                if(alarm=="alarm"){
                    // When an alarm is recorded, confirming clears it on the server and closes
                    // after a short delay; otherwise confirming just closes the screen.
                    if(alarmed){
                        mPresenter.updateAlarmDateTime(Uid+"");
                        animationView.setVisibility(View.VISIBLE);
                        new Handler().postDelayed((new Runnable() {
                            @Override
                            public void run() {
                                animationView.setVisibility(View.GONE);
                                DeviceActivity5.this.finish();
                            }
                        }), 1600);
                    }else{
                        DeviceActivity5.this.finish();
                    }
                }
                //如果是设备重置按钮
                if(alarm=="null"){
                    // 0xff goes out as CalCmd 255.0.
                    cmd = 0xff;
                    // Sends the ranges held in the beans, which are in the display unit; sendData
                    // converts temperatures and pH to tenths itself.
                    sendData(warnBeanList);
                    animationView.setVisibility(View.VISIBLE);
                    new Handler().postDelayed((new Runnable() {
                        @Override
                        public void run() {
                            animationView.setVisibility(View.GONE);
                            DeviceActivity5.this.finish();
                        }
                    }), 8600);
                }
            }
        });

        // Copies the edited bounds of the first returned bean into the matching Min/Max fields,
        // converting ℉ back to ℃, and sends everything only when the bean is marked practicable.
        tipWarningDialog.setMyOnClickListener(new TipWarningDialog.OnTipWarningsDialogClickListener() {
            @Override
            public void onTipWarningDialogClickListener(List<WarnBean> warnBeans) {

                // The dialog hands over one entry: a sensor's own, or each edited one of the full list.
                WarnBean warnBean =warnBeans.get(0);
                // The name checks use the same literals onDeviceSuccess gave the beans, so a bean
                // the dialog returns unchanged matches its own sensor.
                if (warnBean.getuName()=="AirTemp"){
                    // In ℃ the dialog's numbers are stored as they are.
                    if(TempUnit==0){
                        AirTempMin = warnBean.getMin();
                        AirTempMax = warnBean.getMax();
                    }
                    if(TempUnit==1){
                        // Fahrenheit input is converted back to Celsius, e.g. 77.9 becomes (77.9 -
                        // 32) * 5 / 9 = 25.5, which sendWarnData later sends as 255.0.
                        AirTempMin = (warnBean.getMin()-32)*5/9;
                        AirTempMax = (warnBean.getMax()-32)*5/9;
                    }
                    Log.e("AirTempMin ++++++++", "" + AirTempMin);
                    Log.e("AirTempMax ++++++++", "" + AirTempMax);
                    Log.e("boolean practicable ++++++++", "" + warnBean.getPracticable());
                }
                if (warnBean.getuName()=="AirHumidity"){
                    AirHumidityMin = warnBean.getMin();
                    AirHumidityMax = warnBean.getMax();
                    Log.e("AirHumidityMin ++++++++", "" + AirHumidityMin);
                    Log.e("AirHumidityMax ++++++++", "" + AirHumidityMax);
                }
                if (warnBean.getuName()=="PH"){
                    PhMin = warnBean.getMin();
                    PhMax = warnBean.getMax();
                    Log.e("PhMin ++++++++", "" + PhMin);
                    Log.e("PhMax ++++++++", "" + PhMax);
                }
                if (warnBean.getuName()=="Tds"){
                    TdsMin = warnBean.getMin();
                    TdsMax = warnBean.getMax();
                    Log.e("TdsMin ++++++++", "" + TdsMin);
                    Log.e("TdsMax ++++++++", "" + TdsMax);
                }
                if (warnBean.getuName()=="WaterTemp"){
                    if(TempUnit==0){
                        WaterTempMin = warnBean.getMin();
                        WaterTempMax = warnBean.getMax();
                    }
                    if(TempUnit==1){
                        WaterTempMin = (warnBean.getMin()-32)*5/9;
                        WaterTempMax = (warnBean.getMax()-32)*5/9;
                    }
                    Log.e("WaterTempMin ++++++++", "" + WaterTempMin);
                    Log.e("WaterTempMax ++++++++", "" + WaterTempMax);
                }
                // Without the practicable flag the fields are updated but nothing is sent, and the
                // new values only reach the device with a later command.
                if(warnBean.getPracticable()){
                    cmd = 0xfe;
                    //给设备发送数据
                    sendWarnData();
                    //修改完点击确定后能重新发送刷新后的页面
                    warnBean.setPracticable(false);
                    // As with the other commands, the screen closes after the delay instead of
                    // refreshing in place.
                    animationView.setVisibility(View.VISIBLE);
                    new Handler().postDelayed((new Runnable() {
                        @Override
                        public void run() {
                            animationView.setVisibility(View.GONE);
                            DeviceActivity5.this.finish();
                        }
                    }), 6600);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each reading tap opens the range dialog for that single sensor; the gear opens the menu
        // that can show all of them at once.
        switch(view.getId()){
            case R.id.tv_back://退出该界面
                this.finish();
                break;
            case R.id.iv_LineChart://设置界面历史曲线按钮
                // The history screen is keyed by the server deviceId, not by the Uid used for live
                // data and commands.
                Intent intent=new Intent();
                intent.setClass(DeviceActivity5.this,HistoryActivity.class);
                intent.putExtra("deviceId",deviceId);
                intent.putExtra("deviceModel",deviceModel);
                startActivity(intent);
                break;
            case R.id.iv_bell://设置界面报警按钮
                // Tells the shared confirm handler that this confirmation is for the bell.
                alarm="alarm";
                tipsTwoDialog.setTvTitle(R.string.Note);
                // The message differs by whether an alarm is recorded, matching the two outcomes
                // in the confirm handler.
                if(alarmed){
                    tipsTwoDialog.setTvContent(R.string.Open_AlertService);
                }else{
                    tipsTwoDialog.setTvContent(R.string.AlertServiceNote);
                }

                tipsTwoDialog.show();
                break;
            case R.id.iv_gear://设置界面设置按钮
                // The menu drops down anchored under the gear icon.
                popDeviceMenu.showAsDropDown(iv_gear);
                break;
            case R.id.tv_airTemp://空气温度
                // A fresh one-element list is built on every tap, so the dialog never sees beans
                // from an earlier tap.
                warnQujian_BeanList = new ArrayList<WarnBean>();
                warnQujian_BeanList.add(AirTempWarnBean);
                //最后的展示界面要传入该参数list
                if(warnQujian_BeanList!=null&&warnQujian_BeanList.size()>0){
                    // The list always holds one bean here, so the size check always passes.
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;
            case R.id.tv_airHumidity://环境湿度
                warnQujian_BeanList = new ArrayList<WarnBean>();
                warnQujian_BeanList.add(AirHumidityWarnBean);
                //最后的展示界面要传入该参数list
                if(warnQujian_BeanList!=null&&warnQujian_BeanList.size()>0){
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;
            case R.id.tv_tds://TDS
                warnQujian_BeanList = new ArrayList<WarnBean>();
                warnQujian_BeanList.add(TdsWarnBean);
                //最后的展示界面要传入该参数list
                if(warnQujian_BeanList!=null&&warnQujian_BeanList.size()>0){
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;
            case R.id.tv_ph://PH
                warnQujian_BeanList = new ArrayList<WarnBean>();
                warnQujian_BeanList.add(PhWarnBean);
                //最后的展示界面要传入该参数list
                if(warnQujian_BeanList!=null&&warnQujian_BeanList.size()>0){
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;
            case R.id.tv_WaterTemp://水温
                warnQujian_BeanList = new ArrayList<WarnBean>();
                warnQujian_BeanList.add(WaterTempWarnBean);
                //最后的展示界面要传入该参数list
                if(warnQujian_BeanList!=null&&warnQujian_BeanList.size()>0){
                    tipWarningDialog.setReList(warnQujian_BeanList);
                }
                tipWarningDialog.show();
                break;
        }
    }

    /*
    * @功能描述 : 获取设备信息
    */
    @Override
    public void onDeviceSuccess(DeviceDetailBean bean) {
        // Builds a WarnBean per reported sensor, converting stored tenths into display units, then
        // paints the screen with showView. Each block is skipped when its JSON string is null,
        // leaving that sensor's bean a placeholder and its fields null.
        CalState = bean.getCalState();

        // Default unit when the device has neither temperature sensor; the air and water blocks
        // overwrite it, and with both present the water block's unit wins because it runs later.
        TempUnit = 0;
        //判断是否有空气温度属性
        if (bean.getAirTemp() != null) {
            // Sensor blocks arrive as JSON strings and are parsed here one by one.
            airTempBean = new Gson().fromJson(bean.getAirTemp(), AirTempBean.class);
            WarnBean warnBean =new WarnBean();
            warnBean.setId(airTempBean.getId());
            // The assignment inside the setter call also updates TempUnit, which the later blocks
            // then copy into their own beans.
            warnBean.setTempUnit(TempUnit = airTempBean.getTempUnit());
            TempUnit_before = TempUnit;
            if(TempUnit==0){
                // Stored values are tenths of a degree Celsius, so 255 becomes 25.5.
                warnBean.setMax(airTempBean.getMax()/10.0);
                warnBean.setMin(airTempBean.getMin()/10.0);
                warnBean.setuName("AirTemp");

                warnBeanList.add(warnBean);
                AirTempWarnBean =warnBean;
            }
            if(TempUnit==1){
                // In Fahrenheit the bean holds the converted bound, e.g. 255 becomes 25.5 * 9 / 5
                // + 32 = 77.9, so the dialog shows ℉ values.
                warnBean.setMax(airTempBean.getMax()/10.0*9.0/5.0+32.0);
                warnBean.setMin(airTempBean.getMin()/10.0*9.0/5.0+32.0);
                warnBean.setuName("AirTemp");

                warnBeanList.add(warnBean);
                AirTempWarnBean =warnBean;
            }

        }
        //判断是否有环境湿度属性
        if (bean.getAirHumidity() != null) {
            airHumidityBean = new Gson().fromJson(bean.getAirHumidity(), AirHumidityBean.class);
            WarnBean warnBean =new WarnBean();
            warnBean.setId(airHumidityBean.getId());
            // Humidity bounds are copied unscaled.
            warnBean.setMax(airHumidityBean.getMax());
            warnBean.setMin(airHumidityBean.getMin());
            warnBean.setuName("AirHumidity");
            warnBean.setTempUnit(TempUnit);

            warnBeanList.add(warnBean);
            AirHumidityWarnBean =warnBean;
        }

        //判断是否有PH属性
        if (bean.getPh() != null) {
            phBean = new Gson().fromJson(bean.getPh(), PhBean.class);
            WarnBean  warnBean=new WarnBean();
            warnBean.setId(phBean.getId());
            // pH bounds are stored in tenths, so 65 becomes 6.5.
            warnBean.setMax(phBean.getMax()/10.0);
            warnBean.setMin(phBean.getMin()/10.0);
            warnBean.setuName("PH");
            warnBean.setTempUnit(TempUnit);

            warnBeanList.add(warnBean);
            PhWarnBean =warnBean;
        }

        //判断是否有TDS属性
        if (bean.getTds() != null) {
            tdsBean = new Gson().fromJson(bean.getTds(), TdsBean.class);
            WarnBean  warnBean=new WarnBean();
            warnBean.setId(tdsBean.getId());
            // TDS bounds are copied unscaled.
            warnBean.setMax(tdsBean.getMax());
            warnBean.setMin(tdsBean.getMin());
            warnBean.setuName("Tds");
            warnBean.setTempUnit(TempUnit);

            warnBeanList.add(warnBean);
            TdsWarnBean =warnBean;
        }

        //判断是否有水温属性
        if(bean.getWaterTemp() != null){
            waterTempBean = new Gson().fromJson(bean.getWaterTemp(),WaterTempBean.class);
            WarnBean  warnBean =new WarnBean();
            warnBean.setId(waterTempBean.getId());
            // Same tenths and unit handling as the air-temperature block.
            warnBean.setTempUnit(TempUnit=waterTempBean.getTempUnit());
            TempUnit_before= TempUnit;
            if(TempUnit==0){
                warnBean.setMax(waterTempBean.getMax()/10.0);
                warnBean.setMin(waterTempBean.getMin()/10.0);
                warnBean.setuName("WaterTemp");

                warnBeanList.add(warnBean);
                WaterTempWarnBean =warnBean;
            }
            if(TempUnit==1){
                warnBean.setMax(waterTempBean.getMax()/10.0*9.0/5.0+32.0);
                warnBean.setMin(waterTempBean.getMin()/10.0*9.0/5.0+32.0);
                warnBean.setuName("WaterTemp");

                warnBeanList.add(warnBean);
                WaterTempWarnBean =warnBean;
            }
        }

        // The fields that sendWarnData reads are only filled by showView, so they stay null until
        // this first paint.
        showView();
    }

    //获取数据显示异常灯控制
    private void showView(){
        // Unit and baseline come from the water-temperature block; without one the unit stays as
        // onDeviceSuccess set it.
        TempUnit_before = TempUnit = waterTempBean == null ? TempUnit : waterTempBean.getTempUnit();
        // Air-temperature bounds are kept in Celsius here even when the screen shows ℉, because
        // sendWarnData scales the fields without any unit conversion.
        if(airTempBean!=null){
            AirTempMin = airTempBean.getMin()/10.0;
            AirTempMax = airTempBean.getMax()/10.0;
            if(TempUnit==0){
                // The reading itself is shown as given, without the tenths scaling that the bounds
                // need.
                tv_airTemp.setText(""+airTempBean.getValue());
                tv_airTemp_unit.setText("℃");
                tv_airTemp_qujian.setText(AirTempMin+"~"+AirTempMax);
            }
            if(TempUnit==1){
                // The minimum leaves out the +32 at this point and gets it when formatted below,
                // e.g. bounds 200 and 300 show as 68.0~86.0.
                double FAirTemp = airTempBean.getValue()*9.0/5.0+32;
                double FAirTempMin = airTempBean.getMin()/10.0*9.0/5.0;
                double FAirTempMax = airTempBean.getMax()/10.0*9.0/5.0+32;

                DecimalFormat formatter = new DecimalFormat("#.0");
                String FAirTemp1 = formatter.format(FAirTemp);
                // The "#.0" pattern keeps one decimal and drops a leading zero, so 0.5 would
                // appear as .5.
                String FAirTempMin1 = formatter.format(FAirTempMin+32);
                String FAirTempMax1 = formatter.format(FAirTempMax);
                tv_airTemp.setText(FAirTemp1);
                tv_airTemp_unit.setText("℉");
                tv_airTemp_qujian.setText(FAirTempMin1+"~"+FAirTempMax1);
            }
            // The red unit label compares the reading, which is in whole degrees, with the bounds
            // scaled down from tenths, so the check works the same in either display unit.
            if(airTempBean.getValue()<airTempBean.getMin()/10.0||airTempBean.getValue()>airTempBean.getMax()/10.0){
                tv_airTemp_unit.setTextColor(Color.parseColor("#ffcc0000"));
            }else{
                tv_airTemp_unit.setTextColor(Color.parseColor("#232681"));
            }
        }
        if(airHumidityBean!=null){
            tv_airHumidity.setText(""+airHumidityBean.getValue());
            AirHumidityMin = airHumidityBean.getMin();
            AirHumidityMax = airHumidityBean.getMax();
            // Humidity bounds are shown truncated, e.g. 45.7 appears as 45.
            Integer humidityMin = new Double(AirHumidityMin).intValue();
            Integer humidityMax = new Double(AirHumidityMax).intValue();
            tv_airHumidity_qujian.setText(humidityMin+"~"+humidityMax);
            if(airHumidityBean.getValue()<AirHumidityMin||airHumidityBean.getValue()>AirHumidityMax){
                tv_airHumidity_unit.setTextColor(Color.parseColor("#ffcc0000"));
            }else{
                tv_airHumidity_unit.setTextColor(Color.parseColor("#232681"));
            }
        }

        if(phBean!=null){
            // pH reading and bounds are all stored in tenths, so the out-of-range check can
            // compare the raw values, e.g. 65 against 60 and 80.
            double PH = phBean.getValue()/10.0;
            tv_ph.setText(""+PH);
            PhMin = phBean.getMin()/10.0;
            PhMax = phBean.getMax()/10.0;
            tv_ph_qujian.setText(PhMin+"~"+PhMax);
            if(phBean.getValue()<phBean.getMin()||phBean.getValue()>phBean.getMax()){
                tv_ph_company.setTextColor(Color.parseColor("#ffcc0000"));
            }else {
                tv_ph_company.setTextColor(Color.parseColor("#232681"));
            }
        }

        if(waterTempBean!=null){
            // Water-temperature bounds, like air, are kept in Celsius for sendWarnData.
            WaterTempMin = waterTempBean.getMin()/10.0;
            WaterTempMax = waterTempBean.getMax()/10.0;
            if(TempUnit==0){
                tv_WaterTemp_unit.setText("℃");
                tv_WaterTemp_qujian.setText(WaterTempMin+"~"+WaterTempMax);
                tv_WaterTemp.setText(""+waterTempBean.getValue());
            }
            if(TempUnit==1){
                // Reading and both bounds are converted to ℉ and formatted to one decimal.
                double FWaterTemp = waterTempBean.getValue()*9.0/5.0+32;
                double FWaterTempMin = waterTempBean.getMin()/10.0*9.0/5.0+32;
                double FWaterTempMax = waterTempBean.getMax()/10.0*9.0/5.0+32;

                DecimalFormat formatter = new DecimalFormat("#.0");
                String FWaterTemp2 = formatter.format(FWaterTemp);
                String FWaterTempMin2 = formatter.format(FWaterTempMin);
                String FWaterTempMax2 = formatter.format(FWaterTempMax);
                tv_WaterTemp.setText(FWaterTemp2);
                tv_WaterTemp_unit.setText("℉");
                tv_WaterTemp_qujian.setText(FWaterTempMin2+"~"+FWaterTempMax2);
            }
            // Same check as for air temperature: the reading in degrees against the bounds in
            // tenths scaled down.
            if(waterTempBean.getValue()<waterTempBean.getMin()/10.0||waterTempBean.getValue()>waterTempBean.getMax()/10.0){
                tv_WaterTemp_unit.setTextColor(Color.parseColor("#ffcc0000"));
            }else {
                tv_WaterTemp_unit.setTextColor(Color.parseColor("#232681"));
            }
        }

        if (tdsBean!=null){
            // TDS bounds are unscaled and are shown truncated to whole numbers.
            TdsMin = tdsBean.getMin();
            TdsMax = tdsBean.getMax();

            Integer tdsMin = new Double(TdsMin).intValue();
            Integer tdsMax = new Double(TdsMax).intValue();

            tv_tds_qujian.setText(tdsMin+"~"+tdsMax);
            // Readings up to 999 are shown as they are with the extra label hidden, and are red
            // only when outside the bounds.
            if(tdsBean.getValue()<=999){//TDS显示999之内
                tv_10_tds.setVisibility(View.GONE);
                tv_tds.setText(""+tdsBean.getValue());
                //范围内显示正常颜色，超出范围显示红色
                if(tdsBean.getValue()>TdsMax||tdsBean.getValue()<TdsMin){
                    tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                }else{
                    tv_ppm.setTextColor(Color.parseColor("#232681"));
                }
            }
            // From 1000 to 9999 the extra label is shown and a tenth of the value is displayed,
            // e.g. 2500 shows as 250; the range check still uses the full value.
            if(tdsBean.getValue()>999&&tdsBean.getValue()<=9999){//1000到9999之间
                tv_10_tds.setVisibility(View.VISIBLE);
                tv_ppm.setTextColor(Color.parseColor("#232681"));
                tv_tds.setText((tdsBean.getValue()/10)+"");
                //范围内显示正常颜色，超出范围显示红色
                if(tdsBean.getValue()>TdsMax||tdsBean.getValue()<TdsMin){
                    tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                }else{
                    tv_ppm.setTextColor(Color.parseColor("#232681"));
                }
            }
            // Above 9999 the display is pinned to 999 and always red, whatever the bounds are.
            if(tdsBean.getValue()>9999){//超过9999
                tv_10_tds.setVisibility(View.VISIBLE);
                tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                tv_tds.setText("999");
            }
        }
    }

    //获取数据显示异常灯控制
    private void showSocketView(){
        // Mirrors showView for a live snapshot, whose flat fields use the same scales: temperature
        // readings in degrees, temperature and pH bounds in tenths, humidity and TDS unscaled. The
        // unit and its baseline are taken from the snapshot on every update.
        TempUnit_before = TempUnit = soketDeviceBean.getTempUnit();
        if(soketDeviceBean!=null){
            // Overwrites the Celsius bounds that sendWarnData reads, so a later command carries
            // the live values.
            AirTempMin = soketDeviceBean.getAirTempMin()/10.0;
            AirTempMax = soketDeviceBean.getAirTempMax()/10.0;
            if(TempUnit==0){
                tv_airTemp.setText(""+soketDeviceBean.getAirTemp());
                tv_airTemp_unit.setText("℃");
                tv_airTemp_qujian.setText(AirTempMin+"~"+AirTempMax);
            }
            if(TempUnit==1){
                // As in showView, the +32 for the minimum is added when it is formatted.
                double FAirTemp = soketDeviceBean.getAirTemp()*9.0/5.0+32;
                double FAirTempMin = soketDeviceBean.getAirTempMin()/10.0*9.0/5.0;
                double FAirTempMax = soketDeviceBean.getAirTempMax()/10.0*9.0/5.0+32;

                DecimalFormat formatter = new DecimalFormat("#.0");
                String FAirTemp1 = formatter.format(FAirTemp);
                String FAirTempMin1 = formatter.format(FAirTempMin+32);
                String FAirTempMax1 = formatter.format(FAirTempMax);
                tv_airTemp.setText(FAirTemp1);
                tv_airTemp_unit.setText("℉");
                tv_airTemp_qujian.setText(FAirTempMin1+"~"+FAirTempMax1);
            }
            if(soketDeviceBean.getAirTemp()<soketDeviceBean.getAirTempMin()/10.0||soketDeviceBean.getAirTemp()>soketDeviceBean.getAirTempMax()/10.0){
                tv_airTemp_unit.setTextColor(Color.parseColor("#ffcc0000"));
            }else{
                tv_airTemp_unit.setTextColor(Color.parseColor("#232681"));
            }
        }
        if(soketDeviceBean!=null){
            // Every sensor is painted from the snapshot; the snapshot holds no flag that marks a
            // sensor as absent.
            tv_airHumidity.setText(""+soketDeviceBean.getAirHumidity());
            AirHumidityMin = soketDeviceBean.getAirHumidityMin();
            AirHumidityMax = soketDeviceBean.getAirHumidityMax();
            Integer humidityMin = new Double(AirHumidityMin).intValue();
            Integer humidityMax = new Double(AirHumidityMax).intValue();
            tv_airHumidity_qujian.setText(humidityMin+"~"+humidityMax);
            if(soketDeviceBean.getAirHumidity()<AirHumidityMin||soketDeviceBean.getAirHumidity()>AirHumidityMax){
                tv_airHumidity_unit.setTextColor(Color.parseColor("#ffcc0000"));
            }else{
                tv_airHumidity_unit.setTextColor(Color.parseColor("#232681"));
            }
        }

        if(soketDeviceBean!=null){
            // pH reading and bounds are compared in tenths and shown divided by 10.
            double PH = soketDeviceBean.getPh()/10.0;
            tv_ph.setText(""+PH);
            PhMin = soketDeviceBean.getPhMin()/10.0;
            PhMax = soketDeviceBean.getPhMax()/10.0;
            tv_ph_qujian.setText(PhMin+"~"+PhMax);
            if(soketDeviceBean.getPh()<soketDeviceBean.getPhMin()||soketDeviceBean.getPh()>soketDeviceBean.getPhMax()){
                tv_ph_company.setTextColor(Color.parseColor("#ffcc0000"));
            }else {
                tv_ph_company.setTextColor(Color.parseColor("#232681"));
            }
        }
        if(soketDeviceBean!=null){
            WaterTempMin = soketDeviceBean.getWaterTempMin()/10.0;
            WaterTempMax = soketDeviceBean.getWaterTempMax()/10.0;
            if(TempUnit==0){
                tv_WaterTemp_unit.setText("℃");
                tv_WaterTemp_qujian.setText(WaterTempMin+"~"+WaterTempMax);
                tv_WaterTemp.setText(""+soketDeviceBean.getWaterTemp());
            }
            if(TempUnit==1){
                // Reading and bounds are converted to ℉ exactly as in showView.
                double FWaterTemp = soketDeviceBean.getWaterTemp()*9.0/5.0+32;
                double FWaterTempMin = soketDeviceBean.getWaterTempMin()/10.0*9.0/5.0+32;
                double FWaterTempMax = soketDeviceBean.getWaterTempMax()/10.0*9.0/5.0+32;

                DecimalFormat formatter = new DecimalFormat("#.0");
                String FWaterTemp2 = formatter.format(FWaterTemp);
                String FWaterTempMin2 = formatter.format(FWaterTempMin);
                String FWaterTempMax2 = formatter.format(FWaterTempMax);
                tv_WaterTemp.setText(FWaterTemp2);
                tv_WaterTemp_unit.setText("℉");
                tv_WaterTemp_qujian.setText(FWaterTempMin2+"~"+FWaterTempMax2);
            }
            if(soketDeviceBean.getWaterTemp()<soketDeviceBean.getWaterTempMin()/10.0||soketDeviceBean.getWaterTemp()>soketDeviceBean.getWaterTempMax()/10.0){
                tv_WaterTemp_unit.setTextColor(Color.parseColor("#ffcc0000"));
            }else {
                tv_WaterTemp_unit.setTextColor(Color.parseColor("#232681"));
            }
        }
        if(soketDeviceBean!=null){
            TdsMin = soketDeviceBean.getTdsMin();
            TdsMax = soketDeviceBean.getTdsMax();

            Integer tdsMin = new Double(TdsMin).intValue();
            Integer tdsMax = new Double(TdsMax).intValue();

            tv_tds_qujian.setText(tdsMin+"~"+tdsMax);
            // Same three TDS bands as showView: up to 999, 1000 to 9999, and above 9999.
            if(soketDeviceBean.getTds()<=999){//TDS显示999之内
                tv_10_tds.setVisibility(View.GONE);
                tv_tds.setText(""+soketDeviceBean.getTds());
                //范围内显示正常颜色，超出范围显示红色
                if(soketDeviceBean.getTds()>TdsMax||soketDeviceBean.getTds()<TdsMin){
                    tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                }else{
                    tv_ppm.setTextColor(Color.parseColor("#232681"));
                }
            }
            if(soketDeviceBean.getTds()>999&&soketDeviceBean.getTds()<=9999){//1000到9999之间
                tv_10_tds.setVisibility(View.VISIBLE);
                tv_ppm.setTextColor(Color.parseColor("#232681"));
                tv_tds.setText((soketDeviceBean.getTds()/10)+"");
                //范围内显示正常颜色，超出范围显示红色
                if(soketDeviceBean.getTds()>TdsMax||soketDeviceBean.getTds()<TdsMin){
                    tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                }else{
                    tv_ppm.setTextColor(Color.parseColor("#232681"));
                }
            }
            // Above 9999 the display is pinned to 999 and shown in red.
            if(soketDeviceBean.getTds()>9999){//超过9999
                tv_10_tds.setVisibility(View.VISIBLE);
                tv_ppm.setTextColor(Color.parseColor("#ffcc0000"));
                tv_tds.setText("999");
            }
        }
    }

    /**
     * @功能描述 : 广播注册
     */
    private void doRegisterReceiver() {
        // The receiver listens on the same action that sendData and sendWarnData broadcast on.
        getMessageReceiver = new DeviceActivity5.GetMessageReceiver();
        IntentFilter filter = new IntentFilter(Constants.WsAction);
        // From API 33 the registration uses the flag that keeps the receiver unexported, so
        // broadcasts from other apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(getMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(getMessageReceiver, filter);
        }
    }

    /**
     * Takes live JSON keyed by device Uid and keeps only the entry for this screen's device.
     */
    private class GetMessageReceiver extends BroadcastReceiver{
        /**
         * The message must be a JSON object with this device's Uid as a top-level key; anything
         * else ends in the JSONException handler.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String message =  intent.getStringExtra("message");
            try {
                JSONObject jsonObject=new JSONObject(message);
                String uidKey="" + Uid;
                // getJSONObject throws when the key is missing, so updates for other devices, and
                // this screen's own outgoing commands with their client and query keys, end in the
                // catch below.
                jsonObject = jsonObject.getJSONObject(uidKey);
                if(jsonObject != null) {
                    soketDeviceBean = new Gson().fromJson(jsonObject.toString(), SoketDeviceBean.class);

                   // A snapshot whose pH is 0 is stored but not painted, so the screen keeps its
                   // previous values.
                   if(soketDeviceBean.getPh() != 0) {
                        showSocketView();
                    }
                }

            } catch (JSONException e) {
                // Bad or foreign messages are only logged, and the last painted values stay on
                // screen.
                e.printStackTrace();
            }
        }
    }

    /*
     * @功能描述 : 更新设备信息成功回调
     */
    @Override
    public void onUpdateDeviceInfoSuccess(String objStr) {
    }


    /**
     * Builds the reset command from the given beans instead of the Min/Max fields; a null list
     * sends nothing, and a sensor missing from the list is simply left out of the query.
     */
    private void sendData(List<WarnBean> list) {
        if(list != null) {
            Map<String, Object> maps = new HashMap<>();
            // Same envelope as sendWarnData, so the receiver of Constants.WsAction handles both
            // commands alike.
            maps.put("client", "alarmSet");

            Map<String, Object> query = new HashMap<>();
            // Numbers are boxed as doubles, so the JSON carries values like 255.0.
            query.put("CalCmd", (double) cmd.intValue());
            query.put("Model", (double) deviceModel.intValue());
            query.put("Uid", (double) Uid);
            query.put("TempUnit", (double) TempUnit.intValue());


            // Temperature and pH go out in tenths (of a degree Celsius), as in sendWarnData; the
            // beans hold them in the display unit. A bean whose uName matches no case adds
            // nothing.
            for(int i=0;i<list.size();i++){
                WarnBean warnBean=list.get(i);

                // The switch matches by string content, unlike the reference checks in the range
                // dialog listener.
                switch (warnBean.getuName()){
                    case "AirTemp":
                        query.put("AirTempMax", warnBean.tenthsCelsius(warnBean.getMax()));
                        query.put("AirTempMin", warnBean.tenthsCelsius(warnBean.getMin()));
                        break;
                    case "AirHumidity":
                        query.put("AirHumidityMax", warnBean.getMax());
                        query.put("AirHumidityMin", warnBean.getMin());
                        break;
                    case "PH":
                        // pH goes out in tenths, e.g. 6.5 becomes 65.0.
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
                }
            }
            // The query is nested under the "query" key next to the "client" tag.
            maps.put("query", query);
            JSONObject jsonObject = new JSONObject(maps);
            String json = jsonObject.toString();
            //发送给webSocket
            Intent intent = new Intent();
            intent.setAction(Constants.WsAction);
            // Limiting the broadcast to this app's package keeps the command inside the app, where
            // the WebSocket side picks it up.
            intent.setPackage(getPackageName());
            intent.putExtra("sendType", "sendWarn");
            intent.putExtra("message", json);
            sendBroadcast(intent);
        }
    }

    /**
     * Sends every range from the Min/Max fields, which must already hold Celsius values; cmd,
     * deviceModel and TempUnit must be non-null because they are unboxed.
     */
    private void sendWarnData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("client", "alarmSet");

        Map<String, Object> query = new HashMap<>();
        // Header fields are the same as in sendData.
        query.put("CalCmd", (double) cmd.intValue());
        query.put("Model", (double) deviceModel.intValue());
        query.put("Uid", (double) Uid);
        query.put("TempUnit", (double) TempUnit.intValue());

        // Temperature and pH bounds go out in tenths, so 25.5 is sent as 255.0. Humidity and TDS
        // go out unscaled. A bound of a sensor the device lacks is null and goes out as null.
        query.put("AirTempMax", AirTempMax == null ? null : AirTempMax*10);
        query.put("AirTempMin", AirTempMin == null ? null : AirTempMin*10);

        query.put("AirHumidityMax", AirHumidityMax);
        query.put("AirHumidityMin", AirHumidityMin);

        query.put("PhMax", PhMax == null ? null : PhMax*10);
        query.put("PhMin", PhMin == null ? null : PhMin*10);

        query.put("TdsMax", TdsMax);
        query.put("TdsMin", TdsMin);

        query.put("WaterTempMax", WaterTempMax == null ? null : WaterTempMax*10);
        query.put("WaterTempMin", WaterTempMin == null ? null : WaterTempMin*10);

        maps.put("query", query);
        // Only a fixed tag is logged; the query contents are not written to the log.
        Log.d("sendWarnData query", "map" );

        JSONObject jsonObject = new JSONObject(maps);
        String json = jsonObject.toString();

        //发送给webSocket
        Intent intent = new Intent();
        // The outgoing command goes through the app's own broadcast on the same action the
        // receiver listens to, marked by sendType "sendWarn".
        intent.setAction(Constants.WsAction);
        intent.setPackage(getPackageName());
        intent.putExtra("sendType", "sendWarn");
        intent.putExtra("message", json);
        sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered only when registration created it, which initData always
        // does.
        super.onDestroy();
        if(getMessageReceiver != null){
            /*清空广播*/
            unregisterReceiver(getMessageReceiver);
        }
    }
}
