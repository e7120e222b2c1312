/*
 * Binds followed-topic rows. Each row loads a cover through RoundedTopicTarget, shows the title
 * and two counts, and puts its button in the followed style. Tapping the row goes to
 * FollowedTopicClickListener with the row's fields. Tapping the button goes to
 * TopicFollowClickListener, which reaches removeTopicAndSave. That method rewrites the id set and
 * posts what remains, and TopicSaveCallback handles the reply. The fragment supplies Glide's
 * lifecycle, every resource lookup and, through getFragment, the host activity.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ins.R;
import com.example.ins.ui.fragment.TopicFragment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Topic list adapter. Each row has a follow button that unfollows the topic and saves the
 * remaining ids.
 */
public class FollowedTopicAdapter extends MultiItemAdapter {
    /**
     * Shared by every cover load: full disk caching, center crop and no animation.
     */
    public static final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    /**
     * Read again from the stored ids each time removeTopicAndSave runs, which edits this set in
     * place before posting.
     */
    public Set<String> topicIds = SharedPrefs.getStringSet("topicIds");
    /**
     * Serves as Glide's lifecycle owner and as the source of every resource, so rows can only be
     * bound while the fragment is attached.
     */
    public TopicFragment fragment;

    public FollowedTopicAdapter(TopicFragment fragment, List<DataMap> data) {
        super(data);
        this.fragment = fragment;
        // Type 121 must match the case label in convert. Other types get only the base-class
        // binding.
        addItemType(121, R.layout.multi_item_moments_topic);
    }

    public static TopicFragment getFragment(FollowedTopicAdapter adapter) {
        return adapter.fragment;
    }

    /**
     * Static forwarder used by TopicFollowClickListener.
     */
    public static void removeTopic(FollowedTopicAdapter adapter, String topicId) {
        adapter.removeTopicAndSave(topicId);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The base adapter must supply ItemViewHolder instances and DataMap items, or these casts
        // throw.
        ItemViewHolder itemHelper = (ItemViewHolder) helper;
        DataMap map = (DataMap) item;
        super.convert(itemHelper, map);
        switch (map.getItemType()) {
            case 121:
                // Every field is cast to String, including both counts, so the map must hold them
                // as strings or null.
                String topicId = (String) map.get2(DataKey.ID);
                String topicName = (String) map.get2(DataKey.NAME);
                String coverImageUrl = (String) map.get2(DataKey.IMAGE_URL);
                String followNum = (String) map.get2(DataKey.NUM);
                String commentShareNum = (String) map.get2(DataKey.SHARECOMMENTNUM);
                String describe = (String) map.get2(DataKey.TEXT);
                AppCompatImageView coverIv = itemHelper.getView(R.id.iamge_cover);
                AppCompatTextView titleTv = itemHelper.getView(R.id.topic_title_tv);
                AppCompatTextView commentShareTv = itemHelper.getView(R.id.community_comment_tv);
                AppCompatTextView attentionTv = itemHelper.getView(R.id.community_attention_tv);
                AppCompatTextView attentionBtn = itemHelper.getView(R.id.attention_bt);
                // Glide is tied to the fragment's lifecycle and asked for a Bitmap, the type the
                // custom target receives.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(fragment).asBitmap();
                requestBuilder.load(coverImageUrl);
                // The same view is given to RoundedTopicTarget as both its Glide view and its
                // second argument.
                requestBuilder.apply(requestOptions).into(new RoundedTopicTarget(this, coverIv, coverIv));
                titleTv.setText(topicName);
                // The counts are strings placed directly before their suffix resources, so "15"
                // becomes "15" plus the suffix text.
                commentShareTv.setText(commentShareNum + fragment.getResources().getString(R.string.sample_comment));
                attentionTv.setText(followNum + fragment.getResources().getString(R.string.string_attention_num));
                // Every bound row's button starts in the followed style. TopicFollowClickListener
                // switches it to the subscribe style after a tap.
                attentionBtn.setText(fragment.getResources().getString(R.string.string_attention));
                attentionBtn.setTextColor(fragment.getResources().getColor(R.color.message_top_drawer_time_color));
                attentionBtn.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.selector20));
                // Both listeners are replaced on each bind, so a recycled view always acts on the
                // row it currently shows.
                itemHelper.itemView.setOnClickListener(new FollowedTopicClickListener(this, topicId, topicName, coverImageUrl, followNum, commentShareNum, describe));
                // The button listener receives the button itself so it can restyle it after the
                // tap.
                attentionBtn.setOnClickListener(new TopicFollowClickListener(this, topicId, attentionBtn));
                break;
        }
    }

    /**
     * Removes the id locally, then posts every remaining id as {"ids":[...]}. For example, the set
     * {"3","7"} with "3" removed posts {"ids":["7"]}. Removing an id that is not in the set still
     * posts the unchanged list. The reply goes to TopicSaveCallback.
     */
    public final void removeTopicAndSave(final String topicId) {
        JSONArray jsonArray = new JSONArray();
        topicIds = SharedPrefs.getStringSet("topicIds");
        // Removing a missing id returns false and leaves the set unchanged.
        topicIds.remove(topicId);
        // Ids are posted in the order the stored set iterates, not the order they were followed.
        for (String id : topicIds) {
            jsonArray.add(id);
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ids", jsonArray);
        // The request is sent with an empty header map.
        WeakHashMap header = new WeakHashMap<>();
        String json = jsonObject.toString();
        // The body is sent as JSON with a UTF-8 charset.
        final MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, json);
        // TopicSaveCallback gets this adapter so it can reach it when the reply arrives. Only the
        // success handler is supplied.
        new ApiRequest("/api/1/user/topic/save", header, null, null, null, new TopicSaveCallback(FollowedTopicAdapter.this), null, null, requestBody, null, null).post();
    }
}
