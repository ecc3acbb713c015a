/*
 * Callback that receives an image URL's cumulative bytes read, total size, a completion flag and
 * any load error.
 */
package com.prironor.nbjk.glide;

import com.bumptech.glide.load.engine.GlideException;

public interface ProgressListener {
    public void onProgress(String imageUrl,long bytesReaded, long totalBytes, boolean isFinish, GlideException exception);
}
