package app.ui.adapter;

import android.widget.ImageView;

import c.e.a.a.a.h_2;

import com.example.ins.R;
import com.example.ins.ui.bean.MyWordsListBean;

import java.util.List;

public class MyWordsImageAdapter extends c.e.a.a.a.f_2 {


    public MyWordsImageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void a(h_2 helper, Object item) {

        // Each item must be a ZhWriteImgsBean, or the cast throws. Its resValue is loaded into
        // mImg.
        MyWordsListBean.DataBean.RecordsBean.ZhWriteImgsBean recordsBean = (MyWordsListBean.DataBean.RecordsBean.ZhWriteImgsBean) item;
        c.d.a.c_2.a(helper.c(R.id.mImg)).a(recordsBean.getResValue()).a((ImageView) helper.c(R.id.mImg));
    }
}
