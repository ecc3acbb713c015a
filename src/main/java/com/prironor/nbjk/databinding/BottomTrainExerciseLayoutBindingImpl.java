/*
 * Binds the exercise bar's seven text views and its image to five observable fields and an
 * ExamActions listener, using a dirty-bit mask. Setters and onFieldChange set bits under a lock,
 * and executeBindings takes a snapshot of the mask and updates only the views whose bits are set.
 * showDetails switches visibility between tvOption1 and the pair tvOption4 and tvOption5, and two
 * fields are joined into one counter text. Each click goes through a ClickCallback id to a
 * listener method. Every mask includes 0x40, the bit invalidateAll sets, so one full pass
 * refreshes everything.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.money.NiuBiJiaKao.R;

public class BottomTrainExerciseLayoutBindingImpl extends BottomTrainExerciseLayoutBinding implements com.prironor.nbjk.generated.callback.ClickCallback.ClickListener {

    /**
     * Null because this layout includes no other layouts; it is passed to mapBindings with
     * viewIdMap.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Gives slot 9 to the view with id view and slot 10 to techSkillTv, so mapBindings fills
        // those slots from ids.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.view, 9);
        viewIdMap.put(R.id.techSkillTv, 10);
    }

    // Dirty bits: 0x1-0x10 observed fields, 0x20 listener, 0x40 full rebind
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Each ClickCallback holds one source id from 1 to 8, which _internalCallbackOnClick switches
     * on; each field's name ends in its id.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener2;

    @Nullable
    public final android.view.View.OnClickListener clickListener8;

    @Nullable
    public final android.view.View.OnClickListener clickListener4;

    @Nullable
    public final android.view.View.OnClickListener clickListener5;

    @Nullable
    public final android.view.View.OnClickListener clickListener3;

    @Nullable
    public final android.view.View.OnClickListener clickListener1;

    @Nullable
    public final android.view.View.OnClickListener clickListener7;

    @Nullable
    public final android.view.View.OnClickListener clickListener6;

    public BottomTrainExerciseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                @NonNull
                                                android.view.View root) {

        // The array has 11 slots: the root in 0, the image in 1, the seven text views in 2 to 8,
        // and the two id-mapped views in 9 and 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    public BottomTrainExerciseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                @NonNull
                                                android.view.View root, @NonNull
                                                Object[] bindings) {

        // Slots map to fields as follows: tvTitle 8, tvOption1 3, tvOption2 6, tvOption3 5,
        // tvOption4 4, tvOption5 2, tvOption6 7, ivImage 1, tvTechSkill 10 and divider 9. The 5 is
        // the local field count, matching registrations 0 to 4 in the setters.
        super(bindingComponent, root, 5, (com.prironor.nbjk.widget.rview.RTextView) bindings[8], (com.prironor.nbjk.widget.rview.RTextView) bindings[3], (com.prironor.nbjk.widget.rview.RTextView) bindings[6], (com.prironor.nbjk.widget.rview.RTextView) bindings[5], (com.prironor.nbjk.widget.rview.RTextView) bindings[4], (com.prironor.nbjk.widget.rview.RTextView) bindings[2], (com.prironor.nbjk.widget.rview.RTextView) bindings[7], (com.prironor.nbjk.widget.roundshadowimageview.RoundShadowImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (android.view.View) bindings[9]);
        this.tvTitle.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.tvOption1.setTag(null);
        this.tvOption2.setTag(null);
        this.tvOption3.setTag(null);
        this.tvOption4.setTag(null);
        this.tvOption5.setTag(null);
        this.tvOption6.setTag(null);
        this.ivImage.setTag(null);

        setRootTag(root);

        // These ids must agree with both the wiring in executeBindings and the switch in
        // _internalCallbackOnClick. If one of them changes without the others, clicks go to the
        // wrong action.
        this.clickListener2 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 2);
        this.clickListener8 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 8);
        this.clickListener4 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 4);
        this.clickListener5 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 5);
        this.clickListener3 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 3);
        this.clickListener1 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 1);
        this.clickListener7 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 7);
        this.clickListener6 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 6);
        // Called only after all eight listeners exist, because the full pass it schedules attaches
        // them to the views.
        invalidateAll();
    }

    /**
     * The listener is read at click time; if it is null, the click does nothing. ivImage calls
     * showTip, tvOption5 calls prevQuestion and tvOption1 calls removeQuestion. tvOption4 calls
     * nextQuestion, tvOption2 calls showExplain, and tvTitle, tvOption3 and tvOption6 call
     * showIndexDialog.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        switch (sourceId) {

            case 1:
                {
                    // The listener is copied into a local so the null check and the call use the
                    // same reference.
                    com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions listener = this.listener;


                    boolean listenerNonNull = listener != null;


                    if (listenerNonNull) {
                        listener.showTip();
                    }
                }
                break;

            case 2:
                {
                    com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions listener = this.listener;


                    boolean listenerNonNull = listener != null;


                    if (listenerNonNull) {
                        listener.prevQuestion();
                    }
                }
                break;

            case 3:
                {
                    com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions listener = this.listener;


                    boolean listenerNonNull = listener != null;


                    if (listenerNonNull) {
                        listener.removeQuestion();
                    }
                }
                break;

            case 4:
                {
                    com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions listener = this.listener;


                    boolean listenerNonNull = listener != null;


                    if (listenerNonNull) {
                        listener.nextQuestion();
                    }
                }
                break;

            case 5:
                {
                    com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions listener = this.listener;


                    boolean listenerNonNull = listener != null;


                    if (listenerNonNull) {
                        listener.showIndexDialog();
                    }
                }
                break;

            case 6:
                {
                    com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions listener = this.listener;


                    boolean listenerNonNull = listener != null;


                    if (listenerNonNull) {
                        listener.showExplain();
                    }
                }
                break;

            case 7:
                {
                    com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions listener = this.listener;


                    boolean listenerNonNull = listener != null;


                    if (listenerNonNull) {
                        listener.showIndexDialog();
                    }
                }
                break;

            case 8:
                {
                    com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions listener = this.listener;


                    boolean listenerNonNull = listener != null;


                    if (listenerNonNull) {
                        listener.showIndexDialog();
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is read and cleared under the lock, so bits set while this pass runs are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> showDetails = this.showDetails;

        androidx.databinding.ObservableField<java.lang.String> titleText = this.titleText;

        androidx.databinding.ObservableField<java.lang.String> thirdText = this.thirdText;

        androidx.databinding.ObservableField<java.lang.String> secondText = this.secondText;

        androidx.databinding.ObservableField<java.lang.String> firstText = this.firstText;

        // These defaults matter only when showDetails is dirty. Otherwise the visibility block
        // below is skipped as well, and they are never written.
        int option1Visibility = View.VISIBLE;

        int detailOptionsVisibility;

        // 65 is 0x40|0x1, and safeUnbox maps a null field or value to false. When the value is
        // true, tvOption1 is VISIBLE and tvOption4 and tvOption5 are INVISIBLE; when false, it is
        // the reverse. Exactly one side is shown, and both keep their layout space.
        long showDetailsDirty = dirtyFlags & 65;
        if (showDetailsDirty != 0) {

            boolean showDetailsValue = androidx.databinding.ViewDataBinding.safeUnbox((showDetails != null) ? showDetails.get() : null);
            if (showDetailsDirty != 0) {
                dirtyFlags |= showDetailsValue ? (256 | 1024) : (128 | 512);
            }
            detailOptionsVisibility = showDetailsValue ? View.INVISIBLE : View.VISIBLE;
            if (!showDetailsValue) {
                option1Visibility = View.INVISIBLE;
            }
        } else {

            detailOptionsVisibility = View.VISIBLE;
        }

        // 66 is 0x40|0x2. titleText is read only when that bit is set, and it goes to tvOption6.
        long titleTextDirty = dirtyFlags & 66;
        java.lang.String titleTextValue = (titleTextDirty != 0 && titleText != null) ? titleText.get() : null;

        // 84 is 0x40|0x10|0x4, so a change to either thirdText or firstText rebuilds tvOption3's
        // text. For example, thirdText "4" and firstText "50" give "4/50".
        long progressDirty = dirtyFlags & 84;
        java.lang.String progressValue;
        if (progressDirty != 0) {

            java.lang.String thirdTextValue = (thirdText != null) ? thirdText.get() : null;
            java.lang.String firstTextValue = (firstText != null) ? firstText.get() : null;
            progressValue = thirdTextValue + "/" + firstTextValue;
        } else {

            progressValue = null;
        }

        // 72 is 0x40|0x8. secondText is read only when that bit is set, and it goes to tvTitle.
        long secondTextDirty = dirtyFlags & 72;
        java.lang.String secondTextValue = (secondTextDirty != 0 && secondText != null) ? secondText.get() : null;

        if (secondTextDirty != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, secondTextValue);
        }
        // Listeners are attached only on a full pass. No mask tests the listener bit 0x20, because
        // clicks read this.listener at the moment they happen.
        if ((dirtyFlags & 64) != 0) {

            this.tvTitle.setOnClickListener(clickListener8);
            this.tvOption1.setOnClickListener(clickListener3);
            this.tvOption2.setOnClickListener(clickListener6);
            this.tvOption3.setOnClickListener(clickListener5);
            this.tvOption4.setOnClickListener(clickListener4);
            this.tvOption5.setOnClickListener(clickListener2);
            this.tvOption6.setOnClickListener(clickListener7);
            this.ivImage.setOnClickListener(clickListener1);
        }
        // Applies the visibilities computed above, under the same 65 mask they were computed with.
        if ((dirtyFlags & 65) != 0) {

            this.tvOption1.setVisibility(option1Visibility);
            this.tvOption4.setVisibility(detailOptionsVisibility);
            this.tvOption5.setVisibility(detailOptionsVisibility);
        }

        if (progressDirty != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption3, progressValue);
        }

        if (titleTextDirty != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption6, titleTextValue);
        }

    }

    /**
     * Returns true while any bit is set. The mask starts as all ones, so work is pending until the
     * first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }

    /**
     * Overwrites the mask with 0x40 rather than OR-ing into it. Pending changes are still covered,
     * because every mask in executeBindings includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64;
        }
        requestRebind();

    }

    /**
     * Field ids follow the setters' updateRegistration calls: 0 is showDetails, 1 titleText, 2
     * thirdText, 3 secondText and 4 firstText. Each handler sets the same bit as that field's
     * setter, and a true result makes the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0 :
                {
                    return onShowDetailsChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                }

            case 1 :
                {
                    return onFirstTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                }

            case 2 :
                {
                    return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                }

            case 3 :
                {
                    return onThirdTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                }

            case 4 :
                {
                    return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                }

        }

        return false;
    }

    /**
     * Sets bit 0x2 (titleText, shown in tvOption6) only for field id 0, the id an ObservableField
     * value change arrives with; any other id returns false.
     */
    public final boolean onFirstTextChanged(androidx.databinding.ObservableField<java.lang.String> localFieldObj, int fieldId) {
        switch (fieldId) {

            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }

        }

        return false;
    }

    /**
     * Sets bit 0x4 (thirdText), the left part of tvOption3's counter.
     */
    public final boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.String> localFieldObj, int fieldId) {
        switch (fieldId) {

            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }

        }

        return false;
    }

    /**
     * Sets bit 0x8 (secondText), which updates tvTitle.
     */
    public final boolean onThirdTextChanged(androidx.databinding.ObservableField<java.lang.String> localFieldObj, int fieldId) {
        switch (fieldId) {

            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }

        }

        return false;
    }

    /**
     * Sets bit 0x10 (firstText), the right part of tvOption3's counter.
     */
    public final boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.String> localFieldObj, int fieldId) {
        switch (fieldId) {

            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            }

        }

        return false;
    }

    /**
     * Sets bit 0x1 (showDetails), which recomputes the three option visibilities.
     */
    public final boolean onShowDetailsChanged(androidx.databinding.ObservableField<java.lang.Boolean> localFieldObj, int fieldId) {
        switch (fieldId) {

            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }

        }

        return false;
    }

    /**
     * BottomSanliTrainLayoutBindingImpl also uses ids 8, 9, 10, 24 and 35, so the same sequence of
     * setVariable calls can feed either layout; 36 is used only here. An unknown id returns false,
     * and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {

            setShowDetails((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        } else if (8 == variableId) {

            setTitleText((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (9 == variableId) {

            setThirdText((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (24 == variableId) {

            setListener((com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions) variable);
        } else if (10 == variableId) {

            setSecondText((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (35 == variableId) {

            setFirstText((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Registers the field as local field 1 before storing it, then sets bit 0x2 and schedules a
     * pass so the current value shows right away.
     */
    @Override
    public void setTitleText(@Nullable androidx.databinding.ObservableField<java.lang.String> TitleText) {

        updateRegistration(1, TitleText);
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Registers the field as local field 2; bit 0x4 rebuilds tvOption3's counter.
     */
    @Override
    public void setThirdText(@Nullable androidx.databinding.ObservableField<java.lang.String> ThirdText) {

        updateRegistration(2, ThirdText);
        this.thirdText = ThirdText;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Registers the field as local field 3; bit 0x8 refreshes tvTitle.
     */
    @Override
    public void setSecondText(@Nullable androidx.databinding.ObservableField<java.lang.String> SecondText) {

        updateRegistration(3, SecondText);
        this.secondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Registers the field as local field 4; bit 0x10 rebuilds tvOption3's counter.
     */
    @Override
    public void setFirstText(@Nullable androidx.databinding.ObservableField<java.lang.String> FirstText) {

        updateRegistration(4, FirstText);
        this.firstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * The listener is not observed; its bit 0x20 changes no view.
     */
    @Override
    public void setListener(@Nullable com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions listener) {

        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Registers the field as local field 0 with bit 0x1. Passing null hides tvOption1 and shows
     * tvOption4 and tvOption5, the same result as false.
     */
    @Override
    public void setShowDetails(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> ShowDetails) {

        updateRegistration(0, ShowDetails);
        this.showDetails = ShowDetails;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

}
