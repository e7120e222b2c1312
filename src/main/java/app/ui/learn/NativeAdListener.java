package app.ui.learn;

import app.ui.adapter.FeedAdapter;

import c.n.b.b.a.b.h_2;

/**
 * Once the ad loads, swaps in a FeedAdapter holding the current materials and that ad.
 */
public class NativeAdListener implements h_2.a_2 {

    public final AdLoadCallback owner;

    public NativeAdListener(AdLoadCallback variable) {
        this.owner = variable;
    }

    @Override
    public void a(h_2 googleNativeAd) {
        // The loading dialog stays up until the ad arrives.
        owner.fragment.loadingDialog.dismiss();
        MaterialListFragment.setAdapter(owner.fragment,
                new FeedAdapter(owner.fragment.f(), MaterialListFragment.getMaterials(owner.fragment),
                        googleNativeAd));
        owner.fragment.recyclerView.setAdapter(MaterialListFragment.getAdapter(owner.fragment));
    }
}
