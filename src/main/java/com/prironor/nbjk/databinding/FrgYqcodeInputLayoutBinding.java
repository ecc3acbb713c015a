/*
 * Holds the five views of a code entry form: a title, an input container, a code edit field, a
 * send-code button and a confirm button. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding and stores each view unchanged. The class declares no
 * bindable variables, so it offers only view access.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FrgYqcodeInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final LinearLayoutCompat inputLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatButton sendCodeButton;

  @NonNull
  public final AppCompatEditText codeEditText;

  public FrgYqcodeInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, LinearLayoutCompat inputLayout, AppCompatTextView titleTextView,
      AppCompatButton sendCodeButton, AppCompatEditText codeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.inputLayout = inputLayout;
    this.titleTextView = titleTextView;
    this.sendCodeButton = sendCodeButton;
    this.codeEditText = codeEditText;
  }
}
