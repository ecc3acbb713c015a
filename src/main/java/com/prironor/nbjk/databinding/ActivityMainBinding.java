/*
 * Abstract binding for the main screen layout. It holds the banner, bottom widget, avatar,
 * fragment container, VIP panel, view pager and VIP click view, plus the MainModel that the
 * implementing class binds into them. The constructor only stores the views it is given.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prironor.nbjk.ui.viewmodel.MainModel;
import com.prironor.nbjk.widget.CircleImageView;
import com.prironor.nbjk.widget.rview.RTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final View bottomWidgetLayout;

  @NonNull
  public final CircleImageView userAvatarView;

  @NonNull
  public final FrameLayout homeFragContainer;

  @NonNull
  public final RelativeLayout vipPanel;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RTextView vipClickView;

  /**
   * Nullable; the implementing class's setMainModel assigns it, marks the binding dirty and
   * requests a rebind.
   */
  @Bindable
  public MainModel mMainModel;

  /**
   * _localFieldCount is the number of observable slots the implementing class registers; the views
   * follow in the order the fields are declared.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, View bottomWidgetLayout, CircleImageView userAvatarView,
      FrameLayout homeFragContainer, RelativeLayout vipPanel, ViewPager2 viewPager,
      RTextView vipClickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.bottomWidgetLayout = bottomWidgetLayout;
    this.userAvatarView = userAvatarView;
    this.homeFragContainer = homeFragContainer;
    this.vipPanel = vipPanel;
    this.viewPager = viewPager;
    this.vipClickView = vipClickView;
  }

  public abstract void setMainModel(@Nullable MainModel mainModel);
}
