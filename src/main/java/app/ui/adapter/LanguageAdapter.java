/*
 * List of languages for LanguageActivity: each row of type 101 shows its TEXT, and a tap hands the
 * row's DataMap to LanguageSelectListener, which returns the choice and closes the activity. The
 * static getActivity lets that listener reach the activity.
 */
package app.ui.adapter;

import androidx.appcompat.widget.AppCompatTextView;


import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ins.ui.activity.LanguageActivity;

import java.util.List;

public class LanguageAdapter extends MultiItemAdapter {
    public LanguageActivity activity;

    public LanguageAdapter(List<DataMap> list, LanguageActivity languageActivity) {
        super(list);
        this.activity = languageActivity;
        addItemType(101, 2131493088);
    }

    public static LanguageActivity getActivity(LanguageAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        DataMap dataMap = (DataMap) obj;
        super.convert(itemViewHolder, dataMap);
        if (itemViewHolder.getItemViewType() == 101) {
            String str = (String) dataMap.get2(DataKey.TEXT);
            AppCompatTextView appCompatTextView = (AppCompatTextView) itemViewHolder.getView(2131296697);
            appCompatTextView.setText(str);
            // The whole DataMap is passed so the listener can read both TAG and TEXT at click
            // time.
            itemViewHolder.itemView.setOnClickListener(new LanguageSelectListener(this, dataMap));
        }
    }
}
