/*
 * Uses Robolectric to check that the package's launch intent names WelcomeActivity, then starts
 * that class from the intent and looks up three of its views.
 */
package com.chen.ibowl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.chen.ibowl.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherIsTheWelcomeScreenWithItsViews() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.chen.ibowl");
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        // The class is loaded from the intent's class name, so the started screen is the one the
        // manifest declares as launcher.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // setup runs create through resume, so the layout is inflated before these lookups.
        assertNotNull(activity.findViewById(R.id.rl_list));
        assertNotNull(activity.findViewById(R.id.dragLeft));
        assertNotNull(activity.findViewById(R.id.tv_email_login));
    }
}
