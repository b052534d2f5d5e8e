/*
 * initData hands the incoming intent to the WeChat API, which calls back onReq or onResp. onResp
 * runs two dependent HTTP calls through get on an IO thread, then passes the openid and the
 * profile JSON to the presenter on the main thread. The screen registers on the event bus in
 * initData and unregisters in onDestroy. Each exit path ends in finish: close for a denied or
 * failed sign-in, and onEvent for event 103.
 */
package com.chen.ibowl.wxapi;

import com.chen.ibowl.R;
import com.chen.ibowl.app.Constants;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.eventbus.Event;
import com.chen.ibowl.eventbus.EventBusUtil;
import com.chen.ibowl.http.bean.UserBean;
import com.chen.ibowl.http.presenter.LoginPresenter;
import com.chen.ibowl.http.view.LoginView;
import com.chen.ibowl.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat's callback after the sign-in asked for on the welcome screen: with the code of the
 * SendAuth.Resp it gets the access token and openid, then the user's profile, from WeChat's OAuth
 * service, and logs the user in; it closes when the login is done (event 103) or has failed.
 */
public class WXEntryActivity extends BaseActivity<LoginPresenter> implements LoginView, IWXAPIEventHandler {

    /**
     * The running token-and-profile request, kept so onDestroy can dispose it before a late result
     * reaches a finished screen.
     */
    private Disposable request;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        EventBusUtil.register(this);
        // handleIntent returns false when the intent is not a WeChat callback; with nothing to
        // wait for, the screen closes.
        if (!WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any other response type, or any error code such as a cancel, ends with the denial toast.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            close(R.string.wechat_auth_denied);
            return;
        }
        String code = ((SendAuth.Resp) resp).code;
        // Both calls run in sequence inside fromCallable, because the profile request needs the
        // access token and openid from the first reply; an exception from either call goes to the
        // error consumer.
        request = Observable.fromCallable(() -> {
            JSONObject token = get("sns/oauth2/access_token?appid=" + Constants.WX_APP_ID + "&secret="
                    + Constants.WX_APP_SECRET + "&code=" + code + "&grant_type=authorization_code");
            String openid = token.getString("openid");
            String profile = get("sns/userinfo?access_token=" + token.getString("access_token") + "&openid=" + openid).toString();
            // Index 0 is the openid and index 1 is the profile text, in the order wxLogin takes
            // them.
            return new String[]{openid, profile};
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> mPresenter.wxLogin(user[0], user[1]), e -> close(R.string.wechat_login_failed));
    }

    /** One call to WeChat's OAuth service; a reply with an errcode is a failure. */
    private static JSONObject get(String path) throws Exception {
        // The path is appended to Constants.WX_API_URL, which TestServer points at its own server.
        Request request = new Request.Builder().url(Constants.WX_API_URL + path).build();
        // try-with-resources closes the response after the body is read; each call builds its own
        // OkHttpClient.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject json = new JSONObject(response.body().string());
            // optInt gives 0 when errcode is absent, so a normal reply passes; a nonzero errcode
            // becomes an IOException carrying errmsg.
            if (json.optInt("errcode") != 0) {
                throw new IOException(json.optString("errmsg"));
            }
            return json;
        }
    }

    /**
     * Shared by the denied and failed paths: toast first, then finish.
     */
    private void close(int message) {
        ToastUtil.showToast(message);
        finish();
    }

    /** The WeChat login is done: the welcome screen shows the user. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Other event codes are ignored here.
        if (event.getCode() == 103) {
            finish();
        }
    }

    /**
     * Left empty; this screen closes on event 103 instead.
     */
    @Override
    public void onLoginSuccess(UserBean bean) {
    }

    @Override
    public void onForgetPwSuccess(UserBean bean) {
    }

    @Override
    public void onCheckRegisterSuccess(UserBean bean, int result, String email) {
    }

    /**
     * Unregisters first so no event arrives during teardown; dispose drops a result still in
     * flight.
     */
    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }
}
