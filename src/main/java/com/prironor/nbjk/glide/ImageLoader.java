/*
 * Contract for image loaders: load a URL with placeholder and error resource ids, or load a local
 * resource id into a view.
 */
package com.prironor.nbjk.glide;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, String url, ImageView imageView, int defPlaceholderId, int defErrorId);

    void loadResourceImage(Context context, int id, ImageView targetView);
}
