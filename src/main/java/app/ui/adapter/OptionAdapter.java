/*
 * Shows answer options, one text row each, and highlights the picked row once setSelectedPosition
 * has been called. Clicks on the text are reported through BaseQuickAdapter's child-click
 * mechanism rather than handled here.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;

import java.util.List;

public class OptionAdapter extends BaseQuickAdapter {
    /**
     * Stays false until the first pick, because selectedPosition starts at 0.0 and would otherwise
     * highlight row 0.
     */
    public boolean showSelected = false;
    public double selectedPosition;

    public OptionAdapter(List<String> options) {
        super(R.layout.item_choose_option, options);
    }

    /** Marks the option at position as the one picked. */
    public void setSelectedPosition(double position) {
        selectedPosition = position;
        showSelected = true;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        holder.setText(R.id.tv_content, (String)item);
        holder.addOnClickListener(R.id.tv_content);
        if (this.showSelected) {
            AppCompatTextView contentView = (AppCompatTextView)holder.getView(R.id.tv_content);
            // The double is compared exactly with the int layout position, so 2.0 highlights row 2
            // and 2.5 matches no row.
            if (this.selectedPosition == (double)holder.getLayoutPosition()) {
                contentView.setTextColor(Color.parseColor("#DB3426"));
                contentView.setBackgroundResource(R.drawable.selected_judge);
                Drawable drawable = this.mContext.getResources().getDrawable(R.mipmap.judge_selected);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                contentView.setCompoundDrawables((Drawable)null, (Drawable)null, drawable, (Drawable)null);
            }
        }

    }
}
