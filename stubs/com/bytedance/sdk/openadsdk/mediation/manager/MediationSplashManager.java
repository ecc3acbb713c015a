/* Stand-in for the Pangle / CSJ ad SDK mediation part (closed, not served here): lifecycle of a splash ad. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {
    void destroy();
}
