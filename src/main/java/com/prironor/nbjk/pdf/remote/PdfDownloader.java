package com.prironor.nbjk.pdf.remote;

/**
 * Fetches a PDF from url into destinationPath and reports to a DownloadListener2.
 */
public interface PdfDownloader {

    void download(String url, String destinationPath);

    interface DownloadListener2 {
        /**
         * path is where the file was saved, url where it came from.
         */
        void onSuccess(String path, String url);

        void onError(Exception e);

        /**
         * Bytes received so far out of max, the length the server announced (-1 when unknown).
         */
        void onProgress(int progress, int max);
    }
}
