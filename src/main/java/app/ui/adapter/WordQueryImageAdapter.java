package app.ui.adapter;

import android.widget.ImageView;

import c.e.a.a.a.h_2;

import com.example.ins.R;
import com.example.ins.ui.bean.WordQueryBean;

import java.util.List;

public class WordQueryImageAdapter  extends c.e.a.a.a.f_2 {
    public WordQueryImageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void a(h_2 helper, Object item) {
        // Items must be WordQueryBean ZhWriteImgsBean, or the cast throws. The bean's resValue is
        // loaded into mImg.
        WordQueryBean.DataBean.ZhWriteImgsBean bean = (WordQueryBean.DataBean.ZhWriteImgsBean) item;
        c.d.a.c_2.a(helper.c(R.id.mImg)).a(bean.getResValue()).a((ImageView) helper.c(R.id.mImg));
    }
}
