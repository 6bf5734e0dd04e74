// Stand-in for the Yandex mobile ads SDK, which is not served here. No ad network is reached:
// loadAd reports the ad as loaded at once, and show only logs which block's ad was shown.
package com.yandex.mobile.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String blockId;
    private InterstitialEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setInterstitialEventListener(InterstitialEventListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and calls back synchronously; the SDK loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onInterstitialLoaded();
        }
    }

    public void show() {
        Log.i("InterstitialAd", "shown: " + blockId);
    }
}
