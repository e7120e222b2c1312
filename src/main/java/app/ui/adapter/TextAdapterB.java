/*
 * Quick adapter that sets each string as the text of the step_rv_text view in the layout given to
 * its constructor; that layout must contain this id.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;

import java.util.List;

public class TextAdapterB extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextAdapterB(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.step_rv_text, item);

    }
}
