package teacher.list.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import app.client.ui.base.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import c.d.a.c.b.r;
import c.d.a.c_2;
import c.d.a.g.f_2;
import c.e.a.a.a.h_2;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Binds rows of type 126 to student_item and makes each row open that student's detail screen.
 */
public class StudentAdapter extends MultiItemAdapter {
    public Context context;
    /**
     * Built once and shared by every row of every StudentAdapter.
     */
    public static final f_2 REQUEST_OPTIONS = new f_2().a(r.a).a().c();

    public StudentAdapter(Context context, List<DataMap> data) {
        super(data);
        this.context = context;
        this.addItemType(126, R.layout.student_item);
    }

    public static Context getContext(StudentAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void convert(h_2 helper, Object item) {
        ItemViewHolder holder = (ItemViewHolder) helper;
        DataMap dataMap = (DataMap) item;

        super.convert(helper, dataMap);
        switch (dataMap.getItemType()) {
            case 126:
                CircleImageView avatar = holder.c(R.id.head_icon);
                AppCompatTextView name = holder.c(R.id.name);
                AppCompatTextView category = holder.c(R.id.category);
                AppCompatTextView message = holder.c(R.id.message);
                AppCompatTextView time = holder.c(R.id.date);
                AppCompatTextView detail = holder.c(R.id.detail);

                String id = (String) dataMap.get2(DataKey.ID);
                String iconStr = (String) dataMap.get2(DataKey.ICON);
                String nameStr = (String) dataMap.get2(DataKey.NAME);
                String languageStr = (String) dataMap.get2(DataKey.LANGUAGE);
                String otherLanguage = (String) dataMap.get2(DataKey.DESC);
                // The "from" part comes from the TAG entry, and otherLanguage comes from DESC.
                String fromStr = (String) dataMap.get2(DataKey.TAG);
                String genderStr = (String) dataMap.get2(DataKey.GENDER);

                // Loads iconStr straight into the circle view with the shared options, with no
                // custom target.
                c_2.d(context)
                        .a(iconStr)
                        .a(REQUEST_OPTIONS)
                        .a(avatar);

                name.setText(nameStr);
                // Layout is from label + fromStr, " | ", language label + languageStr, " | ",
                // other_b label + otherLanguage. Any null value prints as "null".
                message.setText(context.getResources().getString(R.string.from) + fromStr + " | " + context.getResources().getString(R.string.language) + languageStr + " | " + context.getResources().getString(R.string.other_b) + otherLanguage);
                // Set on every bind, replacing the listener left by the row's previous item.
                holder.itemView.setOnClickListener(new StudentClickListener(this, id, iconStr, nameStr, fromStr, languageStr, otherLanguage, genderStr));
                break;

            default:
                break;
        }
    }
}
