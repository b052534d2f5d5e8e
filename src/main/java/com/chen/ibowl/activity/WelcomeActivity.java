/*
 * Home screen: lists the signed-in user's devices and hosts the side drawer for login,
 * registration, records, test indices, WiFi setup, sign-out and the agreement and privacy pages.
 * initView wires the list, swipe-to-delete menu, pull-to-refresh and clicks, and shows the
 * first-launch consent panel until it is accepted. initData registers for events and, when logged
 * in, runs onLogin, which loads devices, starts WebSocketService and registers for push. Login
 * results, QR scan results and EventBus events lead back to showUser and a device reload through
 * WelcomePresenter, whose replies arrive in onGetDeviceNameSuccess and onGetDeviceNameFail.
 */
package com.chen.ibowl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chen.ibowl.R;
import com.chen.ibowl.adapter.DeviceListAdapter;
import com.chen.ibowl.app.Constants;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.databinding.ActivityWelcomeBinding;
import com.chen.ibowl.eventbus.Event;
import com.chen.ibowl.eventbus.EventBusUtil;
import com.chen.ibowl.http.bean.GetDeviceNameBean;
import com.chen.ibowl.http.presenter.WelcomePresenter;
import com.chen.ibowl.http.view.WelcomeView;
import com.chen.ibowl.service.WebSocketService;
import com.chen.ibowl.utils.LoginUtils;
import com.chen.ibowl.utils.SPUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import pushstub.PushClient;

/**
 * 首页：用户的设备列表，侧边菜单（登录、注册、记录、检测指标、配网、退出）
 */
public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeView, View.OnClickListener {

    /**
     * onActivityResult handles a login only when it returns result code 101.
     */
    public static final int REQUEST_LOGIN = 100;
    /**
     * CaptureActivity returns the scanned text under EXTRA_RESULT.
     */
    public static final int REQUEST_SCAN = 200;
    //首次启动已同意隐私政策
    public static final String FIRST_ACCEPTED = "first_accepted";
    //设备二维码前缀，后接UId的十六进制
    public static final String DEVICE_CODE_PREFIX = "0shimo";

    private ActivityWelcomeBinding binding;
    /**
     * The adapter holds this same list, so reloads clear and refill it in place rather than
     * replacing it.
     */
    private final List<GetDeviceNameBean> deviceList = new ArrayList<>();
    private DeviceListAdapter deviceListAdapter;

    @Override
    protected WelcomePresenter createPresenter() {
        return new WelcomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {
        // The layout's root is the first child of the content frame.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        binding = ActivityWelcomeBinding.bind(root);
        deviceListAdapter = new DeviceListAdapter(this, deviceList);
        binding.rlList.setLayoutManager(new LinearLayoutManager(this));
        //侧滑菜单：删除设备
        binding.rlList.setSwipeMenuCreator((leftMenu, rightMenu, position) -> rightMenu.addMenuItem(
                new SwipeMenuItem(this).setText(R.string.delete).setTextColor(Color.WHITE)
                        .setBackgroundColor(getColor(R.color.red)).setTextSize(16)
                        .setWidth(getResources().getDimensionPixelSize(R.dimen.swipe_menu_width))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)));
        binding.rlList.setOnItemMenuClickListener((menuBridge, position) -> {
            // The menu is closed first; the device is not removed from the list here, and onEvent
            // reloads the list on code 104.
            menuBridge.closeMenu();
            GetDeviceNameBean bean = deviceList.get(position);
            // Asks the presenter to update this device with operation "4", its UId as a decimal
            // string and its current name.
            mPresenter.updateDeviceInfo("4", String.valueOf(bean.getUId()), bean.getUserDefineName());
        });
        binding.rlList.setAdapter(deviceListAdapter);
        // Pull-to-refresh reloads the list; both result callbacks stop the spinner.
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.getDeviceName());
        // Each menu row's text and icon share one handler in onClick.
        for (View v : new View[]{binding.ivUser, binding.ivQc, binding.tvEmailLogin, binding.tvEmailLoginIcon,
                binding.tvWechatLogin, binding.tvWechatLoginIcon, binding.tvRegister, binding.tvRegisterIcon,
                binding.tvRecord, binding.tvRecordIcon, binding.tvTestIndex, binding.tvTestIndexIcon,
                binding.tvWifi, binding.tvWifiIcon, binding.tvQuite, binding.icoQuiteIcon, binding.tvAgreement,
                binding.tvPrivacy, binding.tvAgreement2, binding.tvPrivacy2, binding.tvConfirm, binding.tvExit}) {
            v.setOnClickListener(this);
        }
        // The stored flag defaults to false, so the consent panel shows on first launch until
        // tv_confirm stores true.
        boolean accepted = (boolean) SPUtil.getInstance().getSharedPreference(FIRST_ACCEPTED, false);
        binding.firstCl.setVisibility(accepted ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Registered for the activity's lifetime and unregistered in onDestroy; EventBusUtil skips
        // a second registration.
        EventBusUtil.register(this);
        showUser();
        // Logged-out users see only the drawer; their devices load after login.
        if (LoginUtils.isLogin()) {
            onLogin();
        }
    }

    /**
     * 已登录：加载设备列表，连接实时数据，上传推送token
     */
    private void onLogin() {
        // Called at startup, after a login result and on event 103, so the service start and push
        // registration can run more than once.
        mPresenter.getDeviceName();
        startService(new Intent(this, WebSocketService.class));
        // The push token is uploaded through the presenter whenever it arrives.
        PushClient.register(this, deviceToken -> {
            if (mPresenter != null) {
                mPresenter.updateAndroidDeviceToken(deviceToken);
            }
        });
    }

    /**
     * 侧边栏按登录状态显示用户和菜单
     */
    private void showUser() {
        // The login state decides both the shown name and which menu rows are visible.
        boolean login = LoginUtils.isLogin();
        if (login) {
            String nickName = (String) SPUtil.getInstance().getSharedPreference(Constants.User_nickName, "");
            String email = (String) SPUtil.getInstance().getSharedPreference(Constants.User_UserEmail, "");
            //微信昵称是Base64编码的
            binding.tvUserName.setText(nickName.isEmpty() ? email : new String(Base64.decode(nickName, Base64.NO_WRAP)));
        } else {
            binding.tvUserName.setText(R.string.not_logged_in);
        }
        // Login and register rows show only when logged out, and the sign-out row only when logged
        // in.
        int loggedOut = login ? View.GONE : View.VISIBLE;
        for (View v : new View[]{binding.tvEmailLogin, binding.tvEmailLoginIcon, binding.tvWechatLogin,
                binding.tvWechatLoginIcon, binding.tvRegister, binding.tvRegisterIcon}) {
            v.setVisibility(loggedOut);
        }
        binding.tvQuite.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.icoQuiteIcon.setVisibility(login ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_user) {
            // The user icon opens the side drawer.
            binding.dragLeft.openDrawer(GravityCompat.START);
        } else if (id == R.id.iv_Qc) {
            startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN);
        } else if (id == R.id.tv_email_login || id == R.id.tv_email_login_icon) {
            startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
        } else if (id == R.id.tv_wechat_login || id == R.id.tv_wechat_login_icon) {
            // The end of a WeChat login comes back as event 103, not through onActivityResult.
            wxLogin();
        } else if (id == R.id.tv_register || id == R.id.tv_register_icon) {
            startActivity(RegisterActivity.class);
        } else if (id == R.id.tv_record || id == R.id.tv_record_icon) {
            startActivity(RecordActivity.class);
        } else if (id == R.id.tv_test_index || id == R.id.tv_test_index_icon) {
            startActivity(TestIndexListActivity.class);
        } else if (id == R.id.tv_wifi || id == R.id.tv_wifi_icon) {
            startActivity(EsptouchActivity.class);
        } else if (id == R.id.tv_quite || id == R.id.ico_quite_icon) {
            quit();
        } else if (id == R.id.tv_Agreement || id == R.id.tv_Agreement2) {
            startActivity(new Intent(this, PrivacyActivity.class).putExtra(PrivacyActivity.EXTRA_TYPE, PrivacyActivity.TYPE_AGREEMENT));
        } else if (id == R.id.tv_Privacy || id == R.id.tv_Privacy2) {
            startActivity(new Intent(this, PrivacyActivity.class).putExtra(PrivacyActivity.EXTRA_TYPE, PrivacyActivity.TYPE_PRIVACY));
        } else if (id == R.id.tv_confirm) {
            // Stored so the consent panel stays hidden on later launches.
            SPUtil.getInstance().put(FIRST_ACCEPTED, true);
            binding.firstCl.setVisibility(View.GONE);
        } else if (id == R.id.tv_exit) {
            // Closes without storing acceptance, so the consent panel shows again on the next
            // launch.
            finish();
        }
    }

    /**
     * 微信授权登录
     */
    private void wxLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true);
        // Checked before registerApp; without WeChat only an error is shown.
        if (!api.isWXAppInstalled()) {
            showError(getString(R.string.wechat_not_installed));
            return;
        }
        api.registerApp(Constants.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // Asks for user info; the state string is sent back with the authorisation response.
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        api.sendReq(req);
    }

    /**
     * 退出登录：清除用户，断开实时数据，清空设备列表
     */
    private void quit() {
        LoginUtils.quit();
        //同意隐私政策不随用户清除
        SPUtil.getInstance().put(FIRST_ACCEPTED, true);
        // Live data stops, and the list is emptied and redrawn so no devices of the old user
        // remain; showUser then switches the drawer to logged-out rows.
        stopService(new Intent(this, WebSocketService.class));
        deviceList.clear();
        deviceListAdapter.notifyDataSetChanged();
        showUser();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 counts as a login; the drawer closes, then the menus and device
        // data follow.
        if (requestCode == REQUEST_LOGIN && resultCode == 101) {
            binding.dragLeft.closeDrawer(GravityCompat.START);
            showUser();
            onLogin();
        } else if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra(CaptureActivity.EXTRA_RESULT);
            if (code != null && code.startsWith(DEVICE_CODE_PREFIX)) {
                try {
                    // The rest after the prefix is read as hex and passed on in decimal, e.g.
                    // prefix + "1a2b" gives 6699.
                    mPresenter.getDevice(String.valueOf(Long.parseLong(code.substring(DEVICE_CODE_PREFIX.length()), 16)));
                    // Returns so the error toast below is skipped.
                    return;
                } catch (NumberFormatException e) {
                    //不是设备二维码
                }
            }
            // Reached for a null code, a wrong prefix or a rest that is not hex, including an
            // empty rest and one too large for a long.
            showError(getString(R.string.QR_code_2));
        }
    }

    /**
     * 设备添加(102)、微信登录(103)、设备删除(104)、设备改名(106)后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        int code = event.getCode();
        // The drawer is refreshed for every event, whatever its code.
        showUser();
        if (code == 103) {
            onLogin();
        } else if (code == 102 || code == 104 || code == 106) {
            mPresenter.getDeviceName();
        }
    }

    @Override
    public void onGetDeviceNameSuccess(List<GetDeviceNameBean> listBean) {
        // The spinner stops, then the list contents are replaced in place and redrawn.
        binding.refreshLayout.setRefreshing(false);
        deviceList.clear();
        deviceList.addAll(listBean);
        deviceListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetDeviceNameFail(String error) {
        // On failure the old list stays; only the spinner stops.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
