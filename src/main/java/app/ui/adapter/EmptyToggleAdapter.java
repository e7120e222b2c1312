/*
 * Each item is a learned-word count string. An empty string shows the empty-state layout and hides
 * the count; any other string shows the count layout with that text and makes the count view a
 * child-click target. A null item throws at equals.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;

import java.util.List;

public class EmptyToggleAdapter extends BaseQuickAdapter {
  public EmptyToggleAdapter(int layoutResId,
      List data) {
    super(layoutResId, data);
  }

  @Override
  public void convert(BaseViewHolder holder, Object item) {
    String learnNum = (String) item;
    RelativeLayout wordNumLayout = holder.getView(R.id.ll_word_num);
    RelativeLayout emptyLayout = holder.getView(R.id.ll_empty_word);
    if (learnNum.equals("")) {
      wordNumLayout.setVisibility(View.GONE);
      emptyLayout.setVisibility(View.VISIBLE);
    }else {
      wordNumLayout.setVisibility(View.VISIBLE);
      emptyLayout.setVisibility(View.GONE);
      holder.setText(R.id.tv_study_word_sum,
          learnNum);
      holder.addOnClickListener(R.id.tv_study_word_sum);
    }
  }
}
