/*
 * Receives a loaded native ad for the fragment of AdLoadCallback. It closes that fragment's
 * loading dialog, then wraps the fragment's stored materials and the ad in a new FeedAdapter,
 * which becomes both the fragment's stored adapter and the recycler view's adapter.
 */
package app.ui.learn;

import app.ui.adapter.FeedAdapter;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final AdLoadCallback owner;

    public NativeAdListener(AdLoadCallback variable) {
        this.owner = variable;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd googleNativeAd) {
        owner.fragment.loadingDialog.dismiss();
        MaterialListFragment.setAdapter(owner.fragment,
                new FeedAdapter(owner.fragment.getActivity(), MaterialListFragment.getMaterials(owner.fragment),
                        googleNativeAd));
        owner.fragment.recyclerView.setAdapter(MaterialListFragment.getAdapter(owner.fragment));
    }
}
