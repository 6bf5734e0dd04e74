/*
 * Shared helpers for the Robolectric UI tests, plus one check of the main grid. startGrid resets
 * Glide, launches MainActivity and returns the fragment's RecyclerView, and thumbnail picks one
 * holder's image. idleUntil polls a condition while main-looper work and Glide's background
 * decoding advance. The test checks for two columns and eight items, that every thumbnail gets a
 * drawable, and that all eight titles equal the fk1 string.
 */
package ru.vallelio.shotar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {

    /** Runs the main looper until the condition holds, while Glide decodes on its own threads. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // There are at most 400 rounds of 25 ms, about 10 seconds. On timeout the loop returns
        // quietly, so callers must assert the condition themselves.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives Glide's threads time to finish decoding and post back, which idling
            // alone cannot do.
            Thread.sleep(25);
        }
    }

    /**
     * Glide is a static singleton, and Robolectric keeps it from one test to the next with the
     * previous test's application and caches, where no load completes: each test starts it anew.
     */
    static void resetGlide() throws Exception {
        // tearDown is not public, so it is reached through reflection; it is static, hence the
        // null receiver.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    static RecyclerView startGrid() throws Exception {
        resetGlide();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The <fragment> tag gives its id to the fragment's root view, the RecyclerView.
        return activity.findViewById(R.id.hair1);
    }

    /**
     * Throws NullPointerException for a position that has no laid-out holder.
     */
    static ImageView thumbnail(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.thumbnail);
    }

    @Test
    public void startShowsEightCardsInTwoColumnsWithPicturesAndTitles() throws Exception {
        RecyclerView grid = startGrid();
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(8, grid.getAdapter().getItemCount());
        BooleanSupplier pictures = () -> IntStream.range(0, 8).allMatch(p -> thumbnail(grid, p).getDrawable() != null);
        idleUntil(pictures);
        // Asserted again because idleUntil does not fail when it times out.
        assertTrue(pictures.getAsBoolean());
        for (int position = 0; position < 8; position++) {
            TextView title = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textView);
            assertEquals(grid.getContext().getString(R.string.fk1), title.getText().toString());
        }
    }
}
