/*
 * Abstract binding for a layout with a container frame, a guideline, an image, two buttons, a
 * divider, an icon and a text view, plus the SecretModel that the implementing class binds. The
 * constructor only stores the views it receives, and setSecretModel is left to the implementing
 * class.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prironor.nbjk.ui.viewmodel.SecretModel;

public abstract class ActivitySecretBeforeExamLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing; it is held here as a
   * reference like the other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Nullable holder for the model that setSecretModel receives.
   */
  @Bindable
  public SecretModel mSecretModel;

  /**
   * _localFieldCount is the number of observable slots the implementing class registers; the eight
   * views follow in the order the fields are declared.
   */
  public ActivitySecretBeforeExamLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLayout, Guideline guideline,
      AppCompatImageView imageView, AppCompatButton button1, AppCompatButton button2, View divider,
      ImageView iconView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.guideline = guideline;
    this.imageView = imageView;
    this.button1 = button1;
    this.button2 = button2;
    this.divider = divider;
    this.iconView = iconView;
    this.textView = textView;
  }

  public abstract void setSecretModel(@Nullable SecretModel secretModel);
}
