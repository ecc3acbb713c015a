/*
 * Holds the four views of an included bottom bar, along with bindable observable fields and a
 * handler that a parent binding sets. The activity binding in this document passes its view
 * model's observable fields themselves, not their current values.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prironor.nbjk.ui.activity.TrainExerciseActivity;
import com.prironor.nbjk.widget.rview.RTextView;

public abstract class BottomSanliTrainLayoutBinding extends ViewDataBinding {

    @Bindable
    public ObservableField<String> mTitleText;
    @Bindable
    public ObservableField<String> mSubtitleText;
    @Bindable
    public ObservableField<String> mCountText;
    @Bindable
    public ObservableField<String> mStatusText;
    /**
     * Receives viewModel.finished from the activity binding. The field itself, or the Boolean it
     * holds, may be null.
     */
    @Bindable
    public ObservableField<Boolean> mVisibleFlag;
    @NonNull
    public final RTextView leftTextView;
    @NonNull
    public final RTextView centerTextView;
    @NonNull
    public final RTextView rightTextView;
    @NonNull
    public final View dividerView;
    /**
     * Set to the same handler that the activity binding uses for its own clicks.
     */
    @Bindable
    public TrainExerciseActivity.ExamActions mHandler;
    @Bindable
    public ObservableField<String> mProgressText;

    /**
     * _localFieldCount comes from the concrete subclass, and the four views are stored as given.
     */
    public BottomSanliTrainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RTextView leftTextView
        , RTextView centerTextView
        , RTextView rightTextView
        , View dividerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftTextView = leftTextView;
        this.centerTextView = centerTextView;
        this.rightTextView = rightTextView;
        this.dividerView = dividerView;
    }
    /**
     * The activity binding passes title to setTitleText, hint to setSubtitleText, content to
     * setCountText, finished to setVisibleFlag, message to setStatusText and result to
     * setProgressText. Each setter is annotated to accept null.
     */
    public abstract void setTitleText(@Nullable ObservableField<String> TitleText);
    public abstract void setSubtitleText(@Nullable ObservableField<String> SubtitleText);
    public abstract void setCountText(@Nullable ObservableField<String> CountText);
    public abstract void setVisibleFlag(@Nullable ObservableField<Boolean> VisibleFlag);
    public abstract void setHandler(@Nullable TrainExerciseActivity.ExamActions Handler);
    public abstract void setStatusText(@Nullable ObservableField<String> StatusText);
    public abstract void setProgressText(@Nullable ObservableField<String> ProgressText);
}
