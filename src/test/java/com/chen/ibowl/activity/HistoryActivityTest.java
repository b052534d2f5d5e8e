/*
 * Opens the history screen for one device of each model and checks its tabs, summary figures and
 * chart. check builds the intent and verifies the tab labels in order, with pH selected. It then
 * waits for data to replace the no-value text and walks the three time ranges. For each range it
 * checks max and average, plus minimum and point count for the two longer ranges. assertNear
 * allows 0.15 around the expected pH, so the seeded jitter of 0.1 passes.
 */
package com.chen.ibowl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.chen.ibowl.R;
import com.chen.ibowl.TestServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/** The history screen as the device screens' chart icon opens it, one test per model's tabs. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void model3() throws Exception {
        // Model 3 lists water temperature, pH and TDS, so pH sits at tab index 1.
        check(301, 3, 7.2, R.string.water_Temperature, R.string.History_pH, R.string.History_tds);
    }

    @Test
    public void model4() throws Exception {
        // Model 4 puts air temperature and humidity first, which moves pH to index 2.
        check(401, 4, 7.0, R.string.LineDataTab_AirTemperature, R.string.LineDataTab_AirHumidity,
                R.string.History_pH, R.string.water_Temperature, R.string.History_tds);
    }

    @Test
    public void model5() throws Exception {
        check(501, 5, 7.8, R.string.water_Temperature, R.string.History_pH, R.string.History_tds,
                R.string.History_ec);
    }

    @Test
    public void model6() throws Exception {
        check(601, 6, 6.8, R.string.LineDataTab_AirTemperature, R.string.LineDataTab_AirHumidity,
                R.string.History_pH, R.string.water_Temperature, R.string.History_tds, R.string.History_ec);
    }

    /** Opens the screen with the extras the device screens put; pH is the seeded pH (jitter 0.1). */
    private void check(int deviceId, Integer model, double ph, int... tabs) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class);
        // The id goes in as a String, 301 becoming "301", while the model goes in as a boxed
        // Integer.
        intent.putExtra("deviceId", "" + deviceId);
        intent.putExtra("deviceModel", model);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        TabLayout select = activity.findViewById(R.id.tb_select);
        TabLayout time = activity.findViewById(R.id.tb_select_time);
        TextView max = activity.findViewById(R.id.tv_max);
        TextView avg = activity.findViewById(R.id.tv_avg);
        TextView min = activity.findViewById(R.id.tv_min);
        LineChartView chart = activity.findViewById(R.id.LineChartView_chart);
        // The tab count must equal the varargs length exactly, so an extra or missing tab for a
        // model fails here.
        assertEquals(tabs.length, select.getTabCount());
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(activity.getString(tabs[i]), select.getTabAt(i).getText().toString());
        }
        // Whatever index pH sits at, it must be the tab selected when the screen opens.
        assertEquals("pH", select.getTabAt(select.getSelectedTabPosition()).getText().toString());
        // min shows the no-value text until the reply is drawn, so every figure checked below
        // depends on this wait.
        TestServer.waitUntil(() -> !min.getText().toString().equals(activity.getString(R.string.no_value)));

        // Fresh stand-in: only the current hour has samples, so every other slot is a null.
        for (int range = 0; range < 3; range++) {
            time.getTabAt(range).select();
            assertNear(ph, max.getText());
            assertNear(ph, avg.getText());
            if (range > 0) {
                // Over the two longer ranges the empty slots bring the shown minimum to 0.0, yet
                // max and average must stay near pH.
                assertEquals("0.0", min.getText().toString());
                List<PointValue> points = chart.getLineChartData().getLines().get(0).getValues();
                // The second range draws 7 points and the third 30; the last point holds the
                // current samples, so it sits near pH.
                assertEquals(range == 1 ? 7 : 30, points.size());
                assertNear(ph, "" + points.get(points.size() - 1).getY());
            }
        }
    }

    private static void assertNear(double expected, CharSequence shown) {
        double value = Double.parseDouble(shown.toString());
        // For pH 7.2, a shown "7.28" is 0.08 off and passes, while "7.4" is 0.2 off and fails.
        assertTrue(shown + " not near " + expected, Math.abs(value - expected) < 0.15);
    }
}
