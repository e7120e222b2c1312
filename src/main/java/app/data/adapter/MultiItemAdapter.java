/*
 * Adapts a list of DataMap rows for a RecyclerView: the library asks each row for its type, builds
 * the holder here and calls convert, which subclasses fill in.
 */
package app.data.adapter;

import android.view.View;

import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The base of the lists built from parsed DataMaps: each item's ITEM_TYPE picks the layout that
 * its subclass registered with addItemType, and every row gets an ItemViewHolder.
 */
public class MultiItemAdapter extends BaseMultiItemQuickAdapter {

    public MultiItemAdapter(List<DataMap> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Holders for this adapter are made here, so a subclass's convert may cast helper to
        // ItemViewHolder.
        return new ItemViewHolder(view);
    }

    /**
     * Subclasses bind the views of the types they registered; rows of other types stay as
     * inflated.
     */
    @Override
    public void convert(BaseViewHolder helper, Object item) {
    }
}
