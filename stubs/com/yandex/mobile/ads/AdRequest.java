// Stand-in for the Yandex mobile ads SDK, which is not served here: an ad request carries nothing.
package com.yandex.mobile.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
