// Stand-in for AgentWeb 4.x (see AgentWeb.java): passes the activity's life cycle on to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onPause();

    void onResume();

    void onDestroy();
}
