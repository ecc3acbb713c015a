/*
 * RequestManager subclass whose request-building methods return GlideRequest, so chains started
 * from it keep the extended option methods. The as method builds each GlideRequest directly. The
 * asBitmap, asGif, asDrawable and load overrides call the parent, which in Glide creates its
 * builders through as, and then cast the result. setRequestOptions keeps the stored default
 * options a GlideOptions instance.
 */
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
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        // The parent stores the options and returns this, so the cast back to GlideRequests holds.
        return (GlideRequests) super.applyDefaultRequestOptions(options);
    }

    @Override
    public void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        // An options object of the plain base type is copied into a fresh GlideOptions, so the
        // stored options are a GlideOptions whatever type the caller passed.
        if (options instanceof GlideOptions) {
            super.setRequestOptions(options);
        } else {
            // 不是GlideOptions时先包装成GlideOptions
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }


    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Creates a new builder on each call, tied to this manager's Glide instance and context,
        // for the requested resource class.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // The parent builds this through as(Bitmap.class) and then applies bitmap decode options.
        // The cast to GlideRequest depends on that route, and asGif and asDrawable below depend on
        // it in the same way.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        // The load overloads start from the parent's asDrawable builder, so each returns a
        // Drawable request whatever the source type.
        return (GlideRequest<Drawable>) super.load(string);
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }



}
