package app.ui.adapter;

import c.e.a.a.a.f_2;
import c.e.a.a.a.h_2;

import com.example.ins.R;
import com.example.ins.ui.bean.ChoiceWordsBean;

import java.util.List;

public class ChoiceWordsAdapter extends f_2 {

  public ChoiceWordsAdapter(int layoutResId,
      List data) {
    super(layoutResId, data);
  }

  /**
   * Binds one ChoiceWordsBean per row, into tv_choiceWords and iv_choiceFrame.
   */
  @Override
  public void a(h_2 holder, Object item) {
    ChoiceWordsBean choiceWordsBean = (ChoiceWordsBean) item;
    holder.a(R.id.tv_choiceWords,choiceWordsBean.getChoiceWords());
    holder.a(R.id.iv_choiceFrame,choiceWordsBean.getChoiceFrame());
  }
}
