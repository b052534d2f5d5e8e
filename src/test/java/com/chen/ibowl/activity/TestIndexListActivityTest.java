/*
 * Opens the indicator list and checks its five rows. It then taps the second row and checks that
 * the detail screen shows the air humidity title and both header texts. text reads a TextView's
 * content by id.
 */
package com.chen.ibowl.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chen.ibowl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestIndexListActivityTest {

    @Test
    public void tappingAnIndicatorShowsItsTexts() {
        TestIndexListActivity index = Robolectric.buildActivity(TestIndexListActivity.class).setup().get();
        RecyclerView list = index.findViewById(R.id.rl_list);
        assertEquals(5, list.getAdapter().getItemCount());

        // Position 1 is the air humidity row, and the started intent carries that choice to
        // TestIndexActivity.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestIndexActivity detail = Robolectric.buildActivity(TestIndexActivity.class,
                shadowOf(index).getNextStartedActivity()).setup().get();
        assertEquals(detail.getString(R.string.air_Humidity), text(detail, R.id.tv_title));
        assertEquals(detail.getString(R.string.air_Humidity_one), text(detail, R.id.tv_header_one));
        assertEquals(detail.getString(R.string.air_Humidity_two), text(detail, R.id.tv_header_two));
    }

    private static String text(TestIndexActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
