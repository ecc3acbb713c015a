/*
 * Holds the technical-explanation screen's views and two bindable variables: an ExerciseLauncher
 * that receives card clicks and a TechExpModel. Only setHandler is declared abstract here, and the
 * concrete binding supplies its body.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTechExpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View topBarLayout;

  @NonNull
  public final ConstraintLayout technicalSubjects;

  @NonNull
  public final ConstraintLayout trickSubject;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The concrete binding reads this at click time, so it may stay null until setHandler is called.
   */
  @Bindable
  public com.prironor.nbjk.ui.activity.TechExpActivity.ExerciseLauncher mHandler;

  @Bindable
  public com.prironor.nbjk.ui.viewmodel.TechExpModel mModel;

  public ActivityTechExpLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topBarLayout, ConstraintLayout technicalSubjects,
      ConstraintLayout trickSubject, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarLayout = topBarLayout;
    this.technicalSubjects = technicalSubjects;
    this.trickSubject = trickSubject;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setHandler(
      @Nullable com.prironor.nbjk.ui.activity.TechExpActivity.ExerciseLauncher handler);
}
