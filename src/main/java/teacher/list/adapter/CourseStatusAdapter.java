/*
 * Binds course rows of item type 124 and also attaches a click listener that opens the course
 * detail screen. Each bind computes a status code by comparing the current time with the start
 * time and duration, and shows a matching badge. It then hands that code, with the row's name,
 * start time, text, id and items, to a new CourseClickListener. CourseStatusAvatarTarget and the
 * listener read the context back through getContext.
 */
package teacher.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import common.util.AlertUtil;
import common.util.AppUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSONArray;
import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CourseStatusAdapter extends MultiItemAdapter {
    public Context context;
    public static final RequestOptions REQUEST_OPTIONS = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    public CourseStatusAdapter(Context context, List<DataMap> data) {
        super(data);
        this.context = context;
        this.addItemType(124, R.layout.course_item);
    }

    /**
     * CourseClickListener and CourseStatusAvatarTarget hold only the adapter, so they use this
     * accessor to reach the context.
     */
    public static Context getContext(CourseStatusAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ItemViewHolder holder = (ItemViewHolder) helper;
        DataMap dataMap = (DataMap) item;

        super.convert(helper, dataMap);
        switch (dataMap.getItemType()) {
            case 124:
                LinearLayoutCompat optionLayout = holder.getView(R.id.option_layout);
                View split = holder.getView(R.id.split);

                CircleImageView headIcon = holder.getView(R.id.head_icon);
                AppCompatTextView title = holder.getView(R.id.title);
                AppCompatImageView avatar = holder.getView(R.id.avatar);
                AppCompatTextView statusName = holder.getView(R.id.status_name);
                AppCompatTextView statusMsg = holder.getView(R.id.status_message);
                AppCompatTextView time = holder.getView(R.id.time);

                String id = (String) dataMap.get2(DataKey.ID);
                String iconStr = (String) dataMap.get2(DataKey.ICON);
                String name = (String) dataMap.get2(DataKey.NAME);
                // TIME must be a Long and AMOUNT an Integer in the DataMap. The unboxing casts
                // throw otherwise, including on null.
                long timeStr = (long) dataMap.get2(DataKey.TIME);
                int amount = (int) dataMap.get2(DataKey.AMOUNT);
                String textStr = (String) dataMap.get2(DataKey.TEXT);
                JSONArray items = (JSONArray) dataMap.get2(DataKey.ITEMS);

                // Reset on each bind so recycled rows keep these regions hidden.
                optionLayout.setVisibility(View.GONE);
                split.setVisibility(View.GONE);

                AlertUtil.load(context, iconStr)
                        .apply(REQUEST_OPTIONS)
                        .into(new CourseStatusAvatarTarget(this, avatar, avatar));

                statusName.setText("["+ context.getResources().getString(R.string.teacher) +"]"+name);
                // Seconds are scaled to milliseconds for formatDate.
                time.setText(AppUtils.formatDate(timeStr * 1000, "yyyy-MM-dd HH:mm:ss"));
                // Stays empty unless one of the branches below matches. The listener passes it on
                // as classStatus.
                String classStatus = "";

                // start time is in seconds, duration in minutes
                if ((System.currentTimeMillis() / 1000) - timeStr < 0) {
                    AlertUtil.setTextRes(context, R.string.class_non_started, (TextView) statusMsg);
                    AlertUtil.setDrawableRes(context, R.drawable.course_msg_bg_1, statusMsg);
                    // Code "0" means not started. For example, a start of 1000 s, an amount of 45
                    // and now 900 give a difference of -100.
                    classStatus = "0";
                }
                else if ((System.currentTimeMillis() / 1000) - timeStr > 0 && (System.currentTimeMillis() / 1000) - timeStr < amount*60) {
                    AlertUtil.setTextRes(context, R.string.class_in_progress, (TextView) statusMsg);
                    AlertUtil.setDrawableRes(context, R.drawable.course_msg_bg_3, statusMsg);
                    // Code "1": with the same start and amount, now 2000 gives 1000, which is
                    // inside the 2700-second window.
                    classStatus = "1";
                }

                else if ((System.currentTimeMillis() / 1000) - timeStr > amount*60) {
                    AlertUtil.setTextRes(context, R.string.end, (TextView) statusMsg);
                    AlertUtil.setDrawableRes(context, R.drawable.course_msg_bg_2, statusMsg);
                    // Code "2": now 4000 gives 3000, which is past 2700.
                    classStatus = "2";
                }

                // A new listener is set on every bind and replaces the one from the row's previous
                // item, so a recycled view opens the right course. The name is passed as the title
                // extra.
                holder.itemView.setOnClickListener(new CourseClickListener(this, name, classStatus, timeStr, textStr, id, items));
                break;
            default:
                break;
        }
    }
}
