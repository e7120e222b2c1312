/*
 * Binds each ware row. It turns the ware type TYPE_COURSE, TYPE_MEDIA or TYPE_PRACTICE into a
 * fixed label, shows the ware name, and makes ll_self_learn a child-click target for the listener
 * that CourseUnitAdapter sets.
 */
package app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;
import com.example.ins.ui.bean.UnitTypeBean;

import java.util.List;

public class UnitTypeAdapter extends BaseQuickAdapter {

  public UnitTypeAdapter(int layoutResId,
      List data) {
    super(layoutResId, data);
  }

  @Override
  public void convert(BaseViewHolder holder, Object item) {
    UnitTypeBean unitTypeBean = (UnitTypeBean) item;
    TextView type = holder.getView(R.id.self_learn_type);
    // Any other ware type leaves the label untouched, so a recycled row keeps its previous label.
    if (unitTypeBean.getWareType().equals("TYPE_COURSE")) {
      type.setText("课件自学");
    } else if (unitTypeBean.getWareType().equals("TYPE_MEDIA")) {
      type.setText("视频自学");
    } else if (unitTypeBean.getWareType().equals("TYPE_PRACTICE")) {
      type.setText("测试练习");
    }
    holder.setText(R.id.self_learn_name,
        unitTypeBean.getName());
    holder.addOnClickListener(new int[]{R.id.ll_self_learn});
  }

}
