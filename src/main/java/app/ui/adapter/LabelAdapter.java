package app.ui.adapter;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

import c.e.a.a.a.f_2;
import c.e.a.a.a.h_2;

import com.example.ins.R;
import com.example.ins.ui.bean.LabelBean;

import java.util.List;

/**
 * Label chips, with the item at selectedPosition highlighted.
 */
public class LabelAdapter extends f_2 {

    /**定义默认选取第一项*/
    public int selectedPosition = 0;

    public LabelAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void a(h_2 helper, Object item) {
        LabelBean bean = (LabelBean) item;
        AppCompatTextView labelText = (AppCompatTextView) helper.c(R.id.label_item);

        helper.a(R.id.label_item, bean.getName());
        helper.a(new int[]{R.id.label_item});

        //设置选中项
        if (helper.f() == selectedPosition) {
            labelText.setBackgroundResource(R.drawable.bg_round_1630f7_line_1630f7);
            labelText.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            labelText.setBackgroundResource(R.drawable.bg_round_white_line_white);
            labelText.setTextColor(Color.parseColor("#FF8D8D8D"));
        }
    }
}
