package app.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ins.R;

import java.util.List;

/**
 * Adapter for filter tag labels. The highlight styling is applied only while selectable is true.
 */
public class FilterTagAdapter extends BaseQuickAdapter {

    /**
     * 是否选中
     */
    public boolean selectable = false;
    public List<Object> selectedValues ;

    public FilterTagAdapter(List<String> data, List<Object> value) {
        super(R.layout.item_filter_tab, data);
        selectedValues=value;
    }

    /** Shows the right option once the question is over (answered or timed out). */
    public void setSelectStatus(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        helper.setText(R.id.item_tab_tv,(String)item);
        helper.addOnClickListener(R.id.item_tab_tv);
        if (selectable) {
            AppCompatTextView textView=helper.getView(R.id.item_tab_tv);
            // Only the first entry of selectedValues is read, so the list must be non-empty and
            // that entry must be a Double. It is unboxed and compared numerically with helper.getLayoutPosition().
            if (((Double)selectedValues.get(0))==helper.getLayoutPosition()){
                textView.setTextColor(Color.parseColor("#4E89F6"));
                textView.setBackgroundResource(R.drawable.shape_filtertab);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_tab_selected);
                // setCompoundDrawables draws nothing unless the drawable's bounds are set, so they
                // are set here to its minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
                textView.setCompoundDrawables(null,null,drawable,null);
            }
        }
    }
}
