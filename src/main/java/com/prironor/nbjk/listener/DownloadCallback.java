package com.prironor.nbjk.listener;

public interface DownloadCallback {

    /**
     * 下载完成后返回
     * @param fileName 存储下载文件名称
     */
    void onDownloaded(String fileName);
    
    /**
     * Takes no arguments, so the caller learns nothing about why the download stopped.
     */
    void cancelDownload();
}
