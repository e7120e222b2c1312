/*
 * Shows a list of strings, one per item_string row. Clicks on each row's tv_content view are
 * registered so the adapter's child-click listener receives them.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ins.R;

import java.util.List;

public class StringAdapter extends BaseQuickAdapter {

    public StringAdapter(List<String> data) {
        super(R.layout.item_string, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        helper.setText(R.id.tv_content,(String)item);
        helper.addOnClickListener(R.id.tv_content);
    }
}
