/*
 * Declares the views and the two bindable variables of a single-test result screen, and leaves
 * setListener and setViewModel to the subclass that performs the binding. The constructor only
 * passes the binding component, root and observable-field count to ViewDataBinding, then stores
 * the nine views it is given in parameter order.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prironor.nbjk.ui.activity.TrainSingleTestResultActivity;
import com.prironor.nbjk.ui.viewmodel.SingleTestModel;

public abstract class ActivitySingletestLayoutBinding extends ViewDataBinding {
    @Bindable
    public TrainSingleTestResultActivity.ResultNavigator mListener;

    /**
     * The model whose observable fields the subclass registers and reads.
     */
    @Bindable
    public SingleTestModel mViewModel;

    /**
     * Each view field is final and non-null; the subclass fills these from its mapped bindings
     * array.
     */
    @NonNull
    public final View MyTopBarLayout;

    @NonNull
    public final AppCompatButton exerciseBtn;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView nubmerTextView;

    @NonNull
    public final TextView nubmerTextView1;

    @NonNull
    public final TextView nubmerTextView2;

    @NonNull
    public final AppCompatButton returnExerciseBtn;

    @NonNull
    public final TextView timeTextView;

    /**
     * In the subclass, standardStr and MyTopBarLayout receive no bound values; they are exposed
     * only for direct access.
     */
    @NonNull
    public final TextView standardStr;


    public ActivitySingletestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View MyTopBarLayout, AppCompatButton exerciseBtn, AppCompatImageView imageView, TextView nubmerTextView, TextView nubmerTextView1, TextView nubmerTextView2, AppCompatButton returnExerciseBtn, TextView timeTextView, TextView standardStr) {
        // _localFieldCount sizes the base class's registration slots; the subclass passes 5.
        super(_bindingComponent, _root, _localFieldCount);
        this.MyTopBarLayout = MyTopBarLayout;
        this.exerciseBtn = exerciseBtn;
        this.imageView = imageView;
        this.nubmerTextView = nubmerTextView;
        this.nubmerTextView1 = nubmerTextView1;
        this.nubmerTextView2 = nubmerTextView2;
        this.returnExerciseBtn = returnExerciseBtn;
        this.timeTextView = timeTextView;
        this.standardStr = standardStr;
    }
    /**
     * Implementations store the value, mark a dirty bit and request a rebind.
     */
    public abstract void setListener(@Nullable TrainSingleTestResultActivity.ResultNavigator Listener);
    public abstract void setViewModel(@Nullable SingleTestModel ViewModel);
}
