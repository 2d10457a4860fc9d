/*
 * Opens ManualActivity and lays out its step list by hand. It checks that the list holds four
 * steps, that the first row shows the register step text, and that the back view finishes the
 * activity.
 */
package com.ss.phoneLocator.ui.activities;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ManualActivityTest {

    @Test
    public void listsTheManualStepsAndBackCloses() {
        ManualActivity activity = Robolectric.buildActivity(ManualActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.manual_recycler_view);
        // Measure specs of 0 mean unspecified with size 0. The fixed 1000 by 2000 layout then
        // makes the list create rows, so getChildAt(0) returns a view.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(4, list.getAdapter().getItemCount());
        TextView details = list.getChildAt(0).findViewById(R.id.details_tv);
        assertEquals(activity.getString(R.string.manual_step_register), details.getText().toString());
        activity.findViewById(R.id.back_view_location).performClick();
        assertTrue(activity.isFinishing());
    }
}
