// Stand-in for Google Mobile Ads (AdMob; an ad service, not rebuilt): an ad request that carries
// nothing.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
