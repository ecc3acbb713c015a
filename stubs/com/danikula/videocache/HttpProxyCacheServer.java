/* Stand-in for AndroidVideoCache (com.danikula.videocache, not served here): a file cache for media urls, without the local proxy. */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * getProxyUrl answers the cached file once a url has been fully downloaded, and the url itself
 * before that; the first request of a url starts its download in the background. The oldest files
 * are removed when the cache grows past maxCacheSize.
 */
public class HttpProxyCacheServer {

    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;
    private final long maxCacheSize;
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<String>());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "video-cache");
        thread.setDaemon(true);
        return thread;
    });

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.maxCacheSize = builder.maxCacheSize;
    }

    public String getProxyUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        File file = new File(cacheRoot, fileNameGenerator.generate(url));
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        if (downloading.add(url)) {
            // This download runs apart from playback, so the first time a url is played it is
            // fetched twice, once by the player and once here. The real library caches what it
            // streams to the player.
            executor.execute(() -> {
                try {
                    download(url, file);
                    trimCache();
                } catch (IOException e) {
                    // Not cached this time; a later request tries again.
                } finally {
                    downloading.remove(url);
                }
            });
        }
        // Before the file is complete, this stub gives back url itself, so the player reads from
        // the network. The real library returns the address of its local proxy, which caches the
        // bytes as it serves them.
        return url;
    }

    private void download(String url, File file) throws IOException {
        if (!cacheRoot.exists() && !cacheRoot.mkdirs()) {
            throw new IOException("Cannot create " + cacheRoot);
        }
        File partial = new File(file.getPath() + ".download");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            connection.disconnect();
        }
        if (!partial.renameTo(file)) {
            partial.delete();
            throw new IOException("Cannot move " + partial + " to " + file);
        }
    }

    private void trimCache() {
        File[] files = cacheRoot.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        for (int i = 0; i < files.length && total > maxCacheSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    public static final class Builder {

        private final File cacheRoot;
        /**
         * In this stub a file is named by the hex hashCode of the url. The real library's default
         * names it by the MD5 of the url.
         */
        private FileNameGenerator fileNameGenerator = url -> Integer.toHexString(url.hashCode());
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            this.cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
