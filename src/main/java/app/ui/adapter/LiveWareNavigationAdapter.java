/*
 * Binds the live-ware navigation row: a title, a back button handled by BackClickListener, and a
 * vertical nested list. The nested rows come from parsing the row's DataMap with ModuleItemParser.
 * A new LiveWareAdapter drives that list and also gets the activity, a right-hand panel and an
 * empty-state view.
 */
package app.ui.adapter;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataSourceHolder;
import app.data.model.ItemViewHolder;
import app.course.parse.ModuleItemParser;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ins.R;
import com.example.ins.ui.activity.LiveWareActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type adapter with a single registered row type. Each bound row builds its own nested list
 * from that row's DataMap.
 */
public class LiveWareNavigationAdapter extends MultiItemAdapter {
    /**
     * Holds the most recently bound row's nested list and is public so other code can reach it.
     */
    public RecyclerView recyclerView;
    public LiveWareAdapter adapter;

    public LiveWareActivity activity;
    public ArrayList<DataMap> items;

    public LiveWareNavigationAdapter(LiveWareActivity activity, List<DataMap> data) {
        super(data);
        this.activity = activity;
        // Type 109 must match the case label in convert. Rows of any other type get only the
        // base-class binding.
        addItemType(109, R.layout.multi_item_live_navigation);
    }

    /**
     * Static accessor so helper classes such as the back-button listener can reach the activity.
     */
    public static LiveWareActivity getActivity(LiveWareNavigationAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ItemViewHolder itemHelper = (ItemViewHolder) helper;
        DataMap map = (DataMap) item;
        super.convert(itemHelper, map);
        // Unlike FansAdapter, this switch reads the holder's view type rather than
        // map.getItemType().
        switch (itemHelper.getItemViewType()) {
            case 109:
                String title = (String) map.get2(DataKey.TEXT);
                AppCompatTextView name = itemHelper.getView(R.id.name_live_navigation);
                AppCompatImageView btnBack = itemHelper.getView(R.id.btn_back_modulelist);
                // recyclerView, items and adapter are fields that are overwritten on every bind,
                // so they always refer to the most recently bound row.
                recyclerView = itemHelper.getView(R.id.left_rv);
                RelativeLayout flRight = itemHelper.getView(R.id.right_rv);
                AppCompatTextView emptyTv = itemHelper.getView(R.id.empty_tv);
                LinearLayoutManager manager = new LinearLayoutManager(activity);
                // 1 is LinearLayoutManager.VERTICAL.
                manager.setOrientation(1);
                recyclerView.setLayoutManager(manager);
                // Adding only when no decoration exists keeps a rebound, recycled row from gaining
                // a second DataSourceHolder(40) decoration.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new DataSourceHolder(40));
                }
                // A new BackClickListener is attached on each bind, with this adapter as its only
                // input.
                btnBack.setOnClickListener(new BackClickListener(this));
                name.setText(title);
                // The item list is parsed again from the row's map on each bind. The nested
                // adapter also gets the right-hand panel and the empty-state view.
                items = new ModuleItemParser(map).getItems();
                adapter = new LiveWareAdapter(activity, items, flRight, emptyTv);
                // Setting a new adapter replaces the nested list's previous adapter and drops its
                // state.
                recyclerView.setAdapter(adapter);
                break;
            default:
                break;
        }
    }

}
