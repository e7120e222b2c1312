/*
 * Starts a purchase for this row's id, passing along the sku string that came in the adapter's
 * activity intent under the "sku" extra.
 */
package app.ui.adapter;

import android.view.View;

public class SkuClickListener implements View.OnClickListener {

    public final PayssionAdapter adapter;
    public final String id;

    public SkuClickListener(PayssionAdapter adapter, String id) {
        this.adapter = adapter;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        PayssionAdapter.startPurchase(
                adapter,
                id,
                PayssionAdapter.getActivity(adapter).getIntent().getStringExtra("sku"));
    }
}
