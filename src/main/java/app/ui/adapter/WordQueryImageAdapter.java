/*
 * Binds each image record from a word query result to the mImg view by having Glide load its
 * resource value. The request is tied to that view's lifecycle.
 */
package app.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;
import com.example.ins.ui.bean.WordQueryBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;

public class WordQueryImageAdapter  extends BaseQuickAdapter {
    public WordQueryImageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every item must be this bean type, or binding throws ClassCastException.
        WordQueryBean.DataBean.ZhWriteImgsBean bean = (WordQueryBean.DataBean.ZhWriteImgsBean) item;
        Glide.with(helper.getView(R.id.mImg)).load(bean.getResValue()).into((ImageView) helper.getView(R.id.mImg));
    }
}
