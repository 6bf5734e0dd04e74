/*
 * Only inflates activity_main; the fragment declared in that layout, and with it the grid, is
 * created during setContentView.
 */
package ru.vallelio.shotar;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The launcher screen: its layout holds the Hair1 fragment.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
