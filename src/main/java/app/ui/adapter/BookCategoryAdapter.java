/*
 * Builds one card per classification, inflating its header and book rows by hand into the mLayout
 * container instead of using a nested list. Each book row shows the cover, name, introduction and
 * word count. Tapping a row logs a statistics event tagged with the classification name, then
 * opens LearnWordsBookActivity for that book.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;

import app.util.RoundedCornerTransform;

import common.util.AppUtils;

import com.baidu.mobstat.StatService;
import com.example.ins.R;
import com.example.ins.ui.activity.LearnWordsBookActivity;
import com.example.ins.ui.bean.WordBookListBean;

import java.util.HashMap;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class BookCategoryAdapter extends BaseQuickAdapter {
    public BookCategoryAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

        Context context = mContext;
        WordBookListBean.DataBean dataBean = (WordBookListBean.DataBean) item;
        LinearLayout mLayout = (LinearLayout) helper.getView(R.id.mLayout);
        // Holders are reused across items, so the previous item's rows must be cleared first, or
        // each rebind would append a second set.
        mLayout.removeAllViews();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(context, 50));
        // Inflated with no parent, so the layout size on the header's root is dropped and the
        // full-width, 50dp-high params passed to addView set its size.
        View headView = LayoutInflater.from(context).inflate(R.layout.items_words_header, null);
        TextView headText = headView.findViewById(R.id.headText);
        headText.setText(dataBean.getClassifyName());
        mLayout.addView(headView, layoutParams);

        // With an empty book list only the header is added.
        for (int i = 0; i < dataBean.getBookList().size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.items_book_category, null);
            // The lambda can capture only an effectively final copy of the index, and the book is
            // looked up by it at tap time, not at bind time.
            final int finalI = i;
            view.setOnClickListener(v -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("catergoty", dataBean.getClassifyName());
                StatService.onEvent(context, "vocabularyCategoryList", "词汇分类列表", 1, map);
                LearnWordsBookActivity.start(context, dataBean.getBookList().get(finalI),dataBean.getClassifyName());
            });
            AppCompatImageView bookImg = view.findViewById(R.id.bookImg);
            TextView bookName = view.findViewById(R.id.bookName);
            TextView bookSummary = view.findViewById(R.id.bookSummary);
            TextView bookCount = view.findViewById(R.id.bookCount);

            Glide.with(context).load(dataBean.getBookList().get(i).getCoverImg()).apply(new RequestOptions().transform(new RoundedCornerTransform(context, 20))).into(bookImg);
            bookName.setText(dataBean.getBookList().get(i).getName());
            bookSummary.setText(dataBean.getBookList().get(i).getIntroduction());
            bookCount.setText(context.getString(R.string.words_count,dataBean.getBookList().get(i).getWordCount()));

            // Each row gets a fresh params object. With three books, rows one and two are 85dp
            // high with 20dp side margins and a 12dp bottom gap, and row three drops to a 0 bottom
            // margin, so no gap follows the last card.
            layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(context, 85));
            layoutParams.leftMargin = AppUtils.dpToPx(context, 20);
            layoutParams.rightMargin = AppUtils.dpToPx(context, 20);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = AppUtils.dpToPx(context, 12);
            if (i == dataBean.getBookList().size() - 1) {
                layoutParams.bottomMargin = 0;
            }
            mLayout.addView(view, layoutParams);
        }
    }
}
