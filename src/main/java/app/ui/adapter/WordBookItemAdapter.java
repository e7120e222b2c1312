package app.ui.adapter;

import c.e.a.a.a.f_2;
import c.e.a.a.a.h_2;

import com.example.ins.R;
import com.example.ins.ui.bean.WordBookListBean.DataBean.BookListBean.ItemizeListBean;

import java.util.List;

public class WordBookItemAdapter extends f_2 {
    public WordBookItemAdapter(int layoutResId, List<ItemizeListBean> itemizeList) {
        super(layoutResId, itemizeList);
    }

    /**
     * Binds one row. The object must be an ItemizeListBean, or the cast throws.
     */
    @Override
    public void a(h_2 helper, Object object) {
        ItemizeListBean item = (ItemizeListBean) object;
        helper.a(R.id.wordListItem, item.getName());
        // The word count is formatted into the noun string resource.
        helper.a(R.id.wordListItemPrefix, y.getString(R.string.noun, Integer.valueOf(item.getWordCount())));
    }
}
