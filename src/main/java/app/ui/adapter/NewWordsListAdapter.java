/*
 * Lists saved words. Each title is the Chinese word, a space, then its pinyin syllables. Each
 * description is either a placeholder or the explanation, chosen by one adapter-wide flag. Taps on
 * the play and message views are registered as child clicks, so the host reacts to them through
 * the base adapter's child-click listener.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;
import com.example.ins.ui.bean.MyWordsListBean;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class NewWordsListAdapter extends BaseQuickAdapter {

    /**
     * Applies to every row. Rows show the explanation only after they are bound again with this
     * set.
     */
    public boolean showSubtitle = false;

    public NewWordsListAdapter(ArrayList<MyWordsListBean.DataBean.RecordsBean> data) {
        // Every row uses the item_events1 layout.
        super(R.layout.item_events1, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        // The base class passes Object, so items of any other type throw ClassCastException.
        MyWordsListBean.DataBean.RecordsBean item = (MyWordsListBean.DataBean.RecordsBean) o;

        //用stringbuild拼接zhword和zhpy
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(item.getZhWord());
        stringBuilder.append(" ");
        // Syllables are joined with no separator: "你好" with ["nǐ", "hǎo"] gives "你好 nǐhǎo". A null
        // list throws NullPointerException.
        List<String> mList = item.getZhPy();
        for (int i = 0; i < mList.size(); i++) {

            stringBuilder.append(mList.get(i));
        }

        helper.setText(R.id.tv_title, stringBuilder);
        // The placeholder is always set first. When the flag is off, this stops a recycled row
        // from keeping the previous row's explanation.
        helper.setText(R.id.tv_desc, "...");
        // Both views are routed by id to the base adapter's child-click callback, not handled
        // here.
        helper.addOnClickListener(R.id.iv_play_word);
        helper.addOnClickListener(R.id.tv_word_message);

        //判断文章是否展开
        if (showSubtitle) {

            helper.setText(R.id.tv_desc, item.getExplainText());
        }

    }
}
