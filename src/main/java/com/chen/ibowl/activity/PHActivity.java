/*
 * pH calibration wizard for one device: initData reads the device's thresholds from the launching
 * intent and registers a receiver for Constants.WsAction broadcasts. Each confirm tap turns the
 * current CalState into a calibration command, which sendData packs with every threshold into a
 * JSON message and broadcasts inside the app on that same action. Incoming messages that hold an
 * object under this device's Uid, with a non-zero pH, replace CalState and redraw the step through
 * showView. State 5 shows the animation and closes the screen after 8.6 seconds, and the receiver
 * is unregistered in onDestroy.
 */
package com.chen.ibowl.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.chen.ibowl.R;
import com.chen.ibowl.app.Constants;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.http.BasePresenter;
import com.chen.ibowl.http.bean.SoketDeviceBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PHActivity extends BaseActivity implements View.OnClickListener {
    //传过来的值
    private long Uid;
    /**
     * Current calibration step; it starts from the intent (default 0) and afterwards changes only
     * from received messages, never from a tap.
     */
    private Integer CalState;
    private Integer TempUnit;
    private Double AirTempMin;
    private Double AirTempMax;
    private Double AirHumidityMin;
    private Double AirHumidityMax;
    private Double PhMin;
    private Double PhMax;
    private Double TdsMin;
    private Double TdsMax;
    private Double WaterTempMin;
    private Double WaterTempMax;
    private Integer deviceModel;
    /**
     * Set right before each sendData call and read only there.
     */
    private Integer cmd;

    private GetMessageReceiver getMessageReceiver;

    private SoketDeviceBean soketDeviceBean;

    private TextView tv_confirm;
    private TextView tv_back;
    private TextView tv_content;
    private LottieAnimationView animationView;


    @Override
    protected void initView() {
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_back = findViewById(R.id.tv_back);
        tv_content = findViewById(R.id.tv_content);
        // The first screen always shows the notice text and a visible confirm button, whatever
        // CalState the intent passed; showView runs only after a message arrives.
        tv_content.setText(R.string.pHCALView_Notice);//准备
        tv_confirm.setText(R.string.pHCALView_confirm);
        tv_confirm.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        animationView = findViewById(R.id.animationView);
        Intent intent = getIntent();
        Uid = intent.getLongExtra("Uid", 0);
        CalState = intent.getIntExtra("CalState", 0);
        deviceModel = intent.getIntExtra("deviceModel", 0);
        TempUnit = intent.getIntExtra("TempUnit", 0);
        // Air temperature, pH and water temperature are sent multiplied by 10 (pH max 7.5 becomes
        // 75.0), while humidity and TDS are sent unchanged.
        AirTempMin = intent.getDoubleExtra("AirTempMin", 0f) * 10;
        AirTempMax = intent.getDoubleExtra("AirTempMax", 0f) * 10;
        AirHumidityMin = intent.getDoubleExtra("AirHumidityMin", 0f);
        AirHumidityMax = intent.getDoubleExtra("AirHumidityMax", 0f);
        PhMin = intent.getDoubleExtra("PhMin", 0f) * 10;
        PhMax = intent.getDoubleExtra("PhMax", 0f) * 10;
        WaterTempMin = intent.getDoubleExtra("WaterTempMin", 0f) * 10;
        WaterTempMax = intent.getDoubleExtra("WaterTempMax", 0f) * 10;
        TdsMin = intent.getDoubleExtra("TdsMin", 0f);
        TdsMax = intent.getDoubleExtra("TdsMax", 0f);
        listener();

        doRegisterReceiver();
    }

    private void listener() {
        tv_confirm.setOnClickListener(this::onClick);
        tv_back.setOnClickListener(this::onClick);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen talks to the device only through broadcasts.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ph;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm://确认开始校准
                //发送请求
                if (CalState == 0) {
                    cmd = 1;
                    sendData();
                }
                if (CalState == 1) {
                    //第一次校准
                    cmd = 2;
                    sendData();
                }
                if (CalState == 3) {
                    //第2次校准
                    cmd = 3;
                    sendData();
                }
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * Each step sets its own text and button visibility: steps 1 and 3 wait for the user to
     * confirm, steps 2 and 4 hide the button while the device calibrates, and step 5 is the
     * reboot.
     */
    private void showView() {
//        0就是准备 中间不用处理
        if (CalState == 1) {
            tv_content.setText(R.string.pHCALView_4_0);//准备 4.0液体
            tv_confirm.setText(R.string.pHCALView_CAL4_0);//开始4.0校准
            tv_confirm.setVisibility(View.VISIBLE);
        }
        if (CalState == 2) {
            tv_content.setText(R.string.pHCALView_CAL4_0);//开始4.0校准
            tv_confirm.setVisibility(View.GONE);
        }
        if (CalState == 3) {
            tv_content.setText(R.string.pHCALView_6_86);//准备 6.86液体
            tv_confirm.setText(R.string.pHCALView_Start6_86);//开始6.86校准
            tv_confirm.setVisibility(View.VISIBLE);
        }
        if (CalState == 4) {
            tv_content.setText(R.string.pHCALView_CAL6_86);//开始6.86校准
            tv_confirm.setVisibility(View.GONE);
        }
        if (CalState == 5) {
            tv_content.setText(R.string.pHCALView_rebooting);//重启中
            tv_confirm.setVisibility(View.GONE);
            animationView.setVisibility(View.VISIBLE);
            // The Handler is bound to the thread running onReceive, which is the main thread for a
            // receiver registered this way, so the delayed finish runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //执行的代码
                    animationView.setVisibility(View.GONE);
                    finish();
                }
            }, 8600);//8.6秒后执行Runnable中的run方法

        }
    }


    /**
     * 注册接收器
     */
    private void doRegisterReceiver() {
        getMessageReceiver = new GetMessageReceiver();
        IntentFilter filter = new IntentFilter(Constants.WsAction);
        // Not exported, so only broadcasts from this app reach it, including the ones sendData
        // itself sends on the same action.
        ContextCompat.registerReceiver(this, getMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * desc  : 接收服务器通知的广播
     */
    private class GetMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            try {
                JSONObject jsonObject = new JSONObject(message);
                // getJSONObject throws JSONException when the message has no key equal to this
                // Uid; the catch below then drops the message, as it does this screen's own
                // outgoing {"client","query"} broadcasts.
                JSONObject js = jsonObject.getJSONObject(String.valueOf(Uid));
                if (js != null) {
                    soketDeviceBean = new Gson().fromJson(js.toString(), SoketDeviceBean.class);
                    // Updates with a zero pH reading are ignored, so they never move the step.
                    if (soketDeviceBean.getPh() != 0) {
                        CalState = soketDeviceBean.getCalState();
                        showView();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void sendData() {
        // Builds {"client":"alarmSet","query":{...}}; every number is boxed as a Double, including
        // the long Uid and the integer command, model and unit.
        Map<String, Object> m = new HashMap<>();
        m.put("client", "alarmSet");
        Map<String, Object> query = new HashMap<>();
        query.put("CalCmd", Double.valueOf(cmd));//校准命令
        query.put("Model", Double.valueOf(deviceModel));
        query.put("Uid", Double.valueOf(Uid));
        query.put("TempUnit", Double.valueOf(TempUnit));
        query.put("AirTempMax", Double.valueOf(AirTempMax));
        query.put("AirTempMin", Double.valueOf(AirTempMin));
        query.put("AirHumidityMax", Double.valueOf(AirHumidityMax));
        query.put("AirHumidityMin", Double.valueOf(AirHumidityMin));
        query.put("PhMax", Double.valueOf(PhMax));
        query.put("PhMin", Double.valueOf(PhMin));
        query.put("TdsMax", Double.valueOf(TdsMax));
        query.put("TdsMin", Double.valueOf(TdsMin));
        query.put("WaterTempMax", Double.valueOf(WaterTempMax));
        query.put("WaterTempMin", Double.valueOf(WaterTempMin));
        m.put("query", query);
//将Map转化为Json格式
        JSONObject json = new JSONObject(m);
        String message = json.toString();
//                /*** 组包完毕 ***/
        Intent it = new Intent();
        it.setAction(Constants.WsAction);
        // setPackage keeps the command broadcast inside this app; the "sendType" extra is what
        // tells it apart from the incoming messages that use the same action.
        it.setPackage(getPackageName());
        it.putExtra("sendType", "sendWarn");
        it.putExtra("message", message);
        sendBroadcast(it);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the receiver exists only once initData has run.
        if (getMessageReceiver != null) {
            unregisterReceiver(getMessageReceiver);
        }
    }
}
