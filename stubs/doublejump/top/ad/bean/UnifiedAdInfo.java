/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): what the app reads of a loaded ad. */
package doublejump.top.ad.bean;

public interface UnifiedAdInfo {
    String getPlatform();

    int getPlatformIcon();

    String getPlatformPosId();

    boolean isReleased();

    void release();
}
