/*
 * Declares the view references and the two bindable variables for the question screen, for a
 * subclass to fill in. The subclass passes each mapped view into the constructor, which stores it
 * in a final field. The subclass also implements setViewModel and setHandler for a QuestionModel
 * and a QuestionFragment.ClickHandler. Callers then reach views through these fields instead of
 * looking them up.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prironor.nbjk.ui.fragment.QuestionFragment;
import com.prironor.nbjk.ui.viewmodel.QuestionModel;

public abstract class FrgQuestionLayoutBinding extends ViewDataBinding {
    // [Variables]
    @Bindable
    public QuestionModel viewModel;
    @Bindable
    public QuestionFragment.ClickHandler handler;
    // [Views]
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout answerLayout;
    @NonNull
    public final android.widget.RelativeLayout explainLayout;
    /**
     * Holds the binding of a nested explain-detail layout rather than a View, so that layout's own
     * views and variables are reached through it.
     */
    @NonNull
    public final com.prironor.nbjk.databinding.QuestionExplainDetailLayoutBinding explainDetailBinding;
    @NonNull
    public final android.widget.FrameLayout videoContainer;
    @NonNull
    public final android.widget.TextView answerTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final com.prironor.nbjk.widget.rview.RTextView optionATv;
    @NonNull
    public final com.prironor.nbjk.widget.rview.RTextView optionBTv;
    @NonNull
    public final com.prironor.nbjk.widget.rview.RTextView optionCTv;
    @NonNull
    public final com.prironor.nbjk.widget.rview.RTextView optionDTv;
    @NonNull
    public final com.prironor.nbjk.widget.rview.RTextView optionETv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout questionLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    // [binding]
    public FrgQuestionLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleTv
        , androidx.constraintlayout.widget.ConstraintLayout answerLayout
        , android.widget.RelativeLayout explainLayout
        , com.prironor.nbjk.databinding.QuestionExplainDetailLayoutBinding explainDetailBinding
        , android.widget.FrameLayout videoContainer
        , android.widget.TextView answerTv
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.appcompat.widget.AppCompatImageView imageView
        , VideoView videoView
        , com.prironor.nbjk.widget.rview.RTextView optionATv
        , com.prironor.nbjk.widget.rview.RTextView optionBTv
        , com.prironor.nbjk.widget.rview.RTextView optionCTv
        , com.prironor.nbjk.widget.rview.RTextView optionDTv
        , com.prironor.nbjk.widget.rview.RTextView optionETv
        , androidx.constraintlayout.widget.ConstraintLayout questionLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , View dividerBottom
        , View dividerTop
    ) {
        // localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed
        // fields from it. The views below are stored as given, with no null check in this
        // constructor.
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
        this.answerLayout = answerLayout;
        this.explainLayout = explainLayout;
        this.explainDetailBinding = explainDetailBinding;
        this.videoContainer = videoContainer;
        this.answerTv = answerTv;
        this.submitButton = submitButton;
        this.imageView = imageView;
        this.videoView = videoView;
        this.optionATv = optionATv;
        this.optionBTv = optionBTv;
        this.optionCTv = optionCTv;
        this.optionDTv = optionDTv;
        this.optionETv = optionETv;
        this.questionLayout = questionLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.dividerBottom = dividerBottom;
        // Each view field is final and set only here, so a binding keeps the same views for its
        // whole life.
        this.dividerTop = dividerTop;
    }
    // [accessors]
    public abstract void setViewModel(@Nullable QuestionModel viewModel);

    /**
     * Both setters are abstract, so each concrete binding decides how storing a variable affects
     * its views.
     */
    public abstract void setHandler(@Nullable QuestionFragment.ClickHandler handler);

}
