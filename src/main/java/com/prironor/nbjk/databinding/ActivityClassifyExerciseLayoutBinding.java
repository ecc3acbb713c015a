/*
 * Holds the five views of one layout, a placeholder view, a content container, the exerciseList
 * RecyclerView and the title and count texts, in final fields set once by the constructor, with no
 * bound variables.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityClassifyExerciseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View placeholderView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RecyclerView exerciseList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * The views arrive already looked up; _localFieldCount tells the base class how many observables
   * a subclass may register.
   */
  public ActivityClassifyExerciseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View placeholderView, FrameLayout contentContainer,
      RecyclerView exerciseList, TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.contentContainer = contentContainer;
    this.exerciseList = exerciseList;
    this.titleText = titleText;
    this.countText = countText;
  }
}
