/*
 * Sends the phone's current WiFi name, BSSID and a typed password to devices so they join that
 * network. showWifi reads the connected network on every resume and after the location permission
 * answer, fills ssid and bssid, and enables the confirm button only while WiFi is connected.
 * Confirm builds a ProvisionTask from those values, the device count and the broadcast choice,
 * then starts it; showResult receives the responding devices. Cancel and onDestroy stop the task
 * held in the task field.
 */
package com.chen.ibowl.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.chen.ibowl.R;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.databinding.ActivityEsptouchBinding;
import com.chen.ibowl.http.BasePresenter;

import java.util.List;

import provisionstub.ProvisionTask;

/**
 * 设备配网（WiFi设置）
 */
public class EsptouchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Matched in onRequestPermissionsResult to refresh the WiFi display.
     */
    private static final int REQUEST_LOCATION = 300;

    private ActivityEsptouchBinding binding;
    /**
     * Toggled by the eye icon; picks both the icon and how the password field shows text.
     */
    private boolean isShowPw = false;
    /**
     * Both are empty when WiFi is not connected, and confirm is disabled then.
     */
    private String ssid, bssid;
    private ProvisionTask task;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_esptouch;
    }

    @Override
    protected void initView() {
        // The layout's root is the first child of the content frame.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        binding = ActivityEsptouchBinding.bind(root);
        // All four views go to onClick, which tells them apart by id.
        for (View v : new View[]{binding.tvBack, binding.ivIsshow, binding.confirmBtn, binding.cancelButton}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        //读取WiFi名称需要定位权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume, so returning from system WiFi settings shows the new network.
        showWifi();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // Runs whether the permission was granted or denied.
            showWifi();
        }
    }

    /** 显示手机当前连接的WiFi，未连接WiFi时提示 */
    private void showWifi() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        // Needs the WiFi network connected and connection info present; otherwise the fields are
        // blank and wifi_none is shown.
        boolean connected = network != null && network.isConnected() && info != null;
        // The SSID is reported inside double quotes; the regex strips one leading and one trailing
        // quote, e.g. "\"Home\"" becomes Home.
        ssid = connected ? info.getSSID().replaceAll("^\"|\"$", "") : "";
        bssid = connected ? info.getBSSID() : "";
        binding.apSsidText.setText(ssid);
        binding.apBssidText.setText(bssid);
        binding.messageView.setText(connected ? "" : getString(R.string.wifi_none));
        // Confirm stays disabled while not connected, so a task is never built from the blank
        // ssid.
        binding.confirmBtn.setEnabled(connected);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.iv_isshow) {//是否显示密码
            isShowPw = !isShowPw;
            binding.ivIsshow.setImageDrawable(getDrawable(isShowPw ? R.mipmap.ico_purple_eye : R.mipmap.ico_purple_eye_no));
            binding.apPasswordEdit.setTransformationMethod(isShowPw
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        } else if (id == R.id.confirmBtn) {//发送WiFi信息给设备
            // Device count as typed; blank means one device.
            String count = String.valueOf(binding.deviceCountEdit.getText()).trim();
            boolean broadcast = binding.packageModeGroup.getCheckedRadioButtonId() == R.id.packageBroadcast;
            task = new ProvisionTask(ssid, bssid, String.valueOf(binding.apPasswordEdit.getText()),
                    count.isEmpty() ? 1 : Integer.parseInt(count), broadcast);
            // Old message cleared and progress shown before the task starts; showResult or
            // cancelTask hides the progress again.
            binding.messageView.setText("");
            binding.testResult.setText(R.string.connecting);
            binding.progressView.setVisibility(View.VISIBLE);
            // The task calls showResult with the list of devices that answered.
            task.start(this::showResult);
        } else if (id == R.id.cancel_button) {
            cancelTask();
        }
    }

    /** 配网结果：应答的设备或无 */
    private void showResult(List<String> devices) {
        // An empty list shows wifi_no_device; otherwise the names are joined, e.g. [a, b] gives
        // "a, b" inside wifi_devices.
        String result = devices.isEmpty() ? getString(R.string.wifi_no_device)
                : getString(R.string.wifi_devices, TextUtils.join(", ", devices));
        binding.testResult.setText(result);
        binding.messageView.setText(result);
        binding.progressView.setVisibility(View.GONE);
        // Cleared so a later cancel does not act on a finished task.
        task = null;
    }

    private void cancelTask() {
        // Only a running task is cancelled; the progress view is hidden either way.
        if (task != null) {
            task.cancel();
            task = null;
        }
        binding.progressView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // A running task is stopped when the screen closes.
        cancelTask();
        super.onDestroy();
    }
}
