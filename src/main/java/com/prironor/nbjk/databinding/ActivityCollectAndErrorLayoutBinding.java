/*
 * Declares the views and the two bindable variables of the collect-and-error screen. The generated
 * subclass supplies the views through the constructor and implements both setters. In that
 * subclass, the model's keyword decides the texts and state of the themed views, and the handler
 * receives their clicks through numbered callbacks.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prironor.nbjk.ui.activity.CollectAndErrorQuestionActivity;
import com.prironor.nbjk.ui.viewmodel.CollectOrErrorModel;

public abstract class ActivityCollectAndErrorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTop;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCollectTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvErrorTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConfirm;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final AppCompatTextView tvCollect;
    @NonNull
    public final AppCompatTextView tvError;
    @NonNull
    public final View topBarLayout;
    @NonNull
    public final LinearLayoutCompat topViewLayout;
    /**
     * The subclass reads this during executeBindings. It should be set only through
     * setCollectOrErrorModel, so that the dirty flag and the property notification follow the
     * assignment.
     */
    @Bindable
    public CollectOrErrorModel mCollectOrErrorModel;
    /**
     * The subclass reads this each time a click happens, not at bind time. A new handler therefore
     * takes effect on the next click, with no rebind needed.
     */
    @Bindable
    public CollectAndErrorQuestionActivity.MenuActions mQuestionHandler;

    /**
     * The argument order must match the subclass's super call exactly. The parameter named
     * TextView is stored as tvCollect. Reordering parameters here without changing the casts there
     * would silently swap views of the same type.
     */
    public ActivityCollectAndErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topBarLayout, CardView cardView, androidx.appcompat.widget.AppCompatTextView TextView, android.widget.FrameLayout flContainer
        , RelativeLayout contentLayout, AppCompatTextView tvError, androidx.appcompat.widget.AppCompatTextView tvCollectTitle
        , androidx.appcompat.widget.AppCompatTextView tvErrorTitle,androidx.appcompat.widget.AppCompatTextView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvConfirm,androidx.appcompat.widget.AppCompatImageView ivTop,
                                              LinearLayoutCompat topViewLayout

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarLayout = topBarLayout;
        this.cardView = cardView;
        this.tvCollect = TextView;
        this.flContainer = flContainer;
        this.contentLayout = contentLayout;
        this.tvError = tvError;
        this.tvCollectTitle=tvCollectTitle;
        this.tvErrorTitle=tvErrorTitle;
        this.tvCancel=tvCancel;
        this.tvConfirm=tvConfirm;
        this.ivTop = ivTop;
        this.topViewLayout=topViewLayout;

    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind. Null is accepted
     * and produces the collect-side texts.
     */
    public abstract void setCollectOrErrorModel(@Nullable CollectOrErrorModel viewModel);

    /**
     * The implementation stores the handler and notifies property 7. A null handler makes every
     * click do nothing.
     */
    public abstract void setQuestionHandler(@Nullable CollectAndErrorQuestionActivity.MenuActions menuActions);

}
