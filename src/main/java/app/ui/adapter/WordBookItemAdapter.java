/*
 * Shows the itemize entries of a word book in a BaseQuickAdapter list. Each row gets the entry's
 * name and a word-count line formatted from a string resource.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;
import com.example.ins.ui.bean.WordBookListBean.DataBean.BookListBean.ItemizeListBean;

import java.util.List;

public class WordBookItemAdapter extends BaseQuickAdapter {
    public WordBookItemAdapter(int layoutResId, List<ItemizeListBean> itemizeList) {
        super(layoutResId, itemizeList);
    }

    @Override
    public void convert(BaseViewHolder helper, Object object) {
        // The raw base class passes items as Object; the list must hold ItemizeListBean.
        ItemizeListBean item = (ItemizeListBean) object;
        helper.setText(R.id.wordListItem, item.getName());
        // The word count is boxed and passed as the format argument of R.string.noun, resolved
        // through the base adapter's mContext.
        helper.setText(R.id.wordListItemPrefix, mContext.getString(R.string.noun, Integer.valueOf(item.getWordCount())));
    }
}
