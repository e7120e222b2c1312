/*
 * Renders LabelBean names as labels. The row whose layout position equals selectedPosition gets
 * the filled background and white text; every other row gets the plain white background and grey
 * text.
 */
package app.ui.adapter;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;
import com.example.ins.ui.bean.LabelBean;

import java.util.List;

public class LabelAdapter extends BaseQuickAdapter {

    /**定义默认选取第一项*/
    public int selectedPosition = 0;

    public LabelAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        LabelBean bean = (LabelBean) item;
        AppCompatTextView labelText = (AppCompatTextView) helper.getView(R.id.label_item);

        helper.setText(R.id.label_item, bean.getName());
        // The label is registered for BaseQuickAdapter's child-click callback. Styles are applied
        // only in convert, so changing the selection means setting selectedPosition and then
        // refreshing the rows.
        helper.addOnClickListener(new int[]{R.id.label_item});

        //设置选中项
        if (helper.getLayoutPosition() == selectedPosition) {
            labelText.setBackgroundResource(R.drawable.bg_round_1630f7_line_1630f7);
            labelText.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            labelText.setBackgroundResource(R.drawable.bg_round_white_line_white);
            labelText.setTextColor(Color.parseColor("#FF8D8D8D"));
        }
    }
}
