/*
 * Implements PdfDownloader over plain HttpURLConnection. download starts a new thread for each
 * call, and save copies the response body into a .part file beside the destination, then renames
 * it. Every listener call, progress included, is posted to the handler.
 */
package com.prironor.nbjk.pdf.remote;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads on a worker thread and posts every listener call through handler, so the listener runs
 * on the handler's thread. The caller picks the destination (the pagers use the cache directory),
 * so context is not kept.
 */
public class PdfFileDownloader implements PdfDownloader {

    private final Handler handler;
    private final DownloadListener2 listener;

    public PdfFileDownloader(Context context, Handler handler, DownloadListener2 listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void download(final String url, final String destinationPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // onSuccess is posted only after save returns, that is after the rename, so
                    // the path it reports holds the whole file.
                    save(url, destinationPath);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(destinationPath, url);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * The file is written under a temporary name and renamed when complete, so a broken download
     * never leaves a partial file at destinationPath.
     */
    private void save(String url, String destinationPath) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            // Only 200 counts as success; a 404, for example, becomes "HTTP 404 for <url>" in
            // onError.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            // getContentLength gives -1 when the server sends no length, and that -1 is passed
            // through as max.
            final int max = connection.getContentLength();
            File dest = new File(destinationPath);
            File part = new File(destinationPath + ".part");
            if (dest.getParentFile() != null) {
                dest.getParentFile().mkdirs();
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buffer = new byte[8192];
                int total = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    total += read;
                    // There is one progress post for each read of up to 8192 bytes, so a 1 MB file
                    // posts at least 128 updates.
                    final int progress = total;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(progress, max);
                        }
                    });
                }
            } finally {
                out.close();
                in.close();
            }
            // && binds tighter than ||: an existing dest that cannot be deleted fails at once;
            // otherwise the rename itself must succeed.
            if (dest.exists() && !dest.delete() || !part.renameTo(dest)) {
                throw new IOException("cannot move " + part + " to " + dest);
            }
        } finally {
            // disconnect runs even when the status check or the copy throws.
            connection.disconnect();
        }
    }
}
