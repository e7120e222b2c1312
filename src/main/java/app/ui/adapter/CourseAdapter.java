/*
 * Binds course rows of view type 106 into the multi_item_subjectself layout. Each row's DataMap
 * supplies the cover and author images, the title, the section list, and the subscribed and paid
 * flags. convert reads all of these and turns them into image loads, text and label visibility.
 * One static Glide options object is shared by every instance. Rows of any other type get only
 * what super.convert does.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ins.R;

import common.util.AlertUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CourseAdapter extends MultiItemAdapter {

    /**
     * Caches both source and transformed images on disk, centre-crops them and skips Glide's fade
     * animation. Because the field is static, every CourseAdapter shares one options object.
     */
    public static final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    public Context context;

    public CourseAdapter(List<DataMap> data, Context context1) {
        super(data);
        context = context1;
        // Links item type 106 to its layout. Only rows whose getItemType() returns 106 reach the
        // binding case below.
        addItemType(106, R.layout.multi_item_subjectself);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ItemViewHolder itemHelper = (ItemViewHolder) helper;
        DataMap map = (DataMap) item;
        // The base binding runs before the type switch, so anything set below overrides what the
        // base class set on the same views.
        super.convert(itemHelper, map);
        switch (map.getItemType()) {
            case 106:
                String idRecommend = (String) map.get2(DataKey.ID);
                String imagUrlRecommend = (String) map.get2(DataKey.IMAGE_URL);
                String titleRecommend = (String) map.get2(DataKey.NAME);
                JSONArray sectionNums = (JSONArray) map.get2(DataKey.TAG);
                // TIME, BOOLSUBSCRIBE and BOOLPAID are cast to boxed types and unboxed, so each
                // entry must be present with exactly that type or the binding throws.
                long durationTime = (Long) map.get2(DataKey.TIME);
                String iconRecommend = (String) map.get2(DataKey.ICON);
                String nameRecommend = (String) map.get2(DataKey.RESVALUE);
                boolean isSubscibe = (Boolean) map.get2(DataKey.BOOLSUBSCRIBE);
                boolean isPaidRecommend = (Boolean) map.get2(DataKey.BOOLPAID);
                String currency = (String) map.get2(DataKey.TEXT);
                String amount = (String) map.get2(DataKey.AMOUNT);
                AppCompatImageView coverRecommendImg2 = itemHelper.getView(R.id.cover2_iv);
                AppCompatTextView titleRecommend2 = itemHelper.getView(R.id.title2_tv);
                AppCompatTextView secontTitle2 = itemHelper.getView(R.id.subscribe_tv2);
                AppCompatTextView courseSubscribeLabel2 = itemHelper.getView(R.id.subject_self_label2);
                CircleImageView iconRecommend2 = itemHelper.getView(R.id.author_iv2);
                AppCompatTextView nameRecommend2 = itemHelper.getView(R.id.author_name_tv2);
                AppCompatTextView courseSubscribeprice2 = itemHelper.getView(R.id.price_tv2);
                AppCompatTextView textPaidRecommend2 = itemHelper.getView(R.id.status_tv2);

                // AlertUtil gets the avatar request, the options, both author views and the author
                // name, and it decides how the avatar and name are shown.
                AlertUtil.setAvatar(Glide.with(context).load(iconRecommend), requestOptions, iconRecommend2, nameRecommend2, nameRecommend);

                Glide.with(context).load(imagUrlRecommend).apply(requestOptions).into(coverRecommendImg2);

                titleRecommend2.setText(titleRecommend);
                // The subtitle is a prefix string, then the number of entries in the TAG array,
                // then a suffix string. For example, a TAG array of 12 entries gives prefix + "12"
                // + suffix. TAG must be a non-null JSONArray.
                secontTitle2.setText(context.getResources().getString(R.string.sample_contentsliving) + sectionNums.size() + context.getResources().getString(R.string.sample_living));

                // The three checks run in order and later ones overwrite earlier ones. Subscribed
                // only gives have_lesson status and the sample_jpestric price text. Paid only
                // gives subscribe status and currency + amount.
                if (isSubscibe) {
                    courseSubscribeLabel2.setVisibility(View.VISIBLE);
                    AlertUtil.setTextRes(context, R.string.string_have_lesson, textPaidRecommend2);
                    AlertUtil.setTextRes(context, R.string.sample_jpestric, courseSubscribeprice2);
                }
                if (isPaidRecommend) {
                    textPaidRecommend2.setText(context.getResources().getString(R.string.string_subscribe));
                    courseSubscribeprice2.setText(currency + amount);
                }
                // When both flags are set, the paid branch has already set the price, and this
                // branch puts back the have_lesson status while keeping the currency + amount
                // price, e.g. "USD" + "9.99".
                if (isSubscibe && isPaidRecommend) {
                    courseSubscribeLabel2.setVisibility(View.VISIBLE);
                    textPaidRecommend2.setText(context.getResources().getString(R.string.string_have_lesson));
                    courseSubscribeprice2.setText(currency + amount);
                }
                break;
        }
    }
}
