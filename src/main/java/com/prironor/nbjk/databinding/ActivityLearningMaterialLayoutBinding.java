/*
 * Abstract binding for a layout with a top bar and a recycler view, holding the LearningModel that
 * the implementing class reads when it binds.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prironor.nbjk.ui.viewmodel.LearningModel;

public abstract class ActivityLearningMaterialLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View topBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nullable; the implementing class's setLearningModel assigns it and also schedules a rebind.
   */
  @Bindable
  public LearningModel mLearningModel;

  public ActivityLearningMaterialLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topBarLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarLayout = topBarLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setLearningModel(@Nullable LearningModel learningModel);
}
