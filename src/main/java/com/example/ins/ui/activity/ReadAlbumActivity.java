/*
 * Lists reading-album categories and pages through the albums of a chosen group. initViews() asks
 * the server for the category groups, and the replies handled by CategoryLoadCallback,
 * AlbumLoadCallback and ReadAlbumCallback reach this activity's state through the static accessors
 * at the end. Each page request posts a JSON body built from currentPage, pageSize, groupId,
 * groupFilter and randomSeed. onLoadMoreRequested() advances currentPage and schedules the next
 * fetch one second later.
 */
package com.example.ins.ui.activity;

import common.util.AlertUtil;
import common.util.AppUtils;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.DataSourceHolder;
import app.net.ApiRequest;
import app.ui.adapter.LabelAdapter;
import app.ui.adapter.MaterialAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.listener.AlbumLoadCallback;
import app.ui.listener.CategoryLoadCallback;
import app.ui.listener.ReadAlbumCallback;
import app.ui.listener.ReadAlbumPageRunnable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.LabelBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.WeakHashMap;

public class ReadAlbumActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    public int randomSeed; // 分页查询使用种子
    public List<LabelBean> labelList = new ArrayList<>(); // 标签列表
    /**
     * Placed inside the keyword of every page request; set through setGroupId().
     */
    public String groupId;
    /**
     * "0" selects the query that sets myCategoryOnly and sends randomSeed; any other value is
     * joined into the keyword and sends seed 0.
     */
    public String groupFilter = "0"; // 当前阅读专辑分类ID
    /**
     * Sent as "size" with each page request.
     */
    public int pageSize = 20; // 每页数量
    /**
     * Starts at 1 and is sent as "current"; onLoadMoreRequested() increments it before the delayed
     * fetch.
     */
    public int currentPage = 1; // 页码
    public int total; // 总页数
    public MaterialAdapter readTypeAdapter; // 阅读专辑分类适配器
    public LabelAdapter albumAdapter; // 分页加载适配器
    public RecyclerView mRvReadType;
    public RecyclerView mRvAlbum;

    @Override
    public void initViews() {
        // Without a network only a toast is shown and no request is made.
        if (AppUtils.isNetworkAvailable(this)) {
            WeakHashMap<String, Object> map2 = new WeakHashMap<>();
            // GET with an empty query map; the reply is handled by CategoryLoadCallback.
            new ApiRequest("/api/1/categoryGroupClassify", map2, null, null, null,
                    new CategoryLoadCallback(this), null, null, null, null, null)
                    .get();
        } else {
            AlertUtil.showToast(this, R.string.network_not_available, this, 1);
        }
    }

    /**
     * 获取阅读专辑分组
     */
    public void loadAlbumGroups() {
        // Unlike fetchAlbumGroups(), this checks the network first and returns after the toast
        // without building a request.
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.network_not_available, this, 1);
            return;
        }
        JSONObject object = new JSONObject();
        object.put("current", currentPage);
        object.put("size", pageSize);
        object.put("searchCount", true);
        // Example: group "12" with filter "0" sends keyword "id('12')", myCategoryOnly true and
        // the session's random seed.
        if (groupFilter.equals("0")) {
            object.put("myCategoryOnly", true);
            object.put("keyword", new StringBuilder().append("id('").append(groupId).append("')").toString());
            object.put("seed", randomSeed);
        } else {
            // The group id and filter are appended to the builder that AlertUtil.putAndAppend
            // returns, so for group "12" and filter "5" the keyword ends in "12').and('5')"; the
            // seed is fixed at 0.
            object.put("keyword", AlertUtil.putAndAppend(false, object, "myCategoryOnly", "id('").append(groupId)
                    .append("').and('").append(groupFilter).append("')").toString());
            object.put("seed", 0);
        }
        String body = object.toString();
        // Unlike fetchAlbumGroups, the parameter map is derived from loadingDialog, and the reply goes
        // to AlbumLoadCallback.
        WeakHashMap<String, Object> map2 = AlertUtil.createParams(loadingDialog);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
        new ApiRequest("/api/1/read-album/filter/group", map2, null, null, null,
                new AlbumLoadCallback(this), null, null, requestBody, null, null)
                .post();
    }

    /**
     * 获取阅读专辑分组
     */
    public final void fetchAlbumGroups() {
        // Builds the same body as loadAlbumGroups() but skips the network check, sends an empty
        // parameter map and passes the reply to ReadAlbumCallback.
        JSONObject object = new JSONObject();
        object.put("current", currentPage);
        object.put("size", pageSize);
        object.put("searchCount", true);
        if (groupFilter.equals("0")) {
            object.put("myCategoryOnly", true);
            object.put("keyword", new StringBuilder().append("id('").append(groupId).append("')").toString());
            object.put("seed", randomSeed);
        } else {
            object.put("keyword", AlertUtil.putAndAppend(false, object, "myCategoryOnly", "id('").append(groupId)
                    .append("').and('").append(groupFilter).append("')").toString());
            object.put("seed", 0);
        }
        String body = object.toString();
        WeakHashMap<String, Object> map2 = new WeakHashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
        new ApiRequest("/api/1/read-album/filter/group", map2, null, null, null,
                new ReadAlbumCallback(this), null, null, requestBody, null, null)
                .post();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_read_album;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this, "", 2131820779);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Orientation 0 is horizontal, overriding the vertical value given to the constructor, so
        // the category row scrolls sideways.
        layoutManager.setOrientation(0);
        mRvReadType.setLayoutManager(layoutManager);
        mRvReadType.addItemDecoration(new DataSourceHolder(20));
        int itemSpacing = ContextCompat.getColor(this, 2131099804);
        mRvAlbum.addItemDecoration(new DataSourceHolder(itemSpacing, 2));
        // nextInt(99) yields 0 to 98, the modulo leaves that unchanged and adding 1 gives 1 to 99,
        // e.g. 0 becomes 1. The value is set once here, so every page requested with filter "0"
        // sends the same seed.
        randomSeed = new Random().nextInt(99) % 99 + 1; //生成1-99的随机数
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the fetch so the scheduled request asks for the next page, e.g. from
        // 1 to 2.
        ++currentPage;
        // The runnable is posted on the handler from AppUtils and runs after a 1000 ms delay.
        AppUtils.getHandler().postDelayed(new ReadAlbumPageRunnable(this), 1000L);
    }

    /**
     * These static accessors let the callbacks and runnable this activity creates read and change
     * its state; each setter returns the value it stored.
     */
    public static int setTotal(ReadAlbumActivity a, int total) {
        return a.total = total;
    }

    public static int getTotal(ReadAlbumActivity a) {
        return a.total;
    }

    public static MaterialAdapter setReadTypeAdapter(ReadAlbumActivity a, MaterialAdapter adapter) {
        return a.readTypeAdapter = adapter;
    }

    public static MaterialAdapter getReadTypeAdapter(ReadAlbumActivity a) {
        return a.readTypeAdapter;
    }

    public static LoadingDialog getDialog(ReadAlbumActivity a) {
        return a.loadingDialog;
    }

    public static String setGroupId(ReadAlbumActivity a, String groupId) {
        return a.groupId = groupId;
    }

    public static List<LabelBean> getLabelList(ReadAlbumActivity a) {
        return a.labelList;
    }

    public static LabelAdapter setAlbumAdapter(ReadAlbumActivity a, LabelAdapter adapter) {
        return a.albumAdapter = adapter;
    }

    public static LabelAdapter getAlbumAdapter(ReadAlbumActivity a) {
        return a.albumAdapter;
    }

    public static String setGroupFilter(ReadAlbumActivity a, String groupFilter) {
        return a.groupFilter = groupFilter;
    }

    public static int setCurrentPage(ReadAlbumActivity a, int page) {
        return a.currentPage = page;
    }

    public static int getCurrentPage(ReadAlbumActivity a) {
        return a.currentPage;
    }

    public static int getPageSize(ReadAlbumActivity a) {
        return a.pageSize;
    }

    /** Loads the current page and adds it to the album list. */
    public static void reloadAlbumGroups(ReadAlbumActivity a) {
        a.fetchAlbumGroups();
    }
}
