package app.ui.adapter;

import android.widget.TextView;

import c.e.a.a.a.f_2;
import c.e.a.a.a.h_2;

import com.example.ins.R;
import com.example.ins.ui.bean.UnitTypeBean;

import java.util.List;

public class UnitTypeAdapter extends f_2 {

  public UnitTypeAdapter(int layoutResId,
      List data) {
    super(layoutResId, data);
  }

  @Override
  public void a(h_2 holder, Object item) {
    UnitTypeBean unitTypeBean = (UnitTypeBean) item;
    TextView type = holder.c(R.id.self_learn_type);
    // Only these three ware types set a label. Any other type leaves the text view as it was,
    // possibly from a recycled row.
    if (unitTypeBean.getWareType().equals("TYPE_COURSE")) {
      type.setText("课件自学");
    } else if (unitTypeBean.getWareType().equals("TYPE_MEDIA")) {
      type.setText("视频自学");
    } else if (unitTypeBean.getWareType().equals("TYPE_PRACTICE")) {
      type.setText("测试练习");
    }
    holder.a(R.id.self_learn_name,
        unitTypeBean.getName());
    holder.a(new int[]{R.id.ll_self_learn});
  }

}
