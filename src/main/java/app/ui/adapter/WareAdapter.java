/*
 * Binds the courseware row type, 109, of a list shown in WareActivity. Each bind turns the row's
 * data into a flat list of module items and hands it to a nested WareDetailAdapter in the row's
 * own RecyclerView. Depending on WareActivity.isFromExtra(), it fills either a course header or a
 * left button. The fields recyclerView, dataList and innerAdapter are overwritten on each bind of
 * a 109 row, so they describe the row bound last. Separately, loadPopularizeList fetches a
 * promotion list and may open LiveCourseDetailActivity for its first record.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;
import app.data.model.ItemViewHolder;
import app.course.parse.ModuleItemParser;
import app.course.parse.WareItemParser;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;
import app.ui.dialog2.TabSwitchDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.activity.LiveCourseDetailActivity;
import com.example.ins.ui.activity.WareActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class WareAdapter extends MultiItemAdapter {
    static {
        WareAdapter.class.getSimpleName();
    }

    /**
     * Caches every variant on disk, centre-crops and skips the fade animation; applied to the
     * course icon in the header.
     */
    public final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    public WareDetailAdapter innerAdapter;
    public RecyclerView recyclerView;
    public ArrayList<DataMap> dataList;
    public WareActivity activity;
    public TabSwitchDialog dialog;

    public WareAdapter(WareActivity activity, List<DataMap> list) {
        super(list);
        this.activity = activity;
        // Type 109 is paired with item_doc_word here. The bind method below acts only when
        // holder.getItemViewType() returns 109.
        this.addItemType(109, R.layout.item_doc_word);
    }

    public static WareActivity getActivity(WareAdapter adapter) {
        return adapter.activity;
    }

    public static TabSwitchDialog getDialog(WareAdapter adapter) {
        return adapter.dialog;
    }

    /** The same, for DialogClickListener, which asks the adapter itself. */
    public TabSwitchDialog getDialog() {
        return dialog;
    }

    /**
     * Does nothing with the list itself and only runs loadPopularizeList, as the static form below
     * does.
     */
    public void refresh() {
        loadPopularizeList();
    }

    public static void refresh(WareAdapter adapter) {
        adapter.loadPopularizeList();
    }

    /**
     * The response is handled in the callback. For code 200, the first record's
     * actionData.courseType picks the action: both activity and live open LiveCourseDetailActivity
     * with router coursewareDialog and the record's id, and any other type does nothing. Any other
     * code shows the server's msg.
     */
    public final void loadPopularizeList() {
        WeakHashMap params = new WeakHashMap();
        SuccessCallback callback = response -> {
            JSONObject result = JSON.parseObject(response);
            // getInteger returns an Integer, so a response without code fails on unboxing here, as
            // a missing courseType does at the equals calls below.
            if (result.getInteger("code") == 200) {
                // Only the first record is read, and an empty records array does nothing.
                JSONArray records = result.getJSONObject("data").getJSONArray("records");
                if (records.isEmpty()) {
                    return;
                }
                JSONObject actionData = records.getJSONObject(0).getJSONObject("actionData");
                if (actionData.getString("courseType").equals("activity")) {
                    Intent intent = new Intent(this.activity, LiveCourseDetailActivity.class);
                    intent.putExtra("router", "coursewareDialog");
                    intent.putExtra("id", actionData.getString("id"));
                    this.activity.startActivity(intent);
                } else if (actionData.getString("courseType").equals("live")) {
                    Intent intent = new Intent(this.activity, LiveCourseDetailActivity.class);
                    intent.putExtra("router", "coursewareDialog");
                    intent.putExtra("id", actionData.getString("id"));
                    this.activity.startActivity(intent);
                }
            } else {
                MessageDialogs.showLong(this.activity, result.getString("msg"));
            }

        };
        (new ApiRequest("/api/1/popularizeaction/list/SITE_COURSE_POPULARIZE", params, null, null, null, callback, null, null, null, null, null)).get();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void convert(BaseViewHolder baseHolder, Object item) {
        ItemViewHolder holder = (ItemViewHolder)baseHolder;
        DataMap data = (DataMap)item;
        // The base class binds first, and only type 109 gets the extra work below.
        super.convert(holder, data);
        if (holder.getItemViewType() == 109) {
            this.recyclerView = (RecyclerView)holder.getView(R.id.rv_doc_content);
            RelativeLayout durationLayout = (RelativeLayout)holder.getView(R.id.rl_duration);
            AppCompatTextView durationView = (AppCompatTextView)holder.getView(R.id.tv_duration);
            // Every bind makes a new LinearLayoutManager and, below, a new WareDetailAdapter, so
            // nothing from an earlier bind of this view is reused.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            // From-extra data is parsed from raw ware entries, while the other branch gets typed
            // items from ModuleItemParser.
            if (this.activity.isFromExtra()) {
                WareItemParser parser = new WareItemParser(data);
                ArrayList<DataMap> items = new ArrayList<>();
                int index = 0;
                // These locals are declared outside the loop, so each item also keeps values set
                // by earlier entries of other kinds: an image entry after a text entry still
                // carries that text and its pinyin arrays.
                String resValue = "";
                JSONArray options = null;
                JSONArray textCharArray = null;
                JSONArray textPinyinArray = null;
                String text = "";
                String optionType = "";
                String parsing = "";

                try {
                    while(index < parser.items.size()) {
                        JSONObject entry = parser.items.getJSONObject(index);
                        JSONObject wareItem = entry.getJSONObject("wareItem");
                        String moduleType = wareItem.getString("moduleType");
                        // Module types map to item types 102 for text, 103 image, 104 video, 110
                        // audio and 120 choice; any other type stays 0.
                        int itemType = 0;
                        if (moduleType.equals("MODULE_TEXT")) {
                            itemType = 102;
                            text = wareItem.getString("text");
                            textPinyinArray = wareItem.getJSONArray("textPinyinArray");
                            textCharArray = wareItem.getJSONArray("textCharArray");
                        } else if (moduleType.equals("MODULE_IMAGE")) {
                            itemType = 103;
                            // Media modules read only the first element of their items array.
                            resValue = wareItem.getJSONArray("items").getJSONObject(0).getString("resValue");
                        } else if (moduleType.equals("MODULE_VIDEO")) {
                            resValue = wareItem.getJSONArray("items").getJSONObject(0).getString("resValue");
                            itemType = 104;
                        } else if (moduleType.equals("MODULE_AUDIO")) {
                            resValue = wareItem.getJSONArray("items").getJSONObject(0).getString("resValue");
                            itemType = 110;
                        } else if (moduleType.equals("MODULE_CHOOSE")) {
                            optionType = wareItem.getString("optionType");
                            options = wareItem.getJSONArray("options");
                            parsing = wareItem.getString("parsing");
                            itemType = 120;
                        }

                        // Each entry yields one module item carrying all eight fields, whatever
                        // its kind.
                        DataMapBuilder moduleBuilder = new DataMapBuilder();
                        DataMapBuilder.values.put(DataKey.ITEM_TYPE, itemType);
                        DataMapBuilder.values.put(DataKey.TEXT, text);
                        DataMapBuilder.values.put(DataKey.RESVALUE, resValue);
                        DataMapBuilder.values.put(DataKey.OPTIONTYPE, optionType);
                        DataMapBuilder.values.put(DataKey.LIST, options);
                        DataMapBuilder.values.put(DataKey.DESC, parsing);
                        DataMapBuilder.values.put(DataKey.TEXTPYARRAY, textPinyinArray);
                        DataMapBuilder.values.put(DataKey.TEXTCHARARRAY, textCharArray);
                        items.add(moduleBuilder.build());
                        // each ware entry is followed by its note item
                        JSONObject note = entry.getJSONObject("note");
                        String noteText = note.getString("note");
                        DataMapBuilder noteBuilder = new DataMapBuilder();
                        // Note items use type 129, with the note text in TEXT and the whole note
                        // object as a JSON string in DESC.
                        DataMapBuilder.values.put(DataKey.ITEM_TYPE, 129);
                        DataMapBuilder.values.put(DataKey.TEXT, noteText);
                        DataMapBuilder.values.put(DataKey.DESC, note.toJSONString());
                        items.add(noteBuilder.build());
                        ++index;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Assigned even after an exception, so the inner adapter always gets a list,
                // possibly empty.
                this.dataList = items;
            } else {
                ArrayList<DataMap> items = new ArrayList<>();
                ArrayList<DataMap> modules = (new ModuleItemParser(data)).getItems();
                if (modules.size() > 0) {
                    for (DataMap module : modules) {
                        if (module != null) {
                            items.add(module);
                            // each module is followed by an item of type 128 carrying the module's type
                            int itemType = (Integer)module.getValue(DataKey.ITEM_TYPE);
                            DataMapBuilder builder = new DataMapBuilder();
                            DataMapBuilder.values.put(DataKey.ITEM_TYPE, 128);
                            DataMapBuilder.values.put(DataKey.OPTIONTYPE, itemType);
                            items.add(builder.build());
                        }
                    }
                }
                this.dataList = items;
            }

            // The inner adapter gets the list just built, this row's layout position and the
            // duration views.
            this.innerAdapter = new WareDetailAdapter(this.activity, this.dataList, holder.getLayoutPosition(), durationLayout, durationView);
            this.recyclerView.setAdapter(this.innerAdapter);
            ImageView leftView = (ImageView)holder.getView(R.id.iv_left);
            TextView docView = (TextView)holder.getView(R.id.tv_doc);
            RelativeLayout headerLayout = (RelativeLayout)holder.getView(R.id.rl_header_container);
            ImageView avatarView = (ImageView)holder.getView(R.id.iv_avatar);
            TextView nameView = (TextView)holder.getView(R.id.tv_name);
            TextView descriptionView = (TextView)holder.getView(R.id.tv_description);
            docView.setText((String)data.getValue(DataKey.TEXT));
            // From-extra rows show the course header with icon, name and count text and hide the
            // left button; other rows do the reverse. The literals are View.GONE (8) and
            // View.VISIBLE (0), hence the lint suppression.
            if (this.activity.isFromExtra()) {
                leftView.setVisibility(8);
                RequestBuilder<Bitmap> request = Glide.with(this.activity).asBitmap();
                request.load(this.activity.getCourseIcon());
                // Glide loads the course icon as a bitmap with the options above, and avatarView
                // is passed as both views of RoundedBitmapTarget.
                request.apply(this.requestOptions).into(new RoundedBitmapTarget(this, avatarView, avatarView));
                nameView.setText(this.activity.getCourseName());
                descriptionView.setText(this.activity.getCountText());
                headerLayout.setVisibility(0);
            } else {
                headerLayout.setVisibility(8);
                leftView.setVisibility(0);
                // Each click builds a new bottom dialog and stores it in dialog, replacing any
                // earlier one, so getDialog returns the one opened last; DialogClickListener
                // receives this adapter.
                leftView.setOnClickListener(view -> {
                    this.dialog = new TabSwitchDialog(this.activity, R.style.Theme_common_bottom_dialog, new DialogClickListener(this));
                    this.dialog.show();
                });
            }
        }

    }
}
