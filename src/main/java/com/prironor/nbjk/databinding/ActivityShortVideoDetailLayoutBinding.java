/*
 * Holds typed references to three views of the short-video detail layout: a LoadDataLayout, a
 * RecyclerView and a SmartRefreshLayout. A subclass finds the views and passes them in.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prironor.nbjk.widget.LoadDataLayout;

public abstract class ActivityShortVideoDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadDataLayout dataLoadlayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three final view fields are each set
   * once, here.
   */
  public ActivityShortVideoDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadDataLayout dataLoadlayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLoadlayout = dataLoadlayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
