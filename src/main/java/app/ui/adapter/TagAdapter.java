/*
 * Shows each string as one tag and registers the tag view for child clicks, so the adapter's
 * item-child click listener receives the taps.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter {

    public TagAdapter(List<String> tags) {
        super(R.layout.tag_item, tags);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        helper.setText(R.id.item_tag, (String) item);
        helper.addOnClickListener(new int[]{R.id.item_tag});
    }
}
