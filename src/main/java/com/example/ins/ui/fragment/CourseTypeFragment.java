/*
 * Shows a paged list of courses that can be filtered by level, or switched to the courses in
 * progress, and fetches each page with a JSON POST. Level and tab clicks reset the paging, record
 * the choice in levelId or courseFilter, and request again at once. Pull-to-refresh and load-more
 * instead post tasks from app.ui.learn to the AppUtils handler after a delay. Response handling
 * lives in the callback objects, which reach the dialog, adapter, page and other fields through
 * the static accessors at the end. page, pageSize, levelId and courseFilter are shared state that
 * each request reads when it is built.
 */
package com.example.ins.ui.fragment;

import common.util.AppUtils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.model.DataSourceHolder;
import app.fragment.BaseFragment;
import app.net.ApiRequest;
import app.ui.adapter.CourseCardAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.learn.CourseTypeDataCallback;
import app.ui.learn.CourseTypeRefreshCallback;
import app.ui.learn.CourseTypeLoadMoreTask;
import app.ui.learn.CourseTypeRefreshTask;
import app.ui.learn.CourseTypeResponseCallback;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.activity.SubscribeActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.WeakHashMap;

/**
 * Serves as its own swipe-refresh listener, registered in initView, and as a BaseQuickAdapter
 * load-more listener.
 */
public class CourseTypeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Written and read only through the static setCourseType and getCourseType accessors below.
     */
    public int courseType;
    public CourseCardAdapter adapter;
    /**
     * Sent as "size"; every reset in this class sets it back to 20, and nothing else changes it.
     */
    public int pageSize = 20;
    /**
     * One-based page sent as "current"; reset to 1 on each level, tab or refresh change and
     * incremented only by onLoadMoreRequested.
     */
    public int page = 1;
    /**
     * Holds "all" or "ing"; onRefresh only reloads when it is "all".
     */
    public String courseFilter = "all";
    /**
     * Appended to the list path, so the intermediate level (20) requests
     * /api/1/course/list/all/20.
     */
    public int levelId = 10;
    public AppCompatTextView mTvAllCourse;
    public AppCompatTextView mTvCourseIng;
    public SwipeRefreshLayout mRefreshCourse;
    public RecyclerView mRvCourse;
    public TextView mTvPrimary;
    public View mViewPrimary;
    public TextView mTvIntermediate;
    public View mViewIntermediate;
    public TextView mTvAdvanced;
    public View mViewAdvanced;
    public LinearLayout mLlCourseLevel;

    @Override
    public Object getLayout() {
        // The layout resource id is returned boxed, as getLayout's Object type requires.
        return Integer.valueOf(2131493059);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The dialog must exist before loadCourseList or the in-progress tab call show() on it.
        this.dialog = new LoadingDialog(getActivity(), "", 2131820779);
        this.mRefreshCourse.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // With scale set to true, the spinner grows in as it is pulled from offset 0 down to 100.
        this.mRefreshCourse.setProgressViewOffset(true, 0, 100);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        this.mRvCourse.setLayoutManager(layoutManager);
        RecyclerView recyclerView = this.mRvCourse;
        // DataSourceHolder is added as the item decoration, given a resolved colour and the value
        // 40.
        recyclerView.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(getActivity(), 2131099787), 40));
        // Swipe gestures now reach onRefresh.
        this.mRefreshCourse.setOnRefreshListener(this);
    }

    @Override
    public void loadData() {
        // The first load uses the default state: page 1, size 20, level 10.
        loadCourseList();
    }

    @Override
    public void onRefresh() {
        // Setting the spinner here also shows it when onRefresh is called from code rather than by
        // a swipe.
        this.mRefreshCourse.setRefreshing(true);
        this.page = 1;
        this.pageSize = 20;
        // Only the full list is refreshed, through CourseTypeRefreshTask after 2000 ms, and this
        // branch does not clear the spinner; in "ing" mode the spinner is hidden at once and
        // nothing is fetched.
        if (this.courseFilter.equals("all")) {
            AppUtils.getHandler().postDelayed(new CourseTypeRefreshTask(this), 2000);
        } else {
            this.mRefreshCourse.setRefreshing(false);
        }
    }

    public final void loadCourseList() {
        // When offline, a long toast is shown and no request is sent, while the page, size or
        // level the caller has just changed stays in place.
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(2131755397), 1).show();
            return;
        }
        // Builds a body such as {"current":1,"size":20,"keyword":""} from the current paging
        // state.
        JSONObject params = new JSONObject();
        params.put("current", Integer.valueOf(this.page));
        params.put("size", Integer.valueOf(this.pageSize));
        params.put("keyword", "");
        this.dialog.show();
        WeakHashMap<String, String> header = new WeakHashMap<>();
        CourseTypeResponseCallback responseCallback = new CourseTypeResponseCallback(this);
        // The path, the empty header map, the callback in sixth position and the JSON body in
        // ninth position are passed to ApiRequest, which sends them as a POST.
        new ApiRequest(new StringBuilder("/api/1/course/list/all/").append(this.levelId).toString(), header, null, null, null, responseCallback, null, null, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params.toString()), null, null).post();
    }

    public void click(View view) {
        int id = view.getId();
        // Switches to the full list: restyles both tabs, shows the level row, resets the paging
        // and refetches with the current levelId.
        if (id == R.id.tv_all_course) {
            this.mTvAllCourse.setTextColor(Color.parseColor("#FFFFFFFF"));
            this.mTvAllCourse.setBackgroundDrawable(getResources().getDrawable(2131230834));
            this.mTvCourseIng.setTextColor(Color.parseColor("#FF8D8D8D"));
            this.mTvCourseIng.setBackgroundDrawable(getResources().getDrawable(2131230842));
            this.mLlCourseLevel.setVisibility(View.VISIBLE);
            this.courseFilter = "all";
            this.page = 1;
            this.pageSize = 20;
            loadCourseList();
        } else if (id != R.id.tv_course_ing) {
            if (id == R.id.tv_subscribe) {
                SubscribeActivity.start((Activity) getActivity());
            }
        } else {
            this.mTvCourseIng.setTextColor(Color.parseColor("#FFFFFFFF"));
            this.mTvCourseIng.setBackgroundDrawable(getResources().getDrawable(2131230834));
            this.mTvAllCourse.setTextColor(Color.parseColor("#FF8D8D8D"));
            this.mTvAllCourse.setBackgroundDrawable(getResources().getDrawable(2131230842));
            // The level row is hidden because the in-progress request carries no level.
            this.mLlCourseLevel.setVisibility(View.GONE);
            this.courseFilter = "ing";
            // courseFilter is already "ing" here, so when offline the tab shows as selected and
            // the old list stays on screen.
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(2131755397), 1).show();
                return;
            }
            this.dialog.show();
            WeakHashMap<String, String> header = new WeakHashMap<>();
            CourseTypeRefreshCallback learningCallback = new CourseTypeRefreshCallback(this);
            // A GET with no body and its own callback; page and pageSize are neither sent nor
            // reset.
            new ApiRequest("/api/1/course/list/learning", header, null, null, null, learningCallback, null, null, null, null, null).get();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page moves forward before CourseTypeLoadMoreTask runs 1000 ms later, so that task's
        // request reads the next page number.
        this.page++;
        AppUtils.getHandler().postDelayed(new CourseTypeLoadMoreTask(this), 1000);
    }

    /**
     * Each branch highlights one level, hides the other two underlines, resets the paging and
     * loads the list with levelId 30, 20 or 10; any other id does nothing.
     */
    public void clickLevel(View view) {
        int id = view.getId();
        if (id == R.id.ll_advanced) {
            this.mTvPrimary.setTextColor(ContextCompat.getColor(getActivity(), 2131099675));
            this.mViewPrimary.setVisibility(View.GONE);
            this.mTvIntermediate.setTextColor(ContextCompat.getColor(getActivity(), 2131099675));
            this.mViewIntermediate.setVisibility(View.GONE);
            this.mTvAdvanced.setTextColor(ContextCompat.getColor(getActivity(), 2131099681));
            this.mViewAdvanced.setVisibility(View.VISIBLE);
            this.page = 1;
            this.pageSize = 20;
            this.levelId = 30;
            loadCourseList();
        } else if (id == R.id.ll_intermediate) {
            this.mTvPrimary.setTextColor(ContextCompat.getColor(getActivity(), 2131099675));
            this.mViewPrimary.setVisibility(View.GONE);
            this.mTvIntermediate.setTextColor(ContextCompat.getColor(getActivity(), 2131099681));
            this.mViewIntermediate.setVisibility(View.VISIBLE);
            this.mTvAdvanced.setTextColor(ContextCompat.getColor(getActivity(), 2131099675));
            this.mViewAdvanced.setVisibility(View.GONE);
            this.page = 1;
            this.pageSize = 20;
            this.levelId = 20;
            loadCourseList();
        } else if (id == R.id.ll_primary) {
            this.mTvPrimary.setTextColor(ContextCompat.getColor(getActivity(), 2131099681));
            this.mViewPrimary.setVisibility(View.VISIBLE);
            this.mTvIntermediate.setTextColor(ContextCompat.getColor(getActivity(), 2131099675));
            this.mViewIntermediate.setVisibility(View.GONE);
            this.mTvAdvanced.setTextColor(ContextCompat.getColor(getActivity(), 2131099675));
            this.mViewAdvanced.setVisibility(View.GONE);
            this.page = 1;
            this.pageSize = 20;
            this.levelId = 10;
            loadCourseList();
        }
    }

    // Loads the current page without a network check or the loading dialog.
    public final void loadCourseListPaged() {
        // The body and path match loadCourseList, but the response goes to CourseTypeDataCallback.
        JSONObject params = new JSONObject();
        params.put("current", Integer.valueOf(this.page));
        params.put("size", Integer.valueOf(this.pageSize));
        params.put("keyword", "");
        WeakHashMap<String, String> header = new WeakHashMap<>();
        CourseTypeDataCallback dataCallback = new CourseTypeDataCallback(this);
        new ApiRequest(new StringBuilder("/api/1/course/list/all/").append(this.levelId).toString(), header, null, null, null, dataCallback, null, null, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params.toString()), null, null).post();
    }

    /**
     * These static accessors let the callbacks and tasks in app.ui.learn reach the list state.
     */
    public static LoadingDialog getLoadingDialog(CourseTypeFragment fragment) {
        // getLoadingDialog and getDialog both return the same dialog field.
        return fragment.dialog;
    }

    public static LoadingDialog getDialog(CourseTypeFragment fragment) {
        return fragment.dialog;
    }

    /** The total number of courses of the level, as the last page answered. */
    public static void setCourseType(CourseTypeFragment fragment, int total) {
        fragment.courseType = total;
    }

    public static int getCourseType(CourseTypeFragment fragment) {
        return fragment.courseType;
    }

    public static void setAdapter(CourseTypeFragment fragment, CourseCardAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static CourseCardAdapter getAdapter(CourseTypeFragment fragment) {
        return fragment.adapter;
    }

    public static int getPage(CourseTypeFragment fragment) {
        return fragment.page;
    }

    public static int getPageSize(CourseTypeFragment fragment) {
        return fragment.pageSize;
    }

    /**
     * Goes through the network check and shows the dialog, unlike reloadCourseListPaged.
     */
    public static void reloadCourseList(CourseTypeFragment fragment) {
        fragment.loadCourseList();
    }

    public static void reloadCourseListPaged(CourseTypeFragment fragment) {
        fragment.loadCourseListPaged();
    }
}
