/*
 * Shows a paged, pull-to-refresh list of materials filtered by group and category ids from the
 * fragment arguments. onCreateView wires the refresh layout and recycler view, then calls
 * loadMaterials for the first page. Refresh and load-more change pageNum and pageSize, then post
 * delayed tasks. Both request builders send the same JSON filter body to one endpoint. They differ
 * only in params, in the callback that takes the result, and in the network check done before the
 * first load.
 */
package app.ui.learn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import common.util.AppUtils;

import common.util.AlertUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.ui.dialog.LoadingDialog;
import app.data.model.DataMap;
import app.data.model.DataSourceHolder;
import app.net.ApiRequest;
import app.ui.adapter.FeedAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.Random;
import java.util.WeakHashMap;

public class MaterialListFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * "0" selects the group-only query with a random seed; any other value filters by both group
     * and this category.
     */
    public String categoryId = "0";
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    /**
     * The first load asks for up to 500 items; onRefresh drops this to 10 for later pages.
     */
    public int pageSize = 500;
    /**
     * 1-based page number sent as current; onLoadMore advances it and onRefresh resets it to 1.
     */
    public int pageNum = 1;
    public int total;
    public FeedAdapter adapter;
    public ArrayList<DataMap> materials;
    public LoadingDialog loadingDialog;

    public String groupId;
    /**
     * Sent as seed only in the group-only query; the other query sends 0.
     */
    public int seed;

    /**
     * These static accessors take the fragment as an argument; each setter below stores its value
     * and returns it unchanged.
     */
    public static int getTotal(MaterialListFragment fragment) {
        return fragment.total;
    }

    public static ArrayList getMaterials(MaterialListFragment fragment) {
        return fragment.materials;
    }

    public static FeedAdapter getAdapter(MaterialListFragment fragment) {
        return fragment.adapter;
    }

    public static int getPageNum(MaterialListFragment fragment) {
        return fragment.pageNum;
    }

    public static int getPageSize(MaterialListFragment fragment) {
        return fragment.pageSize;
    }

    /**
     * Issues the append request through fetchMoreMaterials with the current pageNum and pageSize.
     */
    public static void refreshList(MaterialListFragment fragment) {
        fragment.fetchMoreMaterials();
    }

    public static int setTotal(MaterialListFragment fragment, int total) {
        fragment.total = total;
        return total;
    }

    public static ArrayList setMaterials(MaterialListFragment fragment, ArrayList materials) {
        fragment.materials = materials;
        return materials;
    }

    public static FeedAdapter setAdapter(MaterialListFragment fragment, FeedAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //获取fragment布局
        View view = inflater.inflate(R.layout.fragment_material_list,container,false);
        //加载中
        loadingDialog = new LoadingDialog(getActivity(),"",R.style.LoadingDialogStyle);
        //加载布局视图
        refreshLayout = view.findViewById(R.id.refresh_list);
        recyclerView = view.findViewById(R.id.rv_material);
        // nextInt(99) gives 0 to 98, the modulo leaves that unchanged, and +1 shifts it to 1 to
        // 99, so 0 becomes 1 and 98 becomes 99. The seed stays fixed until the view is created
        // again.
        seed = new Random().nextInt(99) % (99) + 1;
        //获取传入的id
        Bundle outBundle = getArguments();
        // Without arguments, categoryId stays "0" and groupId stays null. With arguments, nrId
        // must be present, because categoryId.equals runs on every request.
        if (outBundle != null) {
            categoryId = outBundle.getString("nrId");
            groupId = outBundle.getString("zlId");
        }

        //设置刷新头和底部
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        //监听
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);

        //线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);

        int color = ContextCompat.getColor(getActivity(), R.color.line_rl);
        // An item decoration built from the line_rl color and 40, added once before the first
        // load.
        DataSourceHolder item = new DataSourceHolder(color, 40);

        recyclerView.addItemDecoration(item);
        loadMaterials();

        return view;
    }

    public void loadMaterials() {
        // With no network, a toast is shown and no request is sent; fetchMoreMaterials makes no
        // such check.
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.network_error), Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", pageNum);
        jsonObject.put("size", pageSize);
        jsonObject.put("searchCount", true);
        // Group-only query: for groupId g the keyword is id('g'), with myCategoryOnly true and the
        // random seed.
        if (categoryId.equals("0")) {
            jsonObject.put("myCategoryOnly", true);
            jsonObject.put("keyword", ("id(" + '\'' + groupId + '\'' + ")"));
            jsonObject.put("seed", seed);
        }else {
            // putAndAppend receives false for myCategoryOnly, and groupId and categoryId are
            // appended to its builder. For ids g and c, the keyword ends in g').and('c') and the
            // seed is 0.
            jsonObject.put("keyword", AlertUtil.putAndAppend(false, jsonObject, "myCategoryOnly", "id('").append(groupId).append("').and('").append(categoryId).append("')").toString());
            jsonObject.put("seed", 0);
        }

        // Params come from the loading-dialog helper, and AdLoadCallback handles the response to
        // this first load.
        WeakHashMap params = AlertUtil.createParams(loadingDialog);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        AdLoadCallback successCallback = new AdLoadCallback(this);

        new ApiRequest("/api/1/materials/filter/group", params,null,null,
                null,successCallback,null,null,requestBody,
                null,null).post();

    }

    public final void fetchMoreMaterials() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", pageNum);
        jsonObject.put("size", pageSize);
        jsonObject.put("searchCount", true);
        if (categoryId.equals("0")) {
            jsonObject.put("myCategoryOnly", true);
            jsonObject.put("keyword", ("id(" + '\'' + groupId + '\'' + ")"));
            jsonObject.put("seed", seed);
        }else {
            jsonObject.put("keyword", AlertUtil.putAndAppend(false, jsonObject, "myCategoryOnly", "id('").append(groupId).append("').and('").append(categoryId).append("')").toString());
            jsonObject.put("seed", 0);
        }

        // Appended pages send empty params and hand their response to LearnListAppendCallback.
        WeakHashMap params = new WeakHashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        LearnListAppendCallback appendCallback = new LearnListAppendCallback(this);

        new ApiRequest("/api/1/materials/filter/group", params,null,null,
                null,appendCallback,null,null,requestBody,
                null,null).post();
    }

    //加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // pageNum advances at once, and the fetch waits for LoadMoreTask, posted on the shared
        // handler one second later.
        pageNum++;
        AppUtils.getHandler().postDelayed(new LoadMoreTask(this),1000L);
    }

    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh restarts at page 1 with 10 items per page, so a later load-more asks for page 2
        // of size 10. ClearAndReloadTask runs two seconds later.
        pageNum = 1;
        pageSize = 10;
        AppUtils.getHandler().postDelayed(new ClearAndReloadTask(this),2000L);
    }
}
