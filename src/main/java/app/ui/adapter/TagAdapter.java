package app.ui.adapter;

import c.e.a.a.a.h_2;

import com.example.ins.R;

import java.util.List;

public class TagAdapter extends c.e.a.a.a.f_2 {

    public TagAdapter(List<String> tags) {
        super(R.layout.tag_item, tags);
    }

    @Override
    public void a(h_2 helper, Object item) {
        // Each item must be a String; the cast fails for any other type.
        helper.a(R.id.item_tag, (String) item);
        helper.a(new int[]{R.id.item_tag});
    }
}
