package app.ui.adapter;

import c.e.a.a.a.h_2;

import com.example.ins.R;
import com.example.ins.ui.bean.MyWordsListBean;

import java.util.ArrayList;
import java.util.List;

public class MyWordsAdapter2 extends c.e.a.a.a.f_2 {

    /**
     * Applies to every row. Rows show the explanation only after they are bound again with this
     * set.
     */
    public boolean showSubtitle = false;

    public MyWordsAdapter2(ArrayList<MyWordsListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_events1, data);
    }

    @Override
    public void a(h_2 helper, Object o) {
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

        helper.a(R.id.tv_title, stringBuilder);
        helper.a(R.id.tv_desc, "...");
        helper.a(new int[]{R.id.iv_close});
        helper.a(new int[]{R.id.iv_collect});

        //判断文章是否展开
        if (showSubtitle) {

            helper.a(R.id.tv_desc, item.getExplainText());
        }

    }
}
