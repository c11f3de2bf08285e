package com.draleto.accessapp.prod.ui.update;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.draleto.accessapp.prod.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start's forced-update branch: the update screen inflates its layout with its strings showing. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {
    @Test
    public void updateScreenShowsItsMessageAndButton() {
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        assertEquals(activity.getString(R.string.main_screens_update_info),
                ((TextView) activity.findViewById(R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.main_screens_update),
                ((TextView) activity.findViewById(R.id.primaryButton)).getText().toString());
    }
}
