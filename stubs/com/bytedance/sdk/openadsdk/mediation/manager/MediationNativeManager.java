/* Stand-in for the Pangle / CSJ ad SDK mediation part (closed, not served here): mediation facts of a feed ad. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager {
    boolean isExpress();

    boolean hasDislike();
}
