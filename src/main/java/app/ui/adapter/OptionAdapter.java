package app.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;

import c.e.a.a.a.f_2;
import c.e.a.a.a.h_2;

import com.example.ins.R;

import java.util.List;

public class OptionAdapter extends f_2 {
    public boolean showSelected = false;
    public double selectedPosition;

    public OptionAdapter(List<String> options) {
        super(R.layout.item_choose_option, options);
    }

    @Override
    public void a(h_2 holder, Object item) {
        holder.a(R.id.tv_content, (String)item);
        holder.a(new int[]{R.id.tv_content});
        if (this.showSelected) {
            AppCompatTextView contentView = (AppCompatTextView)holder.c(R.id.tv_content);
            // selectedPosition is a double compared with the holder position cast to double. Only
            // the matching row is highlighted, and only while showSelected is true.
            if (this.selectedPosition == (double)holder.f()) {
                contentView.setTextColor(Color.parseColor("#DB3426"));
                contentView.setBackgroundResource(R.drawable.selected_judge);
                Drawable drawable = this.y.getResources().getDrawable(R.mipmap.judge_selected);
                // setCompoundDrawables draws nothing without bounds, hence setBounds to the
                // minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                contentView.setCompoundDrawables((Drawable)null, (Drawable)null, drawable, (Drawable)null);
            }
        }

    }
}
