/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): marks native ad info that can pop up. */
package doublejump.top.view;

public interface INativeAdPop {
}
