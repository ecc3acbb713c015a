/* Stand-in for the Pangle / CSJ ad SDK (closed, not served here): an app ad's compliance info (placeholder ads carry none). */
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface ComplianceInfo {
    String getAppName();

    String getDeveloperName();

    String getPrivacyUrl();

    String getAppVersion();

    Map<String, String> getPermissionsMap();
}
