// Stand-in for the Facebook Audience Network banner sizes (com.facebook.ads.AdSize; an ad service,
// not rebuilt).
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
