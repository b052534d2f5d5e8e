/*
 * Robolectric test of the WeChat sign-in callback. It starts WelcomeActivity, then launches
 * WXEntryActivity with an intent carrying a successful SendAuth response, packed the way WeChat
 * delivers one. It then waits until the app reports a login, the welcome screen shows the user's
 * name, and the callback activity is finishing.
 */
package com.chen.ibowl.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.chen.ibowl.R;
import com.chen.ibowl.TestServer;
import com.chen.ibowl.activity.WelcomeActivity;
import com.chen.ibowl.app.Constants;
import com.chen.ibowl.utils.LoginUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Rule
    public final TestServer server = new TestServer();

    /** The intent WeChat starts the callback with: the Resp's bundle plus the extras the SDK checks. */
    private static Intent fromWeChat(BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The same content string goes into both CONTENT and the checksum below, so the two extras
        // agree.
        String content = "weixin://sendresp?appid=" + Constants.WX_APP_ID;
        String wechat = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        extras.putString(ConstantsAPI.CONTENT, content);
        extras.putInt(ConstantsAPI.SDK_VERSION, Build.SDK_INT);
        extras.putString(ConstantsAPI.APP_PACKAGE, wechat);
        // The checksum is computed with the SDK's own helper from the content, SDK version and
        // WeChat package that are put in the extras above.
        extras.putByteArray(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, wechat));
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras);
    }

    @Test
    public void weChatSignInLogsTheUserIn() throws Exception {
        // The welcome screen is created before the callback so its name view already exists when
        // the sign-in completes.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-lin";
        resp.state = "wx_login";
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(resp)).setup().get();
        TextView name = welcome.findViewById(R.id.tv_user_name);
        // Polls because the login completes after the callback returns, so it can't be asserted
        // right away.
        TestServer.waitUntil(() -> LoginUtils.isLogin() && "Lin Wei".equals(name.getText().toString()));
        TestServer.waitUntil(entry::isFinishing);
    }
}
