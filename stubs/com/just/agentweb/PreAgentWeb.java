/* Stand-in for AgentWeb (com.just.agentweb, not served here): the built AgentWeb before its first page. */
package com.just.agentweb;

public class PreAgentWeb {

    private final AgentWeb mAgentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.mAgentWeb = agentWeb;
    }

    /**
     * Applies the settings and the clients to the WebView.
     */
    public PreAgentWeb ready() {
        mAgentWeb.ready();
        return this;
    }

    public AgentWeb get() {
        mAgentWeb.ready();
        return mAgentWeb;
    }

    public AgentWeb go(String url) {
        mAgentWeb.ready();
        mAgentWeb.getUrlLoader().loadUrl(url);
        return mAgentWeb;
    }
}
