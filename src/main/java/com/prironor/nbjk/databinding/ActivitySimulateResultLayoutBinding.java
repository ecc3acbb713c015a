/*
 * Holds typed references to eleven views of the simulated-exam result layout, plus two bindable
 * variables: a SimulateExerciseModel and a ResultActions listener. A subclass passes the views to
 * the constructor, which stores them in final fields, and implements the two abstract setters that
 * assign the variables and queue a rebind.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prironor.nbjk.ui.activity.SimulateExerciseResultActivity;
import com.prironor.nbjk.ui.viewmodel.SimulateExerciseModel;

public abstract class ActivitySimulateResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final View divider;

  @Bindable
  public SimulateExerciseModel viewModel;

  /**
   * Holds the button callbacks as a variable so the layout can bind click handlers to them.
   */
  @Bindable
  public SimulateExerciseResultActivity.ResultActions listener;

  /**
   * The parameter order is the contract with the subclass. Swapping two views of the same type,
   * such as two TextViews, compiles but binds the wrong views.
   */
  public ActivitySimulateResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton, AppCompatImageView imageView,
      TextView titleView, TextView subtitleView, FrameLayout container, TextView valueView,
      AppCompatButton secondaryButton, CardView cardView, TextView infoView, TextView footerView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.container = container;
    this.valueView = valueView;
    this.secondaryButton = secondaryButton;
    this.cardView = cardView;
    this.infoView = infoView;
    this.footerView = footerView;
    this.divider = divider;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable SimulateExerciseModel viewModel);

  public abstract void setListener(@Nullable SimulateExerciseResultActivity.ResultActions listener);
}
