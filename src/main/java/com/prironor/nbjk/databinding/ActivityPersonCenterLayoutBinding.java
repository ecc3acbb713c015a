/*
 * Abstract binding for a personal centre layout: a top bar, avatar image, two title texts, a user
 * name text, a logout button and two dividers, plus the MineViewModel that the implementing class
 * binds. The constructor only stores the views it receives.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prironor.nbjk.ui.viewmodel.MineViewModel;
import com.prironor.nbjk.widget.CircleImageView;

public abstract class ActivityPersonCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View topBarLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatTextView avaTitleText;

  @NonNull
  public final AppCompatButton logoutButton;

  @NonNull
  public final AppCompatTextView nameTitleText;

  @NonNull
  public final AppCompatTextView userNameText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Nullable; the implementing class's setMineViewModel assigns it, marks the binding dirty and
   * requests a rebind.
   */
  @Bindable
  public MineViewModel mMineViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the implementing class
   * registers; the views follow in the order the fields are declared.
   */
  public ActivityPersonCenterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topBarLayout, CircleImageView avatarImage,
      AppCompatTextView avaTitleText, AppCompatButton logoutButton,
      AppCompatTextView nameTitleText, AppCompatTextView userNameText, View divider1, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarLayout = topBarLayout;
    this.avatarImage = avatarImage;
    this.avaTitleText = avaTitleText;
    this.logoutButton = logoutButton;
    this.nameTitleText = nameTitleText;
    this.userNameText = userNameText;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  public abstract void setMineViewModel(@Nullable MineViewModel mineViewModel);
}
