package app.ui.adapter;

import c.e.a.a.a.h_2;

import com.example.ins.R;

import java.util.List;

/**
 * Each item must be a String; it is bound into R.id.title.
 */
public class TextItemAdapter extends c.e.a.a.a.f_2 {
    public TextItemAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void a(h_2 helper, Object item) {
        helper.a(R.id.title, (String) item);
    }
}
