/*
 * Holds the mock-exam history layout: 29 views as final fields and one bindable variable, mModel,
 * of type SimulateResultListModel. The concrete subclass builds it with the views in constructor
 * order and stores the model through the abstract setModel. The fields carry their widget types,
 * such as RecyclerView, SmartRefreshLayout and LoadDataLayout, so callers use those APIs directly
 * without a findViewById cast. Unlike the preparation binding, this one has no getter for its
 * variable.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prironor.nbjk.ui.viewmodel.SimulateResultListModel;
import com.prironor.nbjk.widget.LoadDataLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the mock-exam history: best, average and forecast scores, the paged result list
 * and the user header. Views arrive from the implementation's bindings array in this constructor's
 * parameter order.
 */
public abstract class ActivitySimulateExerciseResultlistLayoutBinding extends ViewDataBinding {
    /**
     * The field is public and mutable, with no getter. Code that needs the model reads this field
     * or keeps its own reference. Assigning it directly bypasses setModel.
     */
    @Bindable
    public SimulateResultListModel mModel;

    @NonNull
    public final TextView avgResultTitleTv;

    @NonNull
    public final TextView avgResultTv;

    @NonNull
    public final TextView avgScore;

    @NonNull
    public final FrameLayout backFl;

    @NonNull
    public final ConstraintLayout cl1;

    /**
     * This field is typed ConstraintLayout despite the Bt suffix, so click handling attaches to
     * the whole layout.
     */
    @NonNull
    public final ConstraintLayout continueExamBt;

    @NonNull
    public final LoadDataLayout dataLoadlayout;

    @NonNull
    public final TextView examCxTv;

    @NonNull
    public final TextView examKmTv;

    @NonNull
    public final TextView examScoreTv;

    @NonNull
    public final TextView examTimeTv;

    @NonNull
    public final TextView examTimesTitleTv;

    @NonNull
    public final TextView examTimesTv;

    @NonNull
    public final TextView examTimesValueTv;

    /**
     * The RecyclerView is typed directly, so callers set its adapter and layout manager on this
     * field.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * SmartRefreshLayout's refresh and load-more listeners go on this field.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CardView resultListCardView;

    @NonNull
    public final TextView resultPredictedTitleTv;

    @NonNull
    public final TextView resultPredictedTv;

    @NonNull
    public final TextView forecastScore;

    @NonNull
    public final TextView maxScore;

    @NonNull
    public final TextView title1Tv;

    @NonNull
    public final TextView title2Tv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final AppCompatImageView userAvatarView;

    @NonNull
    public final TextView userNameView;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final ConstraintLayout viewCL;

    /**
     * The 29 views follow the three ViewDataBinding arguments, and the order must match the
     * subclass's call. Most of them are TextViews, so a swap still compiles but leaves each field
     * pointing at the other's view.
     */
    public ActivitySimulateExerciseResultlistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView avgResultTitleTv , TextView avgResultTv , TextView avgScore , FrameLayout backFl
        , ConstraintLayout cl1 , ConstraintLayout continueExamBt , LoadDataLayout dataLoadlayout
        , TextView examCxTv , TextView examKmTv , TextView examScoreTv , TextView examTimeTv
        , TextView examTimesTitleTv , TextView examTimesTv , TextView examTimesValueTv
        , RecyclerView recyclerView , SmartRefreshLayout refreshLayout , CardView resultListCardView
        , TextView resultPredictedTitleTv , TextView resultPredictedTv , TextView forecastScore
        , TextView maxScore , TextView title1Tv , TextView title2Tv , TextView titleTv
        , AppCompatImageView userAvatarView , TextView userNameView , View view1 , View view2
        , ConstraintLayout viewCL) {
        // Java requires super first, so ViewDataBinding has the root and observed-field count
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.avgResultTitleTv = avgResultTitleTv;
        this.avgResultTv = avgResultTv;
        this.avgScore = avgScore;
        this.backFl = backFl;
        this.cl1 = cl1;
        this.continueExamBt = continueExamBt;
        this.dataLoadlayout = dataLoadlayout;
        this.examCxTv = examCxTv;
        this.examKmTv = examKmTv;
        this.examScoreTv = examScoreTv;
        this.examTimeTv = examTimeTv;
        this.examTimesTitleTv = examTimesTitleTv;
        this.examTimesTv = examTimesTv;
        this.examTimesValueTv = examTimesValueTv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.resultListCardView = resultListCardView;
        this.resultPredictedTitleTv = resultPredictedTitleTv;
        this.resultPredictedTv = resultPredictedTv;
        this.forecastScore = forecastScore;
        this.maxScore = maxScore;
        this.title1Tv = title1Tv;
        this.title2Tv = title2Tv;
        this.titleTv = titleTv;
        this.userAvatarView = userAvatarView;
        this.userNameView = userNameView;
        this.view1 = view1;
        this.view2 = view2;
        this.viewCL = viewCL;
    }

    /**
     * This is the only way declared here to hand the model to the subclass. Writing mModel
     * directly skips it.
     */
    public abstract void setModel(@Nullable SimulateResultListModel Model);
}
