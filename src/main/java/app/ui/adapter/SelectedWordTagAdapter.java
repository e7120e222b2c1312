/*
 * Binds a list of strings into list_item_tab_2 rows, one tag per string. Taps on the tag text are
 * registered as child clicks for the host to handle.
 */
package app.ui.adapter;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;

import java.util.List;

/**
 * Shows each string as a tag. The blue text colour and bg_rid_tag3 background are set again on
 * every bind rather than left to the layout.
 */
public class SelectedWordTagAdapter extends BaseQuickAdapter {

    public SelectedWordTagAdapter(List<String> data) {
        super(R.layout.list_item_tab_2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        // The base adapter passes Object, so a non-String item throws ClassCastException.
        String bean = (String) o;
        AppCompatTextView textView = (AppCompatTextView) helper.getView(R.id.tv);
        textView.setTextColor(Color.parseColor("#4E89F6"));
        textView.setBackgroundResource(R.drawable.bg_rid_tag3);
        helper.setText(R.id.tv, bean);
        // The tap is reported through the base adapter's child-click listener, not handled here.
        helper.addOnClickListener(new int[]{R.id.tv});
    }

}
