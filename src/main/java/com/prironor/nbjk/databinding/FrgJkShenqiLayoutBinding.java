/*
 * Holds final references to a container FrameLayout, a RecyclerView and a title text view, which a
 * subclass maps from the inflated layout and passes to the constructor.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrgJkShenqiLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleTv;
    public FrgJkShenqiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout, RecyclerView recyclerView, AppCompatTextView titleTv
    ) {
        // The views are assigned once, and the observable count goes to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
    }
}
