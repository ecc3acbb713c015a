/*
 * Declares the views and bindable variables of a bottom exercise bar and leaves the setters to
 * BottomTrainExerciseLayoutBindingImpl. That subclass fills the view fields from the inflated
 * layout and keeps the variables observed. The view fields are final and set once by the
 * constructor. The six variable fields are plain public fields, which the subclass setters write
 * before marking them dirty.
 */
package com.prironor.nbjk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BottomTrainExerciseLayoutBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Seven fields share the RTextView type, so only the argument order in the constructor decides
     * which view goes into which field. A swapped argument still compiles.
     */
    @NonNull
    public final com.prironor.nbjk.widget.rview.RTextView tvTitle;

    @NonNull
    public final com.prironor.nbjk.widget.rview.RTextView tvOption1;

    @NonNull
    public final com.prironor.nbjk.widget.rview.RTextView tvOption2;

    @NonNull
    public final com.prironor.nbjk.widget.rview.RTextView tvOption3;

    @NonNull
    public final com.prironor.nbjk.widget.rview.RTextView tvOption4;

    @NonNull
    public final com.prironor.nbjk.widget.rview.RTextView tvOption5;

    @NonNull
    public final com.prironor.nbjk.widget.rview.RTextView tvOption6;

    @NonNull
    public final com.prironor.nbjk.widget.roundshadowimageview.RoundShadowImageView ivImage;

    /**
     * tvTechSkill and divider are only held here; the subclass binds no data or clicks to them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTechSkill;

    @NonNull
    public final android.view.View divider;

    /**
     * Assign these fields only through the setters. Writing a field directly skips the observer
     * registration and the dirty bit, so the views keep their old content until a later pass whose
     * mask covers that field.
     */
    @Bindable
    public androidx.databinding.ObservableField<java.lang.String> titleText;

    @Bindable
    public androidx.databinding.ObservableField<java.lang.Boolean> showDetails;

    @Bindable
    public androidx.databinding.ObservableField<java.lang.String> thirdText;

    @Bindable
    public androidx.databinding.ObservableField<java.lang.String> secondText;

    @Bindable
    public com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions listener;

    @Bindable
    public androidx.databinding.ObservableField<java.lang.String> firstText;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the subclass
     * passes 5, one for each ObservableField variable.
     */
    public BottomTrainExerciseLayoutBinding(Object _bindingComponent,
                                            android.view.View _root,
                                            int _localFieldCount,
                                            com.prironor.nbjk.widget.rview.RTextView tvTitle,
                                            com.prironor.nbjk.widget.rview.RTextView tvOption1,
                                            com.prironor.nbjk.widget.rview.RTextView tvOption2,
                                            com.prironor.nbjk.widget.rview.RTextView tvOption3,
                                            com.prironor.nbjk.widget.rview.RTextView tvOption4,
                                            com.prironor.nbjk.widget.rview.RTextView tvOption5,
                                            com.prironor.nbjk.widget.rview.RTextView tvOption6,
                                            com.prironor.nbjk.widget.roundshadowimageview.RoundShadowImageView ivImage,
                                            androidx.appcompat.widget.AppCompatTextView tvTechSkill,
                                            android.view.View divider) {

        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        this.tvOption3 = tvOption3;
        this.tvOption4 = tvOption4;
        this.tvOption5 = tvOption5;
        this.tvOption6 = tvOption6;
        this.ivImage = ivImage;
        this.tvTechSkill = tvTechSkill;
        this.divider = divider;
    }

    /**
     * Each implementation registers the given ObservableField for change notifications and
     * schedules a rebind; passing null stops observing that field.
     */
    public abstract void setTitleText(@Nullable androidx.databinding.ObservableField<java.lang.String> titleText);

    public abstract void setShowDetails(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> showDetails);

    public abstract void setThirdText(@Nullable androidx.databinding.ObservableField<java.lang.String> thirdText);

    public abstract void setSecondText(@Nullable androidx.databinding.ObservableField<java.lang.String> secondText);

    public abstract void setListener(@Nullable com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions listener);

    public abstract void setFirstText(@Nullable androidx.databinding.ObservableField<java.lang.String> firstText);

}
