/*
 * Lazily created singleton that passes each image-loading call on to a replaceable ImageLoader
 * delegate, a GlideLoader by default. When the delegate is null, the call does nothing.
 * Double-checked creation in getInstance relies on the volatile instance field, so other threads
 * do not see a half-built object.
 */
package com.prironor.nbjk.glide;

import android.content.Context;
import android.widget.ImageView;

public class GlideImageLoader implements ImageLoader{
    public volatile static GlideImageLoader instance = null;
    /**
     * The field is public and mutable, so replacing it changes the loader used by every caller of
     * the singleton.
     */
    public ImageLoader delegate = new GlideLoader(); //这里是用真正加载图片的（具体实现），如有需要其他图片加载控件需要修改这里即可

    public static GlideImageLoader getInstance() {
        if (null == instance) {
            synchronized (GlideImageLoader.class) {
                if (null == instance) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }


    @Override
    public void loadImage(Context context, String url, ImageView imageView, int defPlaceholderId, int defErrorId) {
        if (delegate != null) {
            delegate.loadImage(context, url, imageView, defPlaceholderId, defErrorId);
        }
    }

    @Override
    public void loadResourceImage(Context context, int id, ImageView targetView) {
        if (delegate != null) {
            delegate.loadResourceImage(context, id, targetView);
        }
    }
}
