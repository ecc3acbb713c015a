/*
 * Declares the views of a screen with a refreshable list: a placeholder, a load-state layout, the
 * list and a pull-to-refresh container. It also declares one bindable VideoModel. The subclass
 * passes the views through the constructor in that order.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prironor.nbjk.ui.viewmodel.VideoModel;
import com.prironor.nbjk.widget.LoadDataLayout;

public abstract class ActivityJxspVideoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView videoRecyclerView;
    @NonNull
    public final LoadDataLayout loadDataLayout;
    /**
     * No setter is declared in this class, so the field stays null until something else assigns
     * it.
     */
    @Bindable
    public VideoModel mVideoModel;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View placeholderView;

    /**
     * The argument order is placeholderView, loadDataLayout, videoRecyclerView, refreshLayout, and
     * a subclass must pass its views in this order.
     */
    public ActivityJxspVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View placeholderView, com.prironor.nbjk.widget.LoadDataLayout loadDataLayout, androidx.recyclerview.widget.RecyclerView videoRecyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = placeholderView;
        this.loadDataLayout = loadDataLayout;
        this.videoRecyclerView = videoRecyclerView;
        this.refreshLayout = refreshLayout;
    }

}
