/*
 * Exercises the email login screen with the TestServer rule: a login opened from the welcome
 * drawer, the input checks, a rejected password, and the forgotten-password dialog. typeAndLogin
 * opens the screen with a given intent, fills both fields and taps login. waitForReply then polls
 * until the latest dialog, the loading one, is no longer showing. A successful login finishes the
 * screen and stores the user as valid. The welcome screen shows the user once the result is handed
 * back.
 */
package com.chen.ibowl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chen.ibowl.R;
import com.chen.ibowl.TestServer;
import com.chen.ibowl.app.Constants;
import com.chen.ibowl.utils.LoginUtils;
import com.chen.ibowl.utils.MD5Utils;
import com.chen.ibowl.utils.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final TestServer server = new TestServer();

    /**
     * Each call sets up a new LoginActivity, and callers check the toast or state of the one it
     * returns.
     */
    private static LoginActivity typeAndLogin(Intent intent, String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    /** Waits for the request in flight: its loading dialog closes when the reply is handled. */
    private static void waitForReply() throws InterruptedException {
        // Only the newest dialog is checked, so this must run before any other dialog opens.
        TestServer.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emailLoginFromTheDrawerShowsTheUserAndTheirDevices() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.tv_email_login).performClick();
        // The drawer link starts the login for a result, and that same intent is reused so the
        // result can be routed back to welcome.
        Intent intent = shadowOf(welcome).getNextStartedActivityForResult().intent;
        LoginActivity login = typeAndLogin(intent, TestServer.DEMO_EMAIL, TestServer.DEMO_PASSWORD);
        TestServer.waitUntil(login::isFinishing);
        // User_Valid reads -1 when nothing is stored, so 1 shows the login wrote it.
        assertEquals(1, SPUtil.getInstance().getSharedPreference(Constants.User_Valid, -1));

        // The two activities are built separately, so the login's result code and data are handed
        // to welcome by hand.
        shadowOf(welcome).receiveResult(intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals(TestServer.DEMO_EMAIL, ((TextView) welcome.findViewById(R.id.tv_user_name)).getText().toString());
        RecyclerView list = welcome.findViewById(R.id.rl_list);
        // The demo user's list fills to four rows once its reply arrives.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void malformedEmailShortOrWrongPasswordLogNobodyIn() throws Exception {
        // The email has no at-sign, so the local check stops it before any request.
        LoginActivity login = typeAndLogin(new Intent(), "demo.example.com", TestServer.DEMO_PASSWORD);
        assertEquals(login.getString(R.string.fill_in_the_email_correctly), ShadowToast.getTextOfLatestToast());
        // A four-character password is rejected locally; the six-character one in the next call
        // reaches the server.
        login = typeAndLogin(new Intent(), TestServer.DEMO_EMAIL, "1234");
        assertEquals(login.getString(R.string.fill_in_the_password_correctly), ShadowToast.getTextOfLatestToast());

        login = typeAndLogin(new Intent(), TestServer.DEMO_EMAIL, "654321");
        // Only the server refuses the wrong password, so the checks wait for its reply before
        // asserting nothing changed.
        waitForReply();
        assertFalse(login.isFinishing());
        assertFalse(LoginUtils.isLogin());
    }

    @Test
    public void forgottenPasswordMailsANewOneOnlyToARegisteredEmail() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_pw).performClick();
        Dialog forget = ShadowDialog.getLatestDialog();
        EditText email = forget.findViewById(R.id.et_email);

        email.setText("nobody@example.com");
        forget.findViewById(R.id.tv_confirm).performClick();
        // When the reply comes, the latest dialog changes from the forget dialog to the tips one,
        // and its content view marks that switch.
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.Passcode_checkEmail), ((TextView) tips.findViewById(R.id.tv_content)).getText().toString());
        // An unknown email leaves the forget dialog open for another try.
        assertTrue(forget.isShowing());

        email.setText(TestServer.DEMO_EMAIL);
        forget.findViewById(R.id.tv_confirm).performClick();
        TestServer.waitUntil(() -> !forget.isShowing());
        // The same tips dialog object is read again and now shows the changed-email text.
        assertEquals(login.getString(R.string.Passcode_changeEmail), ((TextView) tips.findViewById(R.id.tv_content)).getText().toString());
        String oldPassword = "email=" + TestServer.DEMO_EMAIL + "&pwd=" + MD5Utils.encryptionMd5(TestServer.DEMO_PASSWORD);
        TestServer.waitUntil(() -> {
            try {
                // The old password hash no longer matches, so user info comes back as an empty
                // JSON array; post's checked exceptions are rethrown as AssertionError inside the
                // condition.
                return TestServer.post("getUserInfo", oldPassword).equals("[]");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
