/* Stand-in for RxHttp 2.x (not served here): CacheMode, the cache policy of RxHttpPlugins.setCache */
package rxhttp.wrapper.cahce

enum class CacheMode {
    /** ask the network first, read the cache only when the request fails */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
