/*
 * Holds the short-video layout's three views as final fields that a subclass supplies through the
 * constructor. localFieldCount tells ViewDataBinding how many observable listener slots to
 * reserve.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prironor.nbjk.widget.rview.RTextView;

public abstract class FrgShortVideoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RTextView moreTextView;
    @NonNull
    public final TextView titleTextView;

    public FrgShortVideoLayoutBinding(Object component, View view, int localFieldCount
        , RecyclerView recyclerView, RTextView moreTextView, TextView titleTextView
    ) {
        super(component, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.moreTextView = moreTextView;
        this.titleTextView = titleTextView;
    }

}
