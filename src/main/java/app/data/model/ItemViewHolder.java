package app.data.model;

import android.view.View;

import c.e.a.a.a.h_2;

/**
 * This class only forwards the item view to its superclass constructor.
 */
public class ItemViewHolder extends h_2 {
    public ItemViewHolder(View view) {
        super(view);
    }
}
