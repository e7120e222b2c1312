/*
 * View holder that passes its item view straight to the adapter library's base holder.
 */
package app.data.model;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class ItemViewHolder extends BaseViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
