/*
 * Holds direct references to the views of a video category screen: a banner pager, a category
 * list, a video list inside a pull-to-refresh container, a title text, a close image, a loading
 * layout and a top container. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding, then stores the eight views exactly as a subclass
 * supplies them.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prironor.nbjk.widget.LoadDataLayout;
import com.prironor.nbjk.widget.UnInterceptLinearLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FrgVideoCategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final RecyclerView categoryListRecyclerView;

  @NonNull
  public final TextView categoryTitleTextView;

  @NonNull
  public final AppCompatImageView closeVideoImage;

  @NonNull
  public final LoadDataLayout dataLoadLayout;

  @NonNull
  public final UnInterceptLinearLayout topView;

  @NonNull
  public final SmartRefreshLayout videoListRefresh;

  @NonNull
  public final RecyclerView videoListRecyclerView;

  /**
   * A subclass must pass the views in this parameter order. The two RecyclerView parameters share
   * a type, so swapping them would compile without error.
   */
  public FrgVideoCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerViewPager, RecyclerView categoryListRecyclerView, TextView categoryTitleTextView,
      AppCompatImageView closeVideoImage, LoadDataLayout dataLoadLayout, UnInterceptLinearLayout topView,
      SmartRefreshLayout videoListRefresh, RecyclerView videoListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.categoryListRecyclerView = categoryListRecyclerView;
    this.categoryTitleTextView = categoryTitleTextView;
    this.closeVideoImage = closeVideoImage;
    this.dataLoadLayout = dataLoadLayout;
    this.topView = topView;
    this.videoListRefresh = videoListRefresh;
    this.videoListRecyclerView = videoListRecyclerView;
  }
}
