// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh, JCenter only, not served by Maven Central):
// com.scwang.smartrefresh.layout.api.RefreshLayout, the interface SmartRefreshLayout implements and passes to listeners.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    ViewGroup getLayout();

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setRefreshFooter(RefreshFooter footer);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Ends the refresh: hides the header. */
    RefreshLayout finishRefresh();

    /** Ends the load: hides the footer. */
    RefreshLayout finishLoadMore();

    /** Starts a refresh as if the user pulled down; false when one cannot start now. */
    boolean autoRefresh();

    /** Starts a load as if the user pulled up; false when one cannot start now. */
    boolean autoLoadMore();

    boolean isRefreshing();

    boolean isLoading();
}
