/*
 * Registers through the screen the welcome page opens, with the TestServer rule. fillIn reaches
 * RegisterActivity from the register link, enters email and password, and ticks the agreement box.
 * A new email then registers, closes the screen, and can fetch its user info with the MD5 of the
 * password. A taken email instead shows the taken marker, and the same screen's password toggle
 * and agreement link are then checked.
 */
package com.chen.ibowl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.chen.ibowl.R;
import com.chen.ibowl.TestServer;
import com.chen.ibowl.utils.MD5Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public final TestServer server = new TestServer();

    private static RegisterActivity fillIn(String email, String password) {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(welcome).getNextStartedActivity()).setup().get();
        ((EditText) register.findViewById(R.id.et_email)).setText(email);
        ((EditText) register.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        return register;
    }

    @Test
    public void newEmailRegistersAndThenLogsIn() throws Exception {
        RegisterActivity register = fillIn("new@example.com", "secret1");
        register.findViewById(R.id.tv_register).performClick();
        TestServer.waitUntil(register::isFinishing);
        assertEquals(register.getString(R.string.EmailRegisterSuccess), ShadowToast.getTextOfLatestToast());
        // The server takes the password as its MD5 hash, so "secret1" is hashed the same way
        // before the lookup.
        assertTrue(TestServer.post("getUserInfo", "email=new@example.com&pwd=" + MD5Utils.encryptionMd5("secret1")).contains("new@example.com"));
    }

    @Test
    public void takenEmailIsMarkedAndPasswordShowsAndHides() throws Exception {
        RegisterActivity register = fillIn(TestServer.DEMO_EMAIL, "secret1");
        register.findViewById(R.id.tv_register).performClick();
        View taken = register.findViewById(R.id.tv_email_is_bg);
        // The demo email is already registered, so the reply shows the taken marker and the screen
        // stays open.
        TestServer.waitUntil(() -> taken.getVisibility() == View.VISIBLE);

        EditText password = register.findViewById(R.id.et_password);
        register.findViewById(R.id.iv_isshow).performClick();
        // The first tap drops the password masking and the second puts it back.
        assertTrue(!(password.getTransformationMethod() instanceof PasswordTransformationMethod));
        register.findViewById(R.id.iv_isshow).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        register.findViewById(R.id.tv_right).performClick();
        // The agreement link must open PrivacyActivity.
        assertEquals(PrivacyActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }
}
