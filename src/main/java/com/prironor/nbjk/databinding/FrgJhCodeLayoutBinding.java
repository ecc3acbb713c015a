/*
 * Holds final references to the five views of an input layout: two buttons, a text view, an edit
 * field and a content row. A subclass maps the inflated tree and passes the views to the
 * constructor, which forwards the binding component, root and observable count to ViewDataBinding.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FrgJhCodeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton confirmDialogBt;
    @NonNull
    public final LinearLayoutCompat linearContent;
    @NonNull
    public final AppCompatTextView openVipInfoTv;
    @NonNull
    public final AppCompatButton purchaseOnlineBt;
    @NonNull
    public final AppCompatEditText tvInputMessage;
    public FrgJhCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton confirmDialogBt, LinearLayoutCompat linearContent, AppCompatTextView openVipInfoTv
        , AppCompatButton purchaseOnlineBt, AppCompatEditText tvInputMessage
    ) {
        // Each field is assigned once here, so a subclass must pass every view at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmDialogBt = confirmDialogBt;
        this.linearContent = linearContent;
        this.openVipInfoTv = openVipInfoTv;
        this.purchaseOnlineBt = purchaseOnlineBt;
        this.tvInputMessage = tvInputMessage;
    }
}
