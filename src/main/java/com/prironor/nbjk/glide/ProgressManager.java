/*
 * Holds a shared list of weakly held progress listeners and one global listener that passes each
 * progress event to all of them. It also holds a lazily built OkHttpClient. The client's network
 * interceptor wraps every response body in a ProgressResponseBody that reports to the global
 * listener, so a download through this client reaches each registered listener that is still
 * alive. Because listeners are held weakly, one whose object has been collected is dropped on the
 * next event instead of being kept alive by this list.
 */
package com.prironor.nbjk.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.GlideException;
import com.prironor.nbjk.network.SslUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 保存注册监听器的集合
 */
public class ProgressManager {

    /**
     * A synchronized list guards single calls, but iteration also needs the explicit lock on the
     * list taken in onProgress.
     */
    public static List<WeakReference<ProgressListener>> listeners = Collections.synchronizedList(new ArrayList<WeakReference<ProgressListener>>());
    public static OkHttpClient client;


    public static ProgressListener getGlobalListener() {
        return globalListener;
    }

    public static final ProgressListener globalListener = new ProgressListener() {
        /**
         * 网络操作进度监听
         */
        @Override
        public void onProgress(String imageUrl, long bytesRead, long totalBytes, boolean isDone, GlideException exception) {
            // Returns early without taking the lock when no listener is registered.
            if (getListeners() == null || getListeners().size() == 0) {
                return;
            }
            /*  遍历通知所有监听器，已被回收的监听器从集合中移除 */
            synchronized (getListeners()) {
            for (int i = 0; i < getListeners().size(); i++) {
                WeakReference<ProgressListener> weak = (WeakReference<ProgressListener>) getListeners().get(i);
                ProgressListener listener = weak.get();
                // Removing at index i shifts later entries down by one, so i is decremented to
                // visit the same index again. Example: with three entries and entry 1 collected,
                // remove(1) runs, i becomes 0, the loop raises it to 1, and the entry that was at
                // index 2 is checked next.
                if (listener == null) {
                    getListeners().remove(i);
                    i--;
                } else {
                    listener.onProgress(imageUrl, bytesRead, totalBytes, isDone, exception);
                }
            }
            }
        }
    };


    public static List getListeners() {
        return listeners;
    }


    public static OkHttpClient getClient() {
        // Built on the first call and reused afterwards. It combines the SSL socket factory and
        // hostname verifier from SslUtils with the trust manager from RxHttp's HttpsUtils.
        if (client == null) {
            rxhttp.wrapper.ssl.HttpsUtils.SSLParams sslConfig = rxhttp.wrapper.ssl.HttpsUtils.getSslSocketFactory();
            client = new OkHttpClient().newBuilder().
                    sslSocketFactory(SslUtils.createSslSocketFactory(), sslConfig.trustManager).
                    hostnameVerifier(SslUtils.createHostnameVerifier()).
                    addNetworkInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(@NonNull Chain chain) throws IOException {
                            Request request = chain.request();
                            // A network interceptor runs before the caller reads the body, so
                            // swapping in the wrapped body here makes every read of the image
                            // bytes pass through the progress-counting source.
                            Response response = chain.proceed(request);
                            // 将ResponseBody转换成我们需要的ProgressResponseBody
                            return response.newBuilder().body(new ProgressResponseBody(request.url().toString(),
                                    response.body(), getGlobalListener()
                            )).build();
                        }
                    }).
                    build();
        }

        return   client;
    }
}
