package app.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import c.e.a.a.a.f_2;
import c.e.a.a.a.h_2;

import com.example.ins.R;

import java.util.List;

/**
 * Each item is a learned-word count given as a string.
 */
public class EmptyToggleAdapter extends f_2 {
  public EmptyToggleAdapter(int layoutResId,
      List data) {
    super(layoutResId, data);
  }

  @Override
  public void a(h_2 holder, Object item) {
    String learnNum = (String) item;
    RelativeLayout wordNumLayout = holder.c(R.id.ll_word_num);
    RelativeLayout emptyLayout = holder.c(R.id.ll_empty_word);
    // An empty string shows the empty-state layout and hides the count. A null item throws here.
    if (learnNum.equals("")) {
      wordNumLayout.setVisibility(View.GONE);
      emptyLayout.setVisibility(View.VISIBLE);
    }else {
      wordNumLayout.setVisibility(View.VISIBLE);
      emptyLayout.setVisibility(View.GONE);
      holder.a(R.id.tv_study_word_sum,
          learnNum);
      holder.a(new int[]{R.id.tv_study_word_sum});
    }
  }
}
