/*
 * Binds topic cards of item type 122 inside TopicFragment and saves followed topics. convert loads
 * a blurred cover and fills the name and counts using fragment resources. It always shows the
 * follow button in its unfollowed style, and attaches TopicClickListener to the row and
 * SaveTopicClickListener to the button. Saving goes through saveTopic, which rereads the stored id
 * set from SharedPrefs, appends the new id and posts the whole list; TopicIdsCallback gets the
 * reply.
 */
package app.ui.adapter;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.net.ApiRequest;
import app.util.SharedPrefs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.fragment.TopicFragment;


import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;

public class TopicAdapter extends MultiItemAdapter {

    /**
     * The host fragment; Glide loads are scoped to its lifecycle, and its resources supply the
     * texts, colors and drawables.
     */
    public TopicFragment fragment;

    /**
     * The stored topic ids, read again each time saveTopic sends them together with the new one.
     */
    public Set<String> topicIds = SharedPrefs.getStringSet("topicIds");

    public TopicAdapter(TopicFragment fragment, List<DataMap> arrays) {
        super(arrays);
        this.fragment = fragment;
        // Only item type 122 is registered; rows of other types get the base bind only.
        addItemType(122, R.layout.item_topic);
    }

    public static TopicFragment getFragment(TopicAdapter adapter) {
        return adapter.fragment;
    }

    /**
     * Static entry point that lets listeners run saveTopic on this adapter.
     */
    public static void submitTopic(TopicAdapter adapter, String id) {
        adapter.saveTopic(id);
    }

    public static final RequestOptions REQUEST_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    @Override
    public void convert(BaseViewHolder vh, Object content) {
        ItemViewHolder holder = (ItemViewHolder) vh;
        DataMap map = (DataMap) content;
        super.convert(holder, map);

        if (map.getItemType() == 122) {
            //topicId
            String id = map.get2(DataKey.ID);
            //topicName
            final String name = map.get2(DataKey.NAME);
            //topic_url
            final String imgUrl = map.get2(DataKey.IMAGE_URL);
            //convertCount
            final String followNum = map.get2(DataKey.NUM);
            //postCount
            final String postNum = map.get2(DataKey.SHARECOMMENTNUM);
            //exString
            final String exText = map.get2(DataKey.TEXT);

            AppCompatImageView imageView = holder.getView(R.id.bgImageView);
            AppCompatTextView title = holder.getView(R.id.tvTopicTitle);
            AppCompatTextView subTitle = holder.getView(R.id.postCount_textView);
            AppCompatTextView countTitle = holder.getView(R.id.followCount_textView);
            AppCompatTextView tvAction = holder.getView(R.id.tvAction);


            // Glide.with(fragment) ties the load to the fragment's lifecycle, so it stops when the
            // fragment does.
            RequestBuilder<Bitmap> builder = Glide.with(fragment).asBitmap();
            builder.load(imgUrl);
            builder.apply(REQUEST_OPTIONS)
                    .into(new BlurredBitmapTarget(this, imageView, imageView));

            title.setText(name);
            // The count comes first, then the resource text; postNum "12" gives "12" followed by
            // that text.
            subTitle.setText(postNum + fragment.getResources().getString(R.string.topic_post_count));
            countTitle.setText(followNum + fragment.getResources().getString(R.string.topic_follow_count));
            tvAction.setText(fragment.getResources().getString(R.string.topic_follow_action));
            tvAction.setTextColor(fragment.getResources().getColor(R.color.white));
            // The same style is set for every row; no followed state is read here.
            tvAction.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.btn_bg_follow_no_click));
            holder.itemView.setOnClickListener(new TopicClickListener(this, id, name, imgUrl, followNum, postNum, exText));
            tvAction.setOnClickListener(new SaveTopicClickListener(this, id, tvAction));
        }
    }


    //保存已有的话题id及新增的id
    public final void saveTopic(String id) {
        // The list is a JSONArray, not a set, so an id that is already stored is sent twice. For
        // stored {"a","b"} plus "c" it posts {"ids":["a","b","c"]}, with the stored ids in the
        // set's iteration order.
        JSONArray ary = new JSONArray();
        // Reread on each call, so the field reflects the prefs as of the last save.
        topicIds = SharedPrefs.getStringSet("topicIds");
        for (String ids_save : topicIds) {
            ary.add(ids_save);
        }
        ary.add(id);
        JSONObject obj = new JSONObject();
        obj.put("ids", ary);
        // The response goes to TopicIdsCallback, which is built on this adapter.
        new ApiRequest("/api/1/user/topic/save", new WeakHashMap<>(), null, null, null,
                new TopicIdsCallback(TopicAdapter.this), null, null,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), obj.toString()), null, null)
                .post();
    }
}
