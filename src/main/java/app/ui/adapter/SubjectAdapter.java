/*
 * Binds subject rows of view type 136 into the multi_item_subjectself layout. Each row's DataMap
 * supplies the author avatar, a rounded cover, the title, a content-count subtitle, and the price
 * and status text. The SUBJECTTYPE entry chooses how pricing is shown: "SELF" rows derive the
 * label, status and price from the subscribed and paid flags, and "LIVE" rows set only the price.
 * The context given at construction serves Glide, the string resources and AlertUtil, and a static
 * accessor exposes it.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ins.R;

import common.util.AlertUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SubjectAdapter extends MultiItemAdapter {
    /**
     * Caches images on disk, centre-crops them and disables animation. This one static instance is
     * shared by both the avatar and cover requests of every row.
     */
    public static final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    public Context context;

    public SubjectAdapter(List<DataMap> data, Context context1) {
        super(data);
        context = context1;
        // Only rows whose item type is 136 are bound by the case below.
        addItemType(136, R.layout.multi_item_subjectself);
    }

    public static Context getContext(SubjectAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ItemViewHolder itemHelper = (ItemViewHolder) helper;
        DataMap map = (DataMap) item;
        super.convert(itemHelper, map);
        switch (map.getItemType()) {
            case 136:
                // SUBJECTTYPE must be present, because equals is called on it later. BOOL and
                // BOOLPAID are unboxed, so they must be non-null Booleans.
                String imagUrl = (String) map.get2(DataKey.SUBJECTTYPE);
                String imagUrl1 = (String) map.get2(DataKey.IMAGE_URL);
                boolean boolSubscibeSelf = (Boolean) map.get2(DataKey.BOOL);
                boolean boolPaidSelf = (Boolean) map.get2(DataKey.BOOLPAID);
                String titleSelf = (String) map.get2(DataKey.TITLE);
                String secondTitleSelf = (String) map.get2(DataKey.NUM);
                String priceSellf = (String) map.get2(DataKey.AMOUNT);
                // In this adapter TAG holds the currency text that is put before the AMOUNT price.
                String currencySellf = (String) map.get2(DataKey.TAG);
                String statusSellf = (String) map.get2(DataKey.STATUS);
                String nameRecommend = (String) map.get2(DataKey.NAME);
                String imageUrlRecommend = (String) map.get2(DataKey.ICON);
                AppCompatImageView coverSelfImag2 = itemHelper.getView(R.id.cover2_iv);
                AppCompatTextView titleSelf2 = itemHelper.getView(R.id.title2_tv);
                AppCompatTextView secondTitleSelf2 = itemHelper.getView(R.id.subscribe_tv2);
                AppCompatTextView subject_self_label2 = itemHelper.getView(R.id.subject_self_label2);
                CircleImageView iconRecommend2 = itemHelper.getView(R.id.author_iv2);
                AppCompatTextView nameRecommend2 = itemHelper.getView(R.id.author_name_tv2);
                AppCompatTextView courseSubscribeprice2 = itemHelper.getView(R.id.price_tv2);
                AppCompatTextView textPaidSelf2 = itemHelper.getView(R.id.status_tv2);

                AlertUtil.setAvatar(Glide.with(context).load(imageUrlRecommend), requestOptions, iconRecommend2, nameRecommend2, nameRecommend);


                // The cover is loaded through AlertUtil.load and delivered to a RoundedCoverTarget
                // instead of going directly into the ImageView.
                AlertUtil.load(context, imagUrl1).apply(requestOptions).into(new RoundedCoverTarget(this, coverSelfImag2, coverSelfImag2));

                titleSelf2.setText(titleSelf);
                // NUM is already text here, so the subtitle is the prefix + that text + the
                // suffix. For example, "8" gives prefix + "8" + suffix.
                secondTitleSelf2.setText(context.getResources().getString(R.string.sample_contentsliving) + secondTitleSelf + context.getResources().getString(R.string.sample_living));

                // For SELF rows, the label is hidden and both texts are cleared first. The
                // branches below only set values, so without this reset a recycled view could keep
                // another row's label or price.
                if (imagUrl.equals("SELF")) {
                    subject_self_label2.setVisibility(View.GONE);
                    textPaidSelf2.setText("");
                    courseSubscribeprice2.setText("");
                    // Subscribed only shows the label, the have_lesson status and the
                    // sample_jpestric price text. With neither flag, the row stays hidden and
                    // blank.
                    if (boolSubscibeSelf) {

                        subject_self_label2.setVisibility(View.VISIBLE);
                        AlertUtil.setTextRes(context, R.string.string_have_lesson, textPaidSelf2);
                        AlertUtil.setTextRes(context, R.string.sample_jpestric, courseSubscribeprice2);
                    }
                    // Paid only leaves the label hidden and shows the subscribe status with
                    // currency + amount, e.g. "$" + "20".
                    if (boolPaidSelf) {
                        textPaidSelf2.setText(context.getResources().getString(R.string.string_subscribe));
                        courseSubscribeprice2.setText(currencySellf + priceSellf);
                    }
                    // When both flags are set, the label is shown and the have_lesson status
                    // replaces the subscribe text set just above, while the price stays currency +
                    // amount.
                    if (boolSubscibeSelf && boolPaidSelf) {
                        subject_self_label2.setVisibility(View.VISIBLE);
                        textPaidSelf2.setText(context.getResources().getString(R.string.string_have_lesson));
                        courseSubscribeprice2.setText(currencySellf + priceSellf);
                    }
                } else if (imagUrl.equals("LIVE")) {
                    courseSubscribeprice2.setText(currencySellf + priceSellf);
                }

                break;

        }
    }
}
