/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): an ad the app loads by its position id. */
package doublejump.top.ad;

public interface Ad {
    void loadAd(String posId);

    void destroy();
}
