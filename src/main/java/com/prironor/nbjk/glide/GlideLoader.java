/*
 * Each call starts one Glide request from the given Context and puts the image straight into the
 * target view; failures are not reported to the caller.
 */
package com.prironor.nbjk.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * ImageLoader 的 Glide 实现：网络图片带占位图和出错图，本地资源直接加载
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(Context context, String url, ImageView imageView, int defPlaceholderId, int defErrorId) {
        Glide.with(context)
                .load(url)
                .placeholder(defPlaceholderId)
                .error(defErrorId)
                .into(imageView);
    }

    @Override
    public void loadResourceImage(Context context, int id, ImageView targetView) {
        // Unlike loadImage, no placeholder or error drawable is set here.
        Glide.with(context)
                .load(id)
                .into(targetView);
    }
}
