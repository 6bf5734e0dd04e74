/*
 * Taps cards in the main grid and reads back the activity each tap started. Position 2's card must
 * open ActivityCam with key p3, and position 7's thumbnail must send p8. InterstitialAd log lines,
 * which the stub writes on each show, are then counted to check that an ad appears on some taps
 * but not all.
 */
package ru.vallelio.shotar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * A 1000dp-tall screen lets all eight holders be laid out, so findViewHolderForAdapterPosition(7)
 * does not return null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AlbumsHair1Test {

    /**
     * getNextStartedActivity removes and returns the oldest recorded start, so each call consumes
     * one intent, and it gives null when the click started nothing.
     */
    private static Intent tap(View view) {
        view.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tapOpensActivityCamWithTheCardKeyAndSometimesAnAd() throws Exception {
        RecyclerView grid = MainActivityTest.startGrid();

        Intent card = tap(grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.card_view));
        assertEquals(ActivityCam.class.getName(), card.getComponent().getClassName());
        assertEquals("p3", card.getStringExtra("send"));

        View thumbnail = MainActivityTest.thumbnail(grid, 7);
        assertEquals("p8", tap(thumbnail).getStringExtra("send"));

        for (int i = 0; i < 38; i++) {
            tap(thumbnail);
        }
        // Of 39 taps of the thumbnail, some load and show the ad, and some don't.
        int ads = ShadowLog.getLogsForTag("InterstitialAd").size();
        assertTrue("ads shown: " + ads, ads > 0 && ads < 39);
    }
}
