// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh, JCenter only, not served by Maven Central):
// com.scwang.smartrefresh.layout.api.RefreshLayout, the interface SmartRefreshLayout implements and passes to listeners.
package com.scwang.smartrefresh.layout.api;

/**
 * It declares no methods here, unlike the library's RefreshLayout, which declares finishRefresh,
 * finishLoadMore and the setters.
 */
public interface RefreshLayout {
}
