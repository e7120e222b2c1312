/*
 * Renders word items. The explain text becomes the content, and the title is the prefix, a space,
 * then every zhPy entry joined with no separator.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;
import com.example.ins.ui.bean.MyWordsListBean;

import java.util.List;

public class WordsListAdapter extends BaseQuickAdapter {
    public String prefix;
    public WordsListAdapter(List<MyWordsListBean.DataBean.RecordsBean.ModuleJsonBean.ItemsBean> items, String prefix) {
        super(R.layout.item_words_list_view, items);
        this.prefix = prefix;
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {
        MyWordsListBean.DataBean.RecordsBean.ModuleJsonBean.ItemsBean data = (MyWordsListBean.DataBean.RecordsBean.ModuleJsonBean.ItemsBean) item;
        helper.setText(R.id.text_content, data.getExplainText());
        helper.addOnClickListener(R.id.item_view);
        StringBuilder builder = new StringBuilder();
        builder.append(prefix).append(" ");
        List<String> list = data.getZhPy();
        // Five or more entries start on a new line after the prefix. For example, prefix "1." with
        // [a, b] gives "1. ab", while five entries give "1. " followed by a line break and then
        // the entries.
        if (list.size() >= 5) {
            builder.append("\n");
        }
        for (int i = 0 ; i < list.size(); i++) {
            builder.append(list.get(i));
        }
        helper.setText(R.id.text_title, builder);

    }
}
