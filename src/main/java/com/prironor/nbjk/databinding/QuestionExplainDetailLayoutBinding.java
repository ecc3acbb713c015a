/*
 * Declares the typed view references and the observable variables of the explanation-detail
 * layout. The setters are abstract so that the implementation can register listeners and mark
 * views dirty. The constructor only stores the views it is given; the subclass decides which array
 * slot each view comes from. The observables are set through the abstract setters here, except
 * ll3, whose setter exists only in the implementation.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prironor.nbjk.widget.rating.WeikRatingBar;

public abstract class QuestionExplainDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WeikRatingBar difficultRatingBar;

  @NonNull
  public final AppCompatTextView difficultTv;

  @NonNull
  public final AppCompatTextView errorRateTitleTv;

  @NonNull
  public final AppCompatTextView errorRateValueTv;

  @NonNull
  public final AppCompatTextView exTitleTv;

  @NonNull
  public final AppCompatTextView exTv;

  @NonNull
  public final AppCompatTextView explain1Tv;

  @NonNull
  public final AppCompatTextView explainTitleTv;

  /**
   * explainContentTv, leftIconIv, rightIconIv and titleTv are the only views the implementation
   * writes values into; the other views are exposed for code to use directly.
   */
  @NonNull
  public final AppCompatTextView explainContentTv;

  @NonNull
  public final AppCompatImageView leftIconIv;

  @NonNull
  public final AppCompatImageView rightIconIv;

  @NonNull
  public final AppCompatTextView titleTv;

  @Bindable
  public ObservableField<Boolean> showFlag;

  @Bindable
  public ObservableField<String> title;

  @Bindable
  public ObservableField<String> explainText;

  @Bindable
  public ObservableField<Boolean> imageVisible;

  /**
   * No setter is declared here; it is set through setVariable or the implementation's own setter.
   */
  @Bindable
  public ObservableField<String> ll3;

  public QuestionExplainDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WeikRatingBar difficultRatingBar, AppCompatTextView difficultTv,
      AppCompatTextView errorRateTitleTv, AppCompatTextView errorRateValueTv,
      AppCompatTextView exTitleTv, AppCompatTextView exTv, AppCompatTextView explain1Tv,
      AppCompatTextView explainTitleTv, AppCompatTextView explainContentTv,
      AppCompatImageView leftIconIv, AppCompatImageView rightIconIv, AppCompatTextView titleTv) {
    // _localFieldCount sizes the base class's table of observable registrations; the
    // implementation passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.difficultRatingBar = difficultRatingBar;
    this.difficultTv = difficultTv;
    this.errorRateTitleTv = errorRateTitleTv;
    this.errorRateValueTv = errorRateValueTv;
    this.exTitleTv = exTitleTv;
    this.exTv = exTv;
    this.explain1Tv = explain1Tv;
    this.explainTitleTv = explainTitleTv;
    this.explainContentTv = explainContentTv;
    this.leftIconIv = leftIconIv;
    this.rightIconIv = rightIconIv;
    this.titleTv = titleTv;
  }

  public abstract void setShowFlag(@Nullable ObservableField<Boolean> showFlag);

  public abstract void setTitle(@Nullable ObservableField<String> title);

  public abstract void setExplainText(@Nullable ObservableField<String> explainText);

  public abstract void setImageVisible(@Nullable ObservableField<Boolean> imageVisible);
}
