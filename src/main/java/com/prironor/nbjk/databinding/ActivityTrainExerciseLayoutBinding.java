/*
 * Declares the view handles and two bindable variables for the training exercise screen, so code
 * holding this type can reach its views without lookups. A concrete subclass builds it from an
 * array of views it has already found, and supplies the setters. In that subclass, setting the
 * view model or the handler marks the binding dirty and schedules a rebind. The two included
 * bottom bars are held as their own bindings, not as plain views.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prironor.nbjk.ui.activity.TrainExerciseActivity;
import com.prironor.nbjk.ui.viewmodel.TrainExerciseModel;
import com.prironor.nbjk.widget.rview.RTextView;

public abstract class ActivityTrainExerciseLayoutBinding extends ViewDataBinding {

    /**
     * Every click callback in the implementation reads this when the click happens, so replacing
     * it takes effect without reattaching listeners. While it is null, clicks do nothing.
     */
    @Bindable
    public TrainExerciseActivity.ExamActions mHandler;
    /**
     * All observable texts and flags on the screen come from here. When it changes, the
     * implementation reads and registers each of them again.
     */
    @Bindable
    public TrainExerciseModel mViewModel;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final BottomTrainExerciseLayoutBinding bottomTrainLayout;
    @NonNull
    public final BottomSanliTrainLayoutBinding bottomSanliLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final RTextView primaryTextView;
    @NonNull
    public final RTextView secondaryTextView;
    @NonNull
    public final RTextView tertiaryTextView;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final FrameLayout settingContainer;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayoutCompat toolbarLayout;
    @NonNull
    public final View separatorOne;
    @NonNull
    public final View separatorTwo;
    @NonNull
    public final View separatorThree;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes each view already resolved and cast by the subclass. _localFieldCount is the number of
     * observable slots the subclass tracks, which is 10 in the implementation below.
     */
    public ActivityTrainExerciseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer, BottomTrainExerciseLayoutBinding bottomTrainLayout,
        BottomSanliTrainLayoutBinding bottomSanliLayout, ConstraintLayout contentLayout,
        FrameLayout containerFrame, RTextView primaryTextView, RTextView secondaryTextView,
        RTextView tertiaryTextView, ConstraintLayout topLayout, FrameLayout settingContainer,
        AppCompatButton actionButton, View dividerView, LinearLayoutCompat toolbarLayout,
        View separatorOne, View separatorTwo, View separatorThree, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.bottomTrainLayout = bottomTrainLayout;
        this.bottomSanliLayout = bottomSanliLayout;
        this.contentLayout = contentLayout;
        this.containerFrame = containerFrame;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.tertiaryTextView = tertiaryTextView;
        this.topLayout = topLayout;
        this.settingContainer = settingContainer;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.toolbarLayout = toolbarLayout;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.viewPager = viewPager;
    }

    /**
     * Null is accepted. The implementation then hides the retry views and builds the primary text
     * from null values.
     */
    public abstract void setViewModel(@Nullable TrainExerciseModel trainExerciseModel);

    public abstract void setHandler(@Nullable TrainExerciseActivity.ExamActions handler);

    /**
     * Only the handler has a getter. The view model is reached through the public mViewModel
     * field.
     */
    @Nullable
    public TrainExerciseActivity.ExamActions getHandler() {
        return mHandler;
    }
}
