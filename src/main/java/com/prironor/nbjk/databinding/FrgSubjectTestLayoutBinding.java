/*
 * Holds the subject page's 25 views as final fields and one bindable variable, mClickProxy, of a
 * type nested in SubjectTestFragment. Eight entries each come as an ImageView and TextView pair,
 * named with Iv and Tv suffixes. The other fields are single views: blindTestPrepareRl, two
 * AppCompatImageViews, text1, videoContainer and plain Views. The concrete subclass passes the
 * views to the constructor in parameter order and stores the proxy through setClickProxy.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.prironor.nbjk.ui.fragment.SubjectTestFragment;

/**
 * Base binding for the subject page: the practice entries, each an icon and a title that go to one
 * screen through the click proxy. Views arrive from the implementation's bindings array in this
 * constructor's parameter order.
 */
public abstract class FrgSubjectTestLayoutBinding extends ViewDataBinding {
    /**
     * The field is public and mutable. It stays null until a proxy is stored, and writing it
     * directly bypasses setClickProxy.
     */
    @Bindable
    public SubjectTestFragment.ClickProxy mClickProxy;

    @NonNull
    public final ImageView placesProjectIv;

    @NonNull
    public final TextView placesProjectTv;

    @NonNull
    public final ImageView errorAndCollectIv;

    @NonNull
    public final TextView errorAndCollectTv;

    @NonNull
    public final ImageView excellentExerciseIv;

    @NonNull
    public final TextView excellentExerciseTv;

    @NonNull
    public final ImageView onlineShopIv;

    @NonNull
    public final TextView onlineShopTv;

    @NonNull
    public final ImageView simulatePrepareIv;

    @NonNull
    public final TextView simulatePrepareTv;

    @NonNull
    public final ImageView classifyIv;

    @NonNull
    public final TextView classifyTv;

    /**
     * Typed AppCompatImageView, like entryImageIv, while the entry icons are plain ImageViews.
     */
    @NonNull
    public final AppCompatImageView longCornerIv;

    @NonNull
    public final AppCompatImageView entryImageIv;

    @NonNull
    public final ImageView orderExerciseIv;

    @NonNull
    public final TextView orderExerciseTv;

    @NonNull
    public final ImageView exerciseResultListIv;

    @NonNull
    public final TextView exerciseResultListTv;

    /**
     * This entry is a single RelativeLayout, with no Iv/Tv pair among the fields.
     */
    @NonNull
    public final RelativeLayout blindTestPrepareRl;

    @NonNull
    public final AppCompatTextView text1;

    /**
     * The field is a FrameLayout, so any player or child view can be added to it at run time.
     */
    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view7;

    /**
     * Views alternate between ImageView and TextView for the eight pairs, so swapping an icon and
     * its title fails to compile. Swapping two icons, or two titles, compiles but binds the wrong
     * views.
     */
    public FrgSubjectTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView placesProjectIv , TextView placesProjectTv , ImageView errorAndCollectIv
        , TextView errorAndCollectTv , ImageView excellentExerciseIv , TextView excellentExerciseTv
        , ImageView onlineShopIv , TextView onlineShopTv , ImageView simulatePrepareIv
        , TextView simulatePrepareTv , ImageView classifyIv , TextView classifyTv
        , AppCompatImageView longCornerIv , AppCompatImageView entryImageIv , ImageView orderExerciseIv
        , TextView orderExerciseTv , ImageView exerciseResultListIv , TextView exerciseResultListTv
        , RelativeLayout blindTestPrepareRl , AppCompatTextView text1 , FrameLayout videoContainer , View view
        , View view2 , View view3 , View view7) {
        // Java requires super first, so ViewDataBinding receives the root and observed-field count
        // before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.placesProjectIv = placesProjectIv;
        this.placesProjectTv = placesProjectTv;
        this.errorAndCollectIv = errorAndCollectIv;
        this.errorAndCollectTv = errorAndCollectTv;
        this.excellentExerciseIv = excellentExerciseIv;
        this.excellentExerciseTv = excellentExerciseTv;
        this.onlineShopIv = onlineShopIv;
        this.onlineShopTv = onlineShopTv;
        this.simulatePrepareIv = simulatePrepareIv;
        this.simulatePrepareTv = simulatePrepareTv;
        this.classifyIv = classifyIv;
        this.classifyTv = classifyTv;
        this.longCornerIv = longCornerIv;
        this.entryImageIv = entryImageIv;
        this.orderExerciseIv = orderExerciseIv;
        this.orderExerciseTv = orderExerciseTv;
        this.exerciseResultListIv = exerciseResultListIv;
        this.exerciseResultListTv = exerciseResultListTv;
        this.blindTestPrepareRl = blindTestPrepareRl;
        this.text1 = text1;
        this.videoContainer = videoContainer;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
        this.view7 = view7;
    }

    /**
     * Abstract, so the subclass alone decides how the proxy is stored and applied.
     */
    public abstract void setClickProxy(@Nullable SubjectTestFragment.ClickProxy ClickProxy);
}
