/*
 * Holds the views of the video screen, plus the bindable VideoModel field that
 * FrgVideoLayoutBindingImpl assigns. The views are a banner pager, a banner video list, a general
 * list, a short-video list, three frame containers, a title row with its title text, a banner
 * container, a tip text, a loading layout and a placeholder view. The constructor passes the root
 * and observed-field count to ViewDataBinding and then stores the thirteen views unchanged.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prironor.nbjk.ui.viewmodel.VideoModel;
import com.prironor.nbjk.widget.LoadDataLayout;
import com.prironor.nbjk.widget.rview.RTextView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FrgVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bannerVideoList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final LoadDataLayout dataLoadLayout;

  @NonNull
  public final FrameLayout jiaojingDownloadFrame;

  @NonNull
  public final FrameLayout jiaojingExamFrame;

  @NonNull
  public final FrameLayout jiaojingRegisterFrame;

  @NonNull
  public final RTextView tipTextView;

  /**
   * Marked bindable so changes can be announced. It is written by setVideoModel and read by
   * executeBindings in FrgVideoLayoutBindingImpl, never by this class.
   */
  @Bindable
  public VideoModel mVideoModel;

  @NonNull
  public final RecyclerView shortVideoRecyclerView;

  @NonNull
  public final TextView videoItemTitleTextView;

  @NonNull
  public final LinearLayoutCompat videoBannerLinear;

  @NonNull
  public final RelativeLayout videoTitleLayout;

  @NonNull
  public final View placeholderView;

  /**
   * Parameter order differs from field order, so a subclass must follow the parameter list. Three
   * RecyclerView and three FrameLayout parameters mean a swap would compile without error.
   */
  public FrgVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bannerVideoList, BannerViewPager bannerViewPager, LoadDataLayout dataLoadLayout,
      FrameLayout jiaojingDownloadFrame, FrameLayout jiaojingExamFrame, FrameLayout jiaojingRegisterFrame,
      RecyclerView recyclerView, RecyclerView shortVideoRecyclerView, LinearLayoutCompat videoBannerLinear,
      RTextView tipTextView, TextView videoItemTitleTextView, RelativeLayout videoTitleLayout,
      View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerVideoList = bannerVideoList;
    this.recyclerView = recyclerView;
    this.bannerViewPager = bannerViewPager;
    this.dataLoadLayout = dataLoadLayout;
    this.jiaojingDownloadFrame = jiaojingDownloadFrame;
    this.jiaojingExamFrame = jiaojingExamFrame;
    this.jiaojingRegisterFrame = jiaojingRegisterFrame;
    this.tipTextView = tipTextView;
    this.shortVideoRecyclerView = shortVideoRecyclerView;
    this.videoItemTitleTextView = videoItemTitleTextView;
    this.videoBannerLinear = videoBannerLinear;
    this.videoTitleLayout = videoTitleLayout;
    this.placeholderView = placeholderView;
  }
}
