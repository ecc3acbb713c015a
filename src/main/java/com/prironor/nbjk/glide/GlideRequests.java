package com.prironor.nbjk.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * 扩展的RequestManager，各个load方法返回GlideRequest，以便链式调用扩展的选项。
 */
public class GlideRequests extends com.bumptech.glide.RequestManager
{

    public GlideRequests(@NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }


    @NonNull
    @Override
    public synchronized GlideRequests y(@NonNull com.bumptech.glide.request.RequestOptions options) {
        return (GlideRequests) super.y(options);
    }

    @Override
    public void z(@NonNull com.bumptech.glide.request.RequestOptions options) {
        if (options instanceof GlideOptions) {
            super.z(options);
        } else {
            // 不是GlideOptions时先包装成GlideOptions
            super.z(new GlideOptions().a(options));
        }
    }


    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> b(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(a, this, resourceClass, b);
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> c() {
        return (GlideRequest<Bitmap>) super.c();
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> l() {
        return (GlideRequest<GifDrawable>) super.l();
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> k() {
        return (GlideRequest<Drawable>) super.k();
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> t(@Nullable String string) {
        return (GlideRequest<Drawable>) super.t(string);
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> r(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.r(uri);
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> s(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) super.s(resourceId);
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> q(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.q(drawable);
    }



}
