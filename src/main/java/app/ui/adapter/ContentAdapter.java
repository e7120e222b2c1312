/*
 * Binds article rows (item type 108) for a multi-type list. Each row shows a title with an
 * optional tag label, the text, an optional image loaded with Glide, a formatted time, and
 * favorite and comment counts, and it gets two click listeners. The row's DataMap stays the source
 * of truth: FavoriteClickListener gets the map and the count view, and MaterialsItemClick gets the
 * map plus values captured at bind time. subjectId and subjectType, set through the static
 * setters, form the URL that postFavorite posts to, so they must be set before it is called.
 * favoriteState records the last icon applied: 1 for lit and 2 for unlit.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import common.util.AppUtils;
import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;

import java.util.List;
import java.util.WeakHashMap;

public class ContentAdapter extends MultiItemAdapter {

    /**
     * Shared by every row: images are cached on disk in all forms, cropped to fill the view, and
     * shown without a fade.
     */
    public static final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    public String subjectId;
    public String subjectType;
    public int favoriteState;
    public Context context;

    public ContentAdapter(Context contentActivity, List<DataMap> lists) {
        super(lists);
        this.context = contentActivity;

        // Only type 108 is registered, so convert handles that type alone. Rows of any other type
        // fall through the switch with only the base binding.
        addItemType(108, R.layout.material_content_item);//文章类型
    }

    /**
     * Each static setter here assigns the field and returns the value passed, so a caller can use
     * the assignment inline.
     */
    public static String setSubjectId(ContentAdapter adapter, String subjectId) {
        adapter.subjectId = subjectId;
        return subjectId;
    }

    public static String setSubjectType(ContentAdapter adapter, String subjectType) {
        adapter.subjectType = subjectType;
        return subjectType;
    }

    public static int getFavoriteState(ContentAdapter adapter) {
        return adapter.favoriteState;
    }

    public static Context getContext(ContentAdapter adapter) {
        return adapter.context;
    }

    /**
     * These thin static wrappers let listener classes in this package reach the instance methods.
     * applyFavoriteIcon passes the same 1 or 2 flag on to setFavoriteIcon.
     */
    public static void applyFavoriteIcon(ContentAdapter adapter, AppCompatTextView liked_num_text, int flag) {
        adapter.setFavoriteIcon(liked_num_text, flag);
    }

    public static void setFavorite(ContentAdapter adapter, boolean favorite) {
        adapter.postFavorite(favorite);
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        ItemViewHolder mHolder = (ItemViewHolder) helper;
        DataMap itemData = (DataMap) data;

        // The base binding runs first, and the type-specific views are then filled on top of it.
        super.convert(mHolder, itemData);

        switch (mHolder.getItemViewType()) {
            case 108:
                final String id = (String) itemData.get2(DataKey.ID);
                // TAG, TIME and FAVORITE are cast to primitives, so each must be present in the
                // map; a missing value is unboxed as null and throws.
                boolean tag = (boolean) itemData.get2(DataKey.TAG);
                final String title = (String) itemData.get2(DataKey.NAME);
                final String content = (String) itemData.get2(DataKey.TEXT);
                String imageUrl = (String) itemData.get2(DataKey.IMAGE_URL);
                long time = (long) itemData.get2(DataKey.TIME);
                boolean favorite = (boolean) itemData.get2(DataKey.FAVORITE);
                String Num = (String) itemData.get2(DataKey.NUM);
                String amount = (String) itemData.get2(DataKey.AMOUNT);
                final String resType = (String) itemData.get2(DataKey.RESTYPE);

                final AppCompatTextView materials_content_tag = mHolder.getView(R.id.materials_content_tag);
                final AppCompatTextView materials_title = mHolder.getView(R.id.materials_title);
                final AppCompatTextView materials_detail = mHolder.getView(R.id.materials_detail);
                final AppCompatImageView materials_image = mHolder.getView(R.id.materials_image);
                final AppCompatTextView time_num = mHolder.getView(R.id.time_num);
                final AppCompatTextView liked_num_text = mHolder.getView(R.id.liked_num_text);
                final AppCompatTextView comment_num = mHolder.getView(R.id.comment_num);

                materials_title.setText(title);
                if (tag) {
                    materials_content_tag.setVisibility(View.VISIBLE);
                    //首行缩进，给标签留出位置
                    SpannableString titleSpan = new SpannableString(materials_title.getText().toString());
                    // The span is built from the title already set. Its first-line margin of 30 dp
                    // leaves room for the tag label laid over the start of the title, and later
                    // lines start at 0.
                    titleSpan.setSpan(new LeadingMarginSpan.Standard(AppUtils.dpToPx(context, (float) 30), 0), 0, titleSpan.length(), 18);
                    materials_title.setText(titleSpan);
                } else {
                    materials_content_tag.setVisibility(View.GONE);
                }
                materials_detail.setText(content);
                if (imageUrl != null) {
                    //设置ImageView的，网络，图像。
                    materials_image.setVisibility(View.VISIBLE);
                    RequestBuilder requestBuilder = Glide.with(context).asDrawable();
                    //设置图片地址
                    requestBuilder.load(imageUrl);
                    requestBuilder.apply(requestOptions).into(materials_image);
                } else {
                    // A null URL clears any pending Glide load on the view before hiding it, so a
                    // recycled row never shows an image from an earlier item.
                    Glide.with(context).clear(materials_image);
                    materials_image.setVisibility(View.GONE);
                }

                final String timeStr = AppUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss");
                time_num.setText(timeStr);

                // Flag 1 lights the icon and flag 2 shows it unlit; the two branches cover both
                // boolean values.
                if (favorite) {
                    //需要更换图标的，修改其对应的文本。
                    setFavoriteIcon(liked_num_text, 1);
                } else if (!favorite) {
                    setFavoriteIcon(liked_num_text, 2);
                }
                liked_num_text.setText(amount);
                comment_num.setText(Num);

                //点赞 & 收藏
                liked_num_text.setOnClickListener(
                        new FavoriteClickListener(this, itemData, liked_num_text)
                );

                final boolean favoriteStatus = favorite;
                final String favoritesNum = amount;
                final String commentNum = Num;
                // These are copies captured for MaterialsItemClick, and RESTYPE is passed on as
                // the page URL.
                final String pageUrl = resType;
                final DataMap item = itemData;

                mHolder.itemView.setOnClickListener(
                        new MaterialsItemClick(this, favoriteStatus, favoritesNum, commentNum, pageUrl, item, id, title, content));
                break;
        }
    }

    /**
     * Any flag other than 1 or 2 changes neither the icon nor favoriteState. Bounds are set to the
     * drawable's minimum size because setCompoundDrawables, unlike its WithIntrinsicBounds
     * variant, draws nothing without bounds.
     */
    public final void setFavoriteIcon(AppCompatTextView liked_num_text, int flag) {
        if (flag == 1) {
            //给收藏设置点亮状态
            this.favoriteState = 1;
            Drawable liked_icon = context.getResources().getDrawable(R.drawable.material_liked_icon);
            liked_icon.setBounds(0, 0, liked_icon.getMinimumWidth(), liked_icon.getMinimumHeight());
            liked_num_text.setCompoundDrawables(liked_icon, null, null, null);
        } else if (flag == 2) {
            //给收藏设置未点亮状态
            this.favoriteState = 2;
            Drawable like_icon = context.getResources().getDrawable(R.drawable.material_like_icon);
            like_icon.setBounds(0, 0, like_icon.getMinimumWidth(), like_icon.getMinimumHeight());
            liked_num_text.setCompoundDrawables(like_icon, null, null, null);
        }
    }

    /**
     * 请求收藏/取消
     */
    public final void postFavorite(boolean favorite) {
        // The body is JSON holding the requested value, with "Page" as operateSrc.
        JSONObject params = new JSONObject();
        params.put("value", favorite);
        params.put("operateSrc", "Page");
        // The path is /api/1/user/favorite/ followed by subjectId and subjectType, so both fields
        // must be set before this call.
        String url = "/api/1/user/favorite/" + subjectId + "/" + subjectType;

        WeakHashMap hashMap = new WeakHashMap();
        String jsonString = params.toString();
        okhttp3.RequestBody body_ = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"), jsonString);
        SuccessCallback success = new FavoriteCallback(this);
        // The JSON body and FavoriteCallback are handed to ApiRequest and posted. FavoriteCallback
        // ignores the reply, so the row's icon and count are not updated from the server.
        new ApiRequest(url, hashMap, null, null, null, success, null, null, body_, null, null).post();
    }
}
