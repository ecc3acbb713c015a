/* Stand-in for the Pangle / CSJ ad SDK mediation part (closed, not served here): lifecycle of a reward video ad. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager {
    void destroy();
}
