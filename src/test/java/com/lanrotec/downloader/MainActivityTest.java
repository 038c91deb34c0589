/*
 * Robolectric test that sets up MainActivity and flushes the binding. It checks that the list's
 * bottom padding equals fab_size plus fab_margin, and that the empty view is visible with its
 * text.
 */
package com.lanrotec.downloader;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheDownloadListWithRoomForTheFabAndItsEmptyView() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Applies bound values now rather than on the next frame, so the asserts below see them.
        main.binding.executePendingBindings();
        // The sum is cast once, so fractions are truncated together: 56.0 plus 16.5 gives 72.
        int room = (int) (main.getResources().getDimension(R.dimen.fab_size) + main.getResources().getDimension(R.dimen.fab_margin));
        assertEquals(room, main.binding.recyclerView.getPaddingBottom());
        assertEquals(View.VISIBLE, main.binding.emptyView.getVisibility());
        assertEquals(main.getString(R.string.empty_download_list), main.binding.emptyView.getText().toString());
    }
}
