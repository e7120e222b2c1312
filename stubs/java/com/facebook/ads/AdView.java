// Stand-in for the Facebook Audience Network banner (com.facebook.ads.AdView; an ad service, not
// rebuilt): a plain, empty view that loads and shows no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    /**
     * Placement id and size are ignored.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /** Requests nothing: no ad is ever shown. */
    public void loadAd() {
    }

    public void destroy() {
    }
}
