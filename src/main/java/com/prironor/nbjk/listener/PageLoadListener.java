/*
 * Callbacks for the start and end of loading, reporting page count and URL.
 */
package com.prironor.nbjk.listener;

/**
 * 加载监听事件
 */
public interface PageLoadListener {

    void onLoadStart();

    /**
     * 加载结束
     */
    void onPageLoaded(int nbPages, String url);
}
