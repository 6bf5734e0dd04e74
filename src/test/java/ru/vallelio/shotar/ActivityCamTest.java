/*
 * Starts ActivityCam with the key p3 under Robolectric and waits for Glide to fill the ImageView.
 * It then renders the view into a bitmap and checks the centre pixel's colour. MainActivityTest's
 * helpers reset Glide first and pump the main looper while decoding runs on other threads.
 */
package ru.vallelio.shotar;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode is needed so that drawing the view into a Bitmap writes real pixels that
 * getPixel can read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityCamTest {

    @Test
    public void showsThePictureThatTheKeyNames() throws Exception {
        MainActivityTest.resetGlide();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCam.class).putExtra("send", "p3");
        ActivityCam activity = Robolectric.buildActivity(ActivityCam.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.imageView);
        // getDrawable() stays null until Glide posts its result to the main thread, so drawing any
        // earlier would sample an empty view.
        MainActivityTest.idleUntil(() -> image.getDrawable() != null);

        Bitmap shown = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(shown));
        // The centre is read so that any scaling of the picture inside the view still lands on its
        // solid colour.
        int pixel = shown.getPixel(image.getWidth() / 2, image.getHeight() / 2);
        // assets/p3.png is solid #FDD835; Glide decodes it as RGB 565, so each channel may drift a little.
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - 0xFD) < 8
                && Math.abs(Color.green(pixel) - 0xD8) < 8 && Math.abs(Color.blue(pixel) - 0x35) < 8);
    }
}
