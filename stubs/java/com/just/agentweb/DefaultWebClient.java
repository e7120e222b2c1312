// Stand-in for AgentWeb 4.x (see AgentWeb.java): how links to other apps are opened. The stand-in opens
// none, which is what DISALLOW asks for.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { DISALLOW }
}
