/*
 * ResponseBody wrapper that takes length and type from the wrapped body, but hands out a source
 * that reports cumulative progress for url to a listener on every read. source() builds the
 * wrapped buffered source once and caches it, so repeated calls share one byte count and one
 * underlying stream.
 */
package com.prironor.nbjk.glide;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    public String url;
    public ResponseBody responseBody;
    public ProgressListener progressListener;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ResponseBody responseBody, ProgressListener progressListener) {
        this.url = url;
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    /**
     * 包装Source，读取时回调下载进度
     */
    public final Source wrapSource(Source source) {
        // totalBytesRead lives in this anonymous source, so each wrapped stream keeps its own
        // running count.
        return new ForwardingSource(source) {
            public long totalBytesRead = 0L;

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read()返回值为读取的字节数，读取完成返回-1，此时不再累加
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // Example with a content length of 8192: reads of 4096, 4096 and then -1 report
                // (4096, 8192, false), (8192, 8192, false) and (8192, 8192, true). When the length
                // is unknown, contentLength reports -1 as the total.
                if (progressListener != null) {
                    progressListener.onProgress(url, totalBytesRead, contentLength(), bytesRead == -1, null);
                }
                return bytesRead;
            }
        };

    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {

        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }
}
