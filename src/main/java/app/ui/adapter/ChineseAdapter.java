/*
 * Binds each ChineseBean row by writing its pinyin and its Chinese text into two text views.
 * SentenceAdapter creates one of these per sentence for the horizontal list under it; an item of
 * any other type makes the cast throw.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ins.R;
import com.example.ins.ui.bean.ChineseBean;

import java.util.List;

public class ChineseAdapter extends BaseQuickAdapter {

  public ChineseAdapter(int layoutResId,
      List data) {
    super(layoutResId, data);
  }

  @Override
  public void convert(BaseViewHolder holder, Object item) {
    ChineseBean bean = (ChineseBean) item;
    holder.setText(R.id.tv_pinyin,bean.getPinyin());
    holder.setText(R.id.tv_chinese,bean.getChinese());
  }
}
