package app.ui.adapter;

import c.e.a.a.a.f_2;
import c.e.a.a.a.h_2;

import com.example.ins.R;
import com.example.ins.ui.bean.ChineseBean;

import java.util.List;

/**
 * Binds one ChineseBean per row, putting its pinyin and its Chinese text into two text views.
 */
public class ChineseAdapter extends f_2 {

  public ChineseAdapter(int layoutResId,
      List data) {
    super(layoutResId, data);
  }

  @Override
  public void a(h_2 holder, Object item) {
    ChineseBean bean = (ChineseBean) item;
    holder.a(R.id.tv_pinyin,bean.getPinyin());
    holder.a(R.id.tv_chinese,bean.getChinese());
  }
}
