/*
 * Binds student rows of item type 126 to the student_item layout with a Glide-loaded avatar, the
 * name and a message line of labelled values, and makes each row open the student detail screen.
 * At bind time it copies the row's id, icon, name, TAG, LANGUAGE, DESC and GENDER into a
 * StudentClickListener, which reaches the context back through getContext.
 */
package teacher.list.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StudentAdapter extends MultiItemAdapter {
    public Context context;
    public static final RequestOptions REQUEST_OPTIONS = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    public StudentAdapter(Context context, List<DataMap> data) {
        super(data);
        this.context = context;
        this.addItemType(126, R.layout.student_item);
    }

    /**
     * StudentClickListener holds only the adapter, so it uses this accessor to start the detail
     * activity.
     */
    public static Context getContext(StudentAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ItemViewHolder holder = (ItemViewHolder) helper;
        DataMap dataMap = (DataMap) item;

        super.convert(helper, dataMap);
        switch (dataMap.getItemType()) {
            case 126:
                CircleImageView avatar = holder.getView(R.id.head_icon);
                AppCompatTextView name = holder.getView(R.id.name);
                AppCompatTextView category = holder.getView(R.id.category);
                AppCompatTextView message = holder.getView(R.id.message);
                AppCompatTextView time = holder.getView(R.id.date);
                AppCompatTextView detail = holder.getView(R.id.detail);

                String id = (String) dataMap.get2(DataKey.ID);
                String iconStr = (String) dataMap.get2(DataKey.ICON);
                String nameStr = (String) dataMap.get2(DataKey.NAME);
                String languageStr = (String) dataMap.get2(DataKey.LANGUAGE);
                String otherLanguage = (String) dataMap.get2(DataKey.DESC);
                String fromStr = (String) dataMap.get2(DataKey.TAG);
                String genderStr = (String) dataMap.get2(DataKey.GENDER);

                Glide.with(context)
                        .load(iconStr)
                        .apply(REQUEST_OPTIONS)
                        .into(avatar);

                name.setText(nameStr);
                // TAG is shown after the from label, and a null value appears as the text "null".
                // For example, TAG "A", LANGUAGE "B" and DESC "C" read from-label A |
                // language-label B | other_b-label C.
                message.setText(context.getResources().getString(R.string.from) + fromStr + " | " + context.getResources().getString(R.string.language) + languageStr + " | " + context.getResources().getString(R.string.other_b) + otherLanguage);
                // Set again on every bind, so a recycled view carries the current student's
                // values. GENDER is passed on even though the row does not show it.
                holder.itemView.setOnClickListener(new StudentClickListener(this, id, iconStr, nameStr, fromStr, languageStr, otherLanguage, genderStr));
                break;

            default:
                break;
        }
    }
}
