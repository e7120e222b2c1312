/*
 * Binds each item to the row's title view. Items must be Strings, or binding throws
 * ClassCastException.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.example.ins.R;

import java.util.List;

public class TextItemAdapter extends BaseQuickAdapter {
    public TextItemAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        helper.setText(R.id.title, (String) item);
    }
}
