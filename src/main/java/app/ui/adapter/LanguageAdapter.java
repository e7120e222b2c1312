package app.ui.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import c.e.a.a.a.h_2;

import app.base.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import com.example.ins.ui.activity.LanguageActivity;

import java.util.List;

/**
 * Lists languages as item type 101; tapping a row hands it back to the owning LanguageActivity.
 */
public class LanguageAdapter extends MultiItemAdapter {
    public LanguageActivity activity;

    public LanguageAdapter(List<DataMap> list, LanguageActivity languageActivity) {
        super(list);
        this.activity = languageActivity;
        // Registers the row layout for type 101.
        a(101, 2131493088);
    }

    public static LanguageActivity getActivity(LanguageAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public void a(h_2 holder, Object obj) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        DataMap dataMap = (DataMap) obj;
        super.a(itemViewHolder, dataMap);
        // Rows of any other type are bound only by the base class, with no label or click handler.
        if (itemViewHolder.h() == 101) {
            String str = (String) dataMap.get2(DataKey.TEXT);
            AppCompatTextView appCompatTextView = (AppCompatTextView) itemViewHolder.c(2131296697);
            appCompatTextView.setText(str);
            itemViewHolder.itemView.setOnClickListener(new LanguageSelectListener(this, dataMap));
        }
    }
}
