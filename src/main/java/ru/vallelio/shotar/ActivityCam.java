/*
 * Turns the "send" extra into a string resource id, reads that string, and has Glide load it as an
 * address into imageView.
 */
package ru.vallelio.shotar;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows the picture that the "send" key names: the name of a string resource, p1..p8.
 */
public class ActivityCam extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cam);
        String send = getIntent().getStringExtra("send");
        // A name with no matching string resource gives id 0, and getString then throws
        // Resources.NotFoundException.
        int picture = getResources().getIdentifier(send, "string", getPackageName());
        Glide.with(this).load(getString(picture)).into((ImageView) findViewById(R.id.imageView));
    }
}
