/*
 * Binds each SentenceBean row. It shows the English sentence, registers a child click on the
 * speaker icon, and fills a nested horizontal list with a ChineseAdapter over the bean's Chinese
 * list.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;
import com.example.ins.ui.bean.SentenceBean;

import java.util.List;

public class SentenceAdapter extends BaseQuickAdapter {
  public SentenceAdapter(int layoutResId,
      List data) {
    super(layoutResId, data);
  }

  @Override
  public void convert(BaseViewHolder holder, Object item) {
    SentenceBean sentenceBean = (SentenceBean) item;
    holder.setText(R.id.tv_english_sentence,sentenceBean.getSentence());
    holder.addOnClickListener(R.id.sentence_speaker);
    // Both branches set visibility because rows are recycled, so a hidden text view from an
    // earlier empty sentence has to be shown again.
    if (sentenceBean.getSentence().isEmpty()){
      holder.getView(R.id.tv_english_sentence).setVisibility(View.GONE);
    } else {
      holder.getView(R.id.tv_english_sentence).setVisibility(View.VISIBLE);
    }
    RecyclerView recyclerView = holder.getView(R.id.rlv_chinese);
    LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
    // Orientation 0 is LinearLayoutManager.HORIZONTAL. A new layout manager and adapter are
    // created on every bind.
    layoutManager.setOrientation(0);
    recyclerView.setLayoutManager(layoutManager);
    ChineseAdapter chineseAdapter = new ChineseAdapter(R.layout.layout_item_chinese,
        sentenceBean.getChineseList());

    recyclerView.setAdapter(chineseAdapter);
  }
}
