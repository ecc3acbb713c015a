/*
 * Static shortcut that sends a URL image load to the shared GlideImageLoader, reordering the
 * arguments to match its signature.
 */
package com.prironor.nbjk.glide;

import android.content.Context;
import android.widget.ImageView;

public class GlideHelper {
    public static void loadImage(Context context, String url, int defPlaceholderId, int defErrorId, ImageView imageView) {
        GlideImageLoader.getInstance()
                .loadImage(context, url, imageView, defPlaceholderId, defErrorId);
    }
}
