/*
 * Binds reply rows of type 117: a name label ending in a colon, the reply text, and a click
 * listener that receives the name, subject id and type, parent comment id and reply comment id.
 * The static getContext gives listener classes this adapter's context.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;


import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import java.util.List;
import com.chad.library.adapter.base.BaseViewHolder;
import app.data.adapter.MultiItemAdapter;

public class ReplyAdapter extends MultiItemAdapter {
    public Context context;

    public ReplyAdapter(Context context, List<DataMap> list) {
        super(list);
        this.context = context;
        // Only type 117 gets a layout; convert binds nothing further for rows of other types.
        addItemType(117, 2131493150);
    }

    public static Context getContext(ReplyAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        DataMap dataMap = (DataMap) obj;
        super.convert(itemViewHolder, dataMap);
        if (itemViewHolder.getItemViewType() == 117) {
            String str = (String) dataMap.get2(DataKey.NAME);
            String str2 = (String) dataMap.get2(DataKey.TEXT);
            String str3 = (String) dataMap.get2(DataKey.SUBJECTID);
            String str4 = (String) dataMap.get2(DataKey.SUBJECTTYPE);
            String str5 = (String) dataMap.get2(DataKey.PARENTCOMMENTID);
            String str6 = (String) dataMap.get2(DataKey.REPLYCOMMENTID);
            AppCompatTextView appCompatTextView = (AppCompatTextView) itemViewHolder.getView(2131297411);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) itemViewHolder.getView(2131297410);
            // String concatenation shows a null NAME as the text null before the colon.
            appCompatTextView.setText(str + ":");
            appCompatTextView2.setText(str2);
            // Unlike CommentAdapter's row click, the last id passed is REPLYCOMMENTID, not the
            // row's own ID.
            itemViewHolder.itemView.setOnClickListener(
                    new ReplyToReplyClickListener(this, str, str3, str4, str5, str6));
        }
    }
}
