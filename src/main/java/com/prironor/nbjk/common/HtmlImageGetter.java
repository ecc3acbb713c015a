package com.prironor.nbjk.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Supplies images for Html-parsed text by returning an empty LevelListDrawable at once and filling
 * it when Glide finishes loading the source, then setting the TextView's text again so that the
 * image appears.
 */
public class HtmlImageGetter implements Html.ImageGetter {
    public TextView textView;
    public Context context;

    public HtmlImageGetter(Context context, TextView textView) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable levelListDrawable = new LevelListDrawable();
        Glide.with(context).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                // Until this runs, the drawable has no levels and zero bounds, so it shows
                // nothing; the bounds take the image's intrinsic size, and setLevel(1) selects the
                // image.
                levelListDrawable.addLevel(1, 1, drawable);
                levelListDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
                levelListDrawable.setLevel(1);
                textView.invalidate();
                // Setting the same text again makes the TextView lay out the image spans anew with
                // the new bounds.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        return levelListDrawable;
    }
}
