/*
 * Binds course cards of item type 124 for a RecyclerView. convert reads the row's DataMap and
 * loads the avatar and a blurred cover through Glide with shared options. It then branches on the
 * resource type. "LIVE" rows show the price and lesson count and open course details through
 * CourseDetailClickListener. "ACTIVITY" rows show a red start time and a subscribed label and open
 * LiveEventClickListener. The listeners reach back to the adapter through getContext.
 */
package app.ui.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import common.util.AppUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import common.util.AlertUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import com.alibaba.fastjson.JSONArray;
import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CourseItemAdapter extends MultiItemAdapter {
    /**
     * Context given at construction; Glide, colors and strings use it, and the click listeners
     * read it through getContext.
     */
    public Context context;
    /**
     * Shared by every image load here: cache both the original and the resized data, center crop,
     * and no animation.
     */
    public static final RequestOptions REQUEST_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    public CourseItemAdapter(Context context, List<DataMap> arrays) {
        super(arrays);
        this.context = context;
        // Only item type 124 is registered, with item_course_new; convert adds nothing for other
        // types beyond the base bind.
        addItemType(124, R.layout.item_course_new);
    }

    public static Context getContext(CourseItemAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the base adapter's mContext, not the context field set in the constructor.
     */
    public static Context getStatContext(CourseItemAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(final BaseViewHolder vh, Object content) {
        ItemViewHolder holder = (ItemViewHolder) vh;
        DataMap map = (DataMap) content;
        // The parent bind runs first, before the type-124 views are filled.
        super.convert(holder, map);

        if (map.getItemType() == 124) {
            final CircleImageView circleImageView = holder.getView(R.id.iv_heart);
            AppCompatTextView liveTitle = holder.getView(R.id.tv_name);
            final AppCompatImageView imgLiveImg = holder.getView(R.id.iv_icon);
            final TextView tvCourseName = holder.getView(R.id.tv_course);
            final TextView tvTime = holder.getView(R.id.tvTime);
            final TextView tvStatus = holder.getView(R.id.tvStatus);

            //id
            final String subjectId = map.get2(DataKey.SUBJECTID);
            final String id = map.get2(DataKey.ID);
            //head_img
            final String headImg = map.get2(DataKey.ICON);
            //title
            final String title = map.get2(DataKey.NAME);
            //gender
            final String gender = map.get2(DataKey.GENDER);
            //language
            final String language = map.get2(DataKey.LANGUAGE);
            //exString
            final String exString = map.get2(DataKey.TEXT);
            //videoTitle
            final String videoTitle = map.get2(DataKey.TITLE);
            //imgTitle
            final String imgTitle = map.get2(DataKey.TEXTPYARRAY);
            //imgUrl
            final String imgUrl = map.get2(DataKey.VIDEOURL);
            //price
            final String price = map.get2(DataKey.PRICE);
            //priceCode
            final String priceCode = map.get2(DataKey.AMOUNT);
            //priceTag
            final String priceTag = map.get2(DataKey.TAG);
            //time
            final String time = map.get2(DataKey.TIME);
            //courses
            final String courses = map.get2(DataKey.DESC);
            //course_num
            final String course_num = map.get2(DataKey.NUM);
            //filename
            final String filename = map.get2(DataKey.IMAGE_URL);
            //type
            final String type = map.get2(DataKey.RESTYPE);
            //activity-time
            final long activity_time = map.get2(DataKey.LIVE_TIME);
            //subAvailable
            final boolean subAvailable = map.get2(DataKey.BOOL);
            //likeNum
            final JSONArray likeNum = map.get2(DataKey.LIKENUM);
            //favoriteNum
            final int favoriteNum = map.get2(DataKey.FAVORITENUM);

            // The avatar and teacher name go through AlertUtil with the same REQUEST_OPTIONS as
            // the cover.
            AlertUtil.setAvatar(Glide.with(context).load(headImg),
                    REQUEST_OPTIONS, circleImageView, liveTitle, title);

            // The blur target receives imgLiveImg twice, as given.
            AlertUtil.load(context, filename)
                    .apply(REQUEST_OPTIONS)
                    .into(new ImageBlurTarget(this, imgLiveImg, imgLiveImg));

            tvCourseName.setText(videoTitle);


            // type must be non-null. A row of any other type gets neither the status and time
            // texts nor a click listener here.
            if (type.equals("LIVE")) {
                tvStatus.setText(priceTag + price);
                // Joins time, a fixed suffix, course_num and a closing fixed text; time "45" and
                // course_num "10" put 45 and 10 into those two slots.
                tvTime.setText(time + "\u5206\u949f/\u8bfe\u8282 \u5171" + course_num + "\u8282");
                holder.itemView.setOnClickListener(new CourseDetailClickListener(this, videoTitle, imgTitle,
                        imgUrl, headImg, title, language, exString, priceTag, price,
                        priceCode, course_num, time, courses, id, subjectId
                ));

            } else if (type.equals("ACTIVITY")) {
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                // activity_time is formatted as a full date and time, down to the second.
                String strTime = AppUtils.formatDate(activity_time, "yyyy-MM-dd HH:mm:ss");
                tvTime.setText(strTime);

                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorRedAccent));
                AlertUtil.setTextRes(context, R.string.livecard_subscribed, tvStatus);

                // By parameter order, likeNum becomes the listener's hasSub_array and favoriteNum
                // becomes its bookingNums.
                holder.itemView.setOnClickListener(new LiveEventClickListener(this, subjectId, videoTitle, activity_time,
                        imgTitle, imgUrl, id, headImg, title, gender, language, exString, subAvailable, likeNum, favoriteNum
                ));
            }
        }
    }
}
