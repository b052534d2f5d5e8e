/*
 * Opens the agreement and privacy pages from each of the welcome screen's four links and checks
 * the title and body each one shows, then checks that back closes the page. open taps a link and
 * builds PrivacyActivity from the intent welcome started.
 */
package com.chen.ibowl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.chen.ibowl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    private static PrivacyActivity open(WelcomeActivity welcome, int link) {
        welcome.findViewById(link).performClick();
        return Robolectric.buildActivity(PrivacyActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
    }

    private static void assertShows(PrivacyActivity privacy, int title, int text) {
        assertEquals(privacy.getString(title), ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        // The body is found by its "text" tag on the decor view rather than by id.
        TextView body = privacy.getWindow().getDecorView().findViewWithTag("text");
        assertEquals(privacy.getString(text), body.getText().toString());
    }

    @Test
    public void welcomeLinksOpenTheMatchingPolicyAndBackCloses() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertShows(open(welcome, R.id.tv_Agreement), R.string.agreement_title, R.string.agreement_text);
        assertShows(open(welcome, R.id.tv_Privacy), R.string.privacy_title, R.string.privacy_text);
        // The second pair of links must open the same two pages as the first pair.
        assertShows(open(welcome, R.id.tv_Agreement2), R.string.agreement_title, R.string.agreement_text);
        PrivacyActivity privacy = open(welcome, R.id.tv_Privacy2);
        assertShows(privacy, R.string.privacy_title, R.string.privacy_text);
        privacy.findViewById(R.id.tv_back).performClick();
        // Back only has to finish the page, so isFinishing is true right after the tap.
        assertTrue(privacy.isFinishing());
    }
}
