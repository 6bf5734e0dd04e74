// Stand-in for the Yandex mobile ads SDK, which is not served here: a banner view that nothing shows.
package com.yandex.mobile.ads;

/**
 * Extends no View, unlike the SDK's banner.
 */
public class AdView {
}
