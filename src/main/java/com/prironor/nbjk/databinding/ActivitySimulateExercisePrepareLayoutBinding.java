/*
 * Binds the mock-exam preparation layout. It holds eighteen views as final fields and one bindable
 * variable, mViewModel. mViewModel is typed as BaseViewModel, so a view model of any BaseViewModel
 * subclass can be bound. The concrete subclass builds the binding with the views in constructor
 * order and stores a model through setViewModel. Callers read it back with getViewModel, which
 * returns it as the base type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel;
import com.prironor.nbjk.widget.CircleImageView;

/**
 * Base binding for the mock-exam preparation screen: the exam card with its rules and the user
 * header. Views arrive from the implementation's bindings array in this constructor's parameter
 * order.
 */
public abstract class ActivitySimulateExercisePrepareLayoutBinding extends ViewDataBinding {
    /**
     * The field is public and mutable. Assigning it directly bypasses setViewModel, so only the
     * setter goes through the subclass's handling.
     */
    @Bindable
    public BaseViewModel mViewModel;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView examSubjectLibTitleTv;

    @NonNull
    public final TextView examSubjectLibValueTv;

    @NonNull
    public final TextView examSubjectStandardTitleTv;

    @NonNull
    public final TextView examSubjectTimeTitleTv;

    @NonNull
    public final TextView examSubjectTitleTv;

    @NonNull
    public final TextView examSubjectValueTv;

    @NonNull
    public final AppCompatImageView examTitleIv;

    @NonNull
    public final TextView examTitleTv;

    @NonNull
    public final TextView examWaringTv;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final CardView resultCardView;

    @NonNull
    public final CircleImageView userAvaIv;

    @NonNull
    public final AppCompatButton startExamBt;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ConstraintLayout topCl;

    @NonNull
    public final TextView userNameTv;

    /**
     * The views must come in this order after the three ViewDataBinding arguments. Ten of them are
     * TextViews, so swapping two still compiles, but each field then points at the other's view.
     */
    public ActivitySimulateExercisePrepareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cl1, FrameLayout container, TextView examSubjectLibTitleTv, TextView examSubjectLibValueTv
        , TextView examSubjectStandardTitleTv, TextView examSubjectTimeTitleTv, TextView examSubjectTitleTv
        , TextView examSubjectValueTv, AppCompatImageView examTitleIv, TextView examTitleTv, TextView examWaringTv
        , FrameLayout flBack, CardView resultCardView, CircleImageView userAvaIv, AppCompatButton startExamBt
        , TextView titleTv, ConstraintLayout topCl, TextView userNameTv) {
        // Runs before any field is assigned, as Java requires, so ViewDataBinding has the root and
        // observed-field count first.
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.container = container;
        this.examSubjectLibTitleTv = examSubjectLibTitleTv;
        this.examSubjectLibValueTv = examSubjectLibValueTv;
        this.examSubjectStandardTitleTv = examSubjectStandardTitleTv;
        this.examSubjectTimeTitleTv = examSubjectTimeTitleTv;
        this.examSubjectTitleTv = examSubjectTitleTv;
        this.examSubjectValueTv = examSubjectValueTv;
        this.examTitleIv = examTitleIv;
        this.examTitleTv = examTitleTv;
        this.examWaringTv = examWaringTv;
        this.flBack = flBack;
        this.resultCardView = resultCardView;
        this.userAvaIv = userAvaIv;
        this.startExamBt = startExamBt;
        this.titleTv = titleTv;
        this.topCl = topCl;
        this.userNameTv = userNameTv;
    }

    /**
     * Returns null until a model has been stored. The result is the base type, so using members of
     * a subclass needs a cast by the caller.
     */
    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The parameter is the base type, so this binding accepts any BaseViewModel subclass.
     */
    public abstract void setViewModel(@Nullable BaseViewModel ViewModel);
}
