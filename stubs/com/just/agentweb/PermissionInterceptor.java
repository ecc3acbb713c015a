/* Stand-in for AgentWeb (com.just.agentweb, not served here): may stop an action that needs permissions. */
package com.just.agentweb;

public interface PermissionInterceptor {

    /**
     * True stops the action.
     */
    boolean intercept(String url, String[] permissions, String action);
}
