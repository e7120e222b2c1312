/*
 * Binds each handwriting image record to the mImg view by having Glide load its resource value.
 * The request is tied to that view, so it follows the view's lifecycle.
 */
package app.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;
import com.example.ins.ui.bean.MyWordsListBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;

public class MyWordsImageAdapter extends BaseQuickAdapter {


    public MyWordsImageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

        // Every item must be this bean type, or binding throws ClassCastException.
        MyWordsListBean.DataBean.RecordsBean.ZhWriteImgsBean recordsBean = (MyWordsListBean.DataBean.RecordsBean.ZhWriteImgsBean) item;
        Glide.with(helper.getView(R.id.mImg)).load(recordsBean.getResValue()).into((ImageView) helper.getView(R.id.mImg));
    }
}
