package teacher.list.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import app.client.ui.base.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.shared.ui.util.AlertUtil;

import c.d.a.c.b.r;
import c.d.a.g.f_2;
import c.e.a.a.a.h_2;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Binds rows of type 125 to card_item. No click listener is set here.
 */
public class CardAdapter extends MultiItemAdapter {
    public Context context;
    /**
     * Built once and shared by every row of every CardAdapter.
     */
    public static final f_2 REQUEST_OPTIONS = new f_2().a(r.a).a().c();

    public CardAdapter(Context context, List<DataMap> data) {
        super(data);
        this.context = context;
        this.addItemType(125, R.layout.card_item);
    }

    @Override
    public void convert(h_2 helper, Object item) {
        ItemViewHolder holder = (ItemViewHolder) helper;
        DataMap dataMap = (DataMap) item;

        super.convert(helper, dataMap);
        switch (dataMap.getItemType()) {
            case 125:
                CircleImageView avatar = holder.c(R.id.head_icon);
                AppCompatTextView name = holder.c(R.id.name);
                AppCompatTextView message = holder.c(R.id.message);
                AppCompatTextView addBtn = holder.c(R.id.add);

                String iconStr = (String) dataMap.get2(DataKey.ICON);
                String nameStr = (String) dataMap.get2(DataKey.NAME);
                // This TAG value is shown after the "from" label, the same way StudentAdapter
                // shows fromStr.
                String genderStr = (String) dataMap.get2(DataKey.TAG);
                String languageStr = (String) dataMap.get2(DataKey.LANGUAGE);
                String otherLanguageStr = (String) dataMap.get2(DataKey.DESC);

                AlertUtil.loadImage(context, iconStr)
                        .a(REQUEST_OPTIONS)
                        .a(avatar);

                name.setText(nameStr);
                // Same layout as the student message. Any null value prints as "null".
                message.setText(context.getResources().getString(R.string.from) + genderStr + " | " + context.getResources().getString(R.string.language) + languageStr + " | " + context.getResources().getString(R.string.other_b) + otherLanguageStr);
                break;
            default:
                break;
        }
    }
}
