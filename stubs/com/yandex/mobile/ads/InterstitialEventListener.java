// Stand-in for the Yandex mobile ads SDK, which is not served here: the listener of an interstitial ad.
package com.yandex.mobile.ads;

public interface InterstitialEventListener {

    /**
     * The SDK listener also reports failed loads; none here.
     */
    void onInterstitialLoaded();

    class SimpleInterstitialEventListener implements InterstitialEventListener {
        @Override
        public void onInterstitialLoaded() {
        }
    }
}
