package app.ui.adapter;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

import c.e.a.a.a.h_2;

import com.example.ins.R;

import java.util.List;

/**
 * Shows each string as a tag. The blue text colour and bg_rid_tag3 background are set again on
 * every bind rather than left to the layout.
 */
public class TagAdapter2 extends c.e.a.a.a.f_2 {

    public TagAdapter2(List<String> data) {
        super(R.layout.list_item_tab_2, data);
    }

    @Override
    public void a(h_2 helper, Object o) {
        String bean = (String) o;
        AppCompatTextView textView = (AppCompatTextView) helper.c(R.id.tv);
        textView.setTextColor(Color.parseColor("#4E89F6"));
        textView.setBackgroundResource(R.drawable.bg_rid_tag3);
        helper.a(R.id.tv, bean);
        helper.a(new int[]{R.id.tv});
    }

}
