/*
 * Robolectric test that binds one WarningAdapter row holder first to a WaterTemp bean and then to
 * a PH bean. It checks that rebinding leaves the first bean's limits and practicable flag as they
 * were, and that typing into the row's min field then changes only the bean bound last.
 */
package com.chen.ibowl.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.FrameLayout;

import com.chen.ibowl.http.bean.WarnBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WarningAdapterTest {

    private static WarnBean bean(String name, double min, double max) {
        WarnBean bean = new WarnBean();
        bean.setuName(name);
        bean.setMin(min);
        bean.setMax(max);
        bean.setTempUnit(0);
        return bean;
    }

    @Test
    public void aRecycledRowLeavesTheBeanItShowedBeforeAsItWas() {
        WarnBean water = bean("WaterTemp", 22, 30), ph = bean("PH", 6.5, 8.5);
        WarningAdapter adapter = new WarningAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(water, ph));
        WarningAdapter.VH row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);

        assertEquals(22, water.getMin(), 0);
        assertEquals(30, water.getMax(), 0);
        assertFalse(water.getPracticable());
        // Setting the text plays the user typing a minimum, and the min of water staying 22 shows
        // that no listener from the first bind still writes to it.
        row.et_small.setText("7.0");
        assertEquals(7.0, ph.getMin(), 0);
        assertEquals(22, water.getMin(), 0);
    }
}
