/*
 * Holds the views of the excellent-exercise screen: a top bar, a container frame, a list and two
 * text views. It has no bindable variables. The subclass fills them by slot through the
 * constructor.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityExcellentExerciseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View topBarLayout;

    /**
     * The parameter order puts tvInfo before tvTitle, so the subclass must cast the info view
     * first.
     */
    public ActivityExcellentExerciseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topBarLayout, android.widget.FrameLayout flContainer, androidx.recyclerview.widget.RecyclerView recyclerView
        , TextView tvInfo, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarLayout = topBarLayout;
        this.flContainer = flContainer;
        this.recyclerView = recyclerView;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

}
