// Stand-in for AgentWeb 4.x (com.just.agentweb, not served by Maven Central): com.just.agentweb.WebLifeCycle.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
