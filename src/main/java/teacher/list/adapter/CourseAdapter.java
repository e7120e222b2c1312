/*
 * Binds course rows of item type 124 to the course_item layout. Each row shows the teacher's
 * rounded avatar, a bracketed teacher label with the name, the formatted start time and a status
 * badge. The status comes from comparing the current time with the start time and duration held in
 * the row's DataMap. Avatar loading goes through CourseAvatarTarget, which reaches back into this
 * adapter through getContext for resources. Rows bound here get no click handling.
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

public class CourseAdapter extends MultiItemAdapter {
    public Context context;
    public static final RequestOptions REQUEST_OPTIONS = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    public CourseAdapter(Context context, List<DataMap> data) {
        super(data);
        this.context = context;
        this.addItemType(124, R.layout.course_item);
    }

    /**
     * Static accessor that CourseAvatarTarget uses to get the adapter's context when it builds the
     * rounded drawable.
     */
    public static Context getContext(CourseAdapter adapter) {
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
                // TIME must be stored as a Long and AMOUNT as an Integer, since these casts unbox
                // and throw on any other type or on null.
                long timeStr = (long) dataMap.get2(DataKey.TIME);
                int amount = (int) dataMap.get2(DataKey.AMOUNT);
                String textStr = (String) dataMap.get2(DataKey.TEXT);
                JSONArray items = (JSONArray) dataMap.get2(DataKey.ITEMS);

                // Hidden on every bind, so a recycled row never shows these regions.
                optionLayout.setVisibility(View.GONE);
                split.setVisibility(View.GONE);

                // The same avatar view is passed as both target views. The target rounds the
                // decoded bitmap's corners with a 20-pixel radius.
                AlertUtil.load(context, iconStr)
                        .apply(REQUEST_OPTIONS)
                        .into(new CourseAvatarTarget(this, avatar, avatar));

                statusName.setText("["+ context.getResources().getString(R.string.teacher) +"]"+name);
                // TIME is in seconds, so it is scaled to milliseconds before formatting.
                time.setText(AppUtils.formatDate(timeStr * 1000, "yyyy-MM-dd HH:mm:ss"));

                // start time is in seconds, duration in minutes
                if ((System.currentTimeMillis() / 1000) - timeStr < 0) {
                    // Example: a start of 1000 s and an amount of 45 give a 2700 s window. At now
                    // 900 the difference is -100, so this not-started branch applies.
                    AlertUtil.setTextRes(context, R.string.class_non_started, (TextView) statusMsg);
                    AlertUtil.setDrawableRes(context, R.drawable.course_msg_bg_1, statusMsg);
                }
                else if ((System.currentTimeMillis() / 1000) - timeStr > 0 && (System.currentTimeMillis() / 1000) - timeStr < amount*60) {
                    // At now 2000 the difference is 1000, which lies between 0 and 2700, so the
                    // row shows in progress.
                    AlertUtil.setTextRes(context, R.string.class_in_progress, (TextView) statusMsg);
                    AlertUtil.setDrawableRes(context, R.drawable.course_msg_bg_3, statusMsg);
                }

                else if ((System.currentTimeMillis() / 1000) - timeStr > amount*60) {
                    // At now 4000 the difference is 3000, which exceeds 2700, so the row shows
                    // ended.
                    AlertUtil.setTextRes(context, R.string.end, (TextView) statusMsg);
                    AlertUtil.setDrawableRes(context, R.drawable.course_msg_bg_2, statusMsg);
                }

                break;
            default:
                break;
        }
    }
}
