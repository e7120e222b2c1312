/*
 * Binds word records into the item_words_a layout. Each row shows the word followed by the entries
 * of getZhPy, and taps on the speaker and image views are registered as child clicks for the
 * listener set on the adapter.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;
import com.example.ins.ui.bean.MyWordsListBean;

import java.util.List;

public class MyWordsAdapter extends BaseQuickAdapter {
    public MyWordsAdapter(List<MyWordsListBean.DataBean.RecordsBean> list) {
        super(R.layout.item_words_a, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object recordsBean) {
        MyWordsListBean.DataBean.RecordsBean recordsBean1 = (MyWordsListBean.DataBean.RecordsBean) recordsBean;

        StringBuilder sb = new StringBuilder();
        sb.append(recordsBean1.getZhWord()).append(" ");
        List<String> zhPy = recordsBean1.getZhPy();
        // Entries are joined with no separator, so a word W with ["a","b"] shows "W ab". A null
        // list throws here.
        for (int i = 0; i < zhPy.size(); i++) {
            sb.append(zhPy.get(i));
        }
        baseViewHolder.setText(R.id.tv_word, sb);
        baseViewHolder.addOnClickListener(R.id.speaker);
        baseViewHolder.addOnClickListener(R.id.iv_image);
    }
}
