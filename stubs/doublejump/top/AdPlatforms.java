/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): the ad platform names of the config. */
package doublejump.top;

public enum AdPlatforms {
    gdt, channel, bwt, csj
}
