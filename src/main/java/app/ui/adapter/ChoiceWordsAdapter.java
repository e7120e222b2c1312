/*
 * Binds each ChoiceWordsBean row by writing its choice words and its frame value into two views.
 * Both go through setText, so the iv_choiceFrame view has to accept text; an item of any other
 * type makes the cast throw.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;
import com.example.ins.ui.bean.ChoiceWordsBean;

import java.util.List;

public class ChoiceWordsAdapter extends BaseQuickAdapter {

  public ChoiceWordsAdapter(int layoutResId,
      List data) {
    super(layoutResId, data);
  }

  @Override
  public void convert(BaseViewHolder holder, Object item) {
    ChoiceWordsBean choiceWordsBean = (ChoiceWordsBean) item;
    holder.setText(R.id.tv_choiceWords,choiceWordsBean.getChoiceWords());
    holder.setText(R.id.iv_choiceFrame,choiceWordsBean.getChoiceFrame());
  }
}
