/*
 * Holds the feedback screen's views, each passed in once by the constructor and kept in a final
 * field, along with the FeedBackModel that the concrete binding observes. Callers supply the model
 * through setModel, which is abstract here.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySubmitFeedbackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RadioGroup chooseRadioGroup;

  @NonNull
  public final AppCompatEditText contentEditText;

  @NonNull
  public final RadioButton encounterRadio;

  @NonNull
  public final CardView examInfoCard;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final View topLayout;

  @NonNull
  public final RadioButton useCommentRadio;

  /**
   * Bindable model; setModel in the concrete binding writes it, and every rebind reads it.
   */
  @Bindable
  public com.prironor.nbjk.ui.viewmodel.FeedBackModel mModel;

  public ActivitySubmitFeedbackLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, RadioGroup chooseRadioGroup,
      AppCompatEditText contentEditText, RadioButton encounterRadio, CardView examInfoCard,
      AppCompatEditText phoneEditText, RecyclerView recyclerView, AppCompatButton submitButton,
      View topLayout, RadioButton useCommentRadio) {
    // Passes the observed-field slot count to ViewDataBinding before any view field is assigned;
    // the concrete binding for this screen passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.chooseRadioGroup = chooseRadioGroup;
    this.contentEditText = contentEditText;
    this.encounterRadio = encounterRadio;
    this.examInfoCard = examInfoCard;
    this.phoneEditText = phoneEditText;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.topLayout = topLayout;
    this.useCommentRadio = useCommentRadio;
  }

  /**
   * The concrete binding stores the model, marks it dirty, and requests a rebind.
   */
  public abstract void setModel(@Nullable com.prironor.nbjk.ui.viewmodel.FeedBackModel model);
}
