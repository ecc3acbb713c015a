/*
 * Binds a bottom bar of three text views and a submit button to six observable fields and an
 * ExamActions handler, and uses a dirty-bit mask to decide which views need updating. Setters and
 * onFieldChange only set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings
 * later takes a snapshot of the mask, clears it, and touches only the views whose bits are set.
 * Clicks go through ClickCallback instances that call _internalCallbackOnClick with their id, and
 * that method reads the current handler. Every mask tested in executeBindings includes 0x80, so a
 * single invalidateAll refreshes every view.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.money.NiuBiJiaKao.R;

public class BottomSanliTrainLayoutBindingImpl extends BottomSanliTrainLayoutBinding implements com.prironor.nbjk.generated.callback.ClickCallback.ClickListener {

    /**
     * Null because this layout includes no other layouts; it is passed to mapBindings together
     * with viewIdMap.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Puts the view with id view into slot 5 of the bindings array. The constructor reads the
        // other slots as the root layout, the three text views and the submit button.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.view, 5);
    }

    // Dirty bits: 0x1-0x20 observed fields, 0x40 handler, 0x80 full rebind
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;

    /**
     * Each listener is a ClickCallback holding one source id from 1 to 4, which
     * _internalCallbackOnClick switches on. executeBindings attaches these listeners to views only
     * on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener3;

    @Nullable
    public final android.view.View.OnClickListener clickListener2;

    @Nullable
    public final android.view.View.OnClickListener clickListener4;

    @Nullable
    public final android.view.View.OnClickListener clickListener1;

    /**
     * mapBindings walks the view tree under root and fills a 6-slot array, which the second
     * constructor then unpacks by index.
     */
    public BottomSanliTrainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull
                                             android.view.View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public BottomSanliTrainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull
                                             android.view.View root, @NonNull
                                             Object[] bindings) {

        // Slots 2, 1, 3 and 5 go to the base class in its parameter order, while slot 0 (root
        // layout) and slot 4 (submit button) are kept as fields here. The 6 is the local field
        // count, one for each observable field the setters register under ids 0 to 5.
        super(bindingComponent, root, 6, (com.prironor.nbjk.widget.rview.RTextView) bindings[2], (com.prironor.nbjk.widget.rview.RTextView) bindings[1], (com.prironor.nbjk.widget.rview.RTextView) bindings[3], (android.view.View) bindings[5]);
        this.leftTextView.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.submitButton.setTag(null);

        this.centerTextView.setTag(null);
        this.rightTextView.setTag(null);

        // setRootTag attaches this binding to the root view so the binding can later be found from
        // that view.
        setRootTag(root);

        // These ids must match both the switch cases and the wiring in executeBindings: 1 is
        // centerTextView, 2 is leftTextView, 3 is rightTextView and 4 is submitButton. If one of
        // the three places changes without the others, clicks reach the wrong action.
        this.clickListener3 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 3);
        this.clickListener2 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 2);
        this.clickListener4 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 4);
        this.clickListener1 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 1);
        // Called only after all four listeners exist, because the full pass it schedules attaches
        // them to the views.
        invalidateAll();
    }

    /**
     * The handler is read at click time, so a click before setHandler, or after it is set to null,
     * does nothing. centerTextView, leftTextView and rightTextView (ids 1, 2, 3) all call
     * showIndexDialog; only the submit button (id 4) calls confirmSubmit.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        switch (sourceId) {

            case 1:
                {
                    // The handler is copied into a local so the null check and the call use the
                    // same reference, even if setHandler runs in between.
                    com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions handler = this.mHandler;


                    boolean handlerNonNull = handler != null;


                    if (handlerNonNull) {
                        handler.showIndexDialog();
                    }
                }
                break;

            case 2:
                {
                    com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions handler = this.mHandler;


                    boolean handlerNonNull = handler != null;


                    if (handlerNonNull) {
                        handler.showIndexDialog();
                    }
                }
                break;

            case 3:
                {
                    com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions handler = this.mHandler;


                    boolean handlerNonNull = handler != null;


                    if (handlerNonNull) {
                        handler.showIndexDialog();
                    }
                }
                break;

            case 4:
                {
                    com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions handler = this.mHandler;


                    boolean handlerNonNull = handler != null;


                    if (handlerNonNull) {
                        handler.confirmSubmit();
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
        // The mask is read and cleared under the lock. Bits that setters or observers set while
        // this pass runs stay in mDirtyFlags and trigger the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one consistent set of
        // references.
        androidx.databinding.ObservableField<java.lang.Boolean> visibleFlag = this.mVisibleFlag;

        androidx.databinding.ObservableField<java.lang.String> titleText = this.mTitleText;

        androidx.databinding.ObservableField<java.lang.String> subtitleText = this.mSubtitleText;

        androidx.databinding.ObservableField<java.lang.String> countText = this.mCountText;

        androidx.databinding.ObservableField<java.lang.String> statusText = this.mStatusText;

        androidx.databinding.ObservableField<java.lang.String> progressText = this.mProgressText;

        int submitVisibility = 0;

        java.lang.String submitText = null;

        // 129 is 0x80|0x1. safeUnbox turns a null field or a null value into false, so the submit
        // button becomes GONE unless visibleFlag holds true; otherwise submitVisibility stays 0
        // (View.VISIBLE).
        long visibleFlagDirty = dirtyFlags & 129;
        if (visibleFlagDirty != 0) {

            boolean visible = androidx.databinding.ViewDataBinding.safeUnbox((visibleFlag != null) ? visibleFlag.get() : null);
            if (visibleFlagDirty != 0) {
                dirtyFlags |= visible ? 512 : 256;
            }
            if (!visible) {
                submitVisibility = View.GONE;
            }
        }

        // 130 is 0x80|0x2. The value is fetched only when the bit is set, and it is only written
        // to rightTextView in that case.
        long titleTextDirty = dirtyFlags & 130;
        java.lang.String titleTextValue = (titleTextDirty != 0 && titleText != null) ? titleText.get() : null;

        // 164 is 0x80|0x20|0x4, so a change to either subtitleText or progressText rebuilds the
        // combined text. For example, subtitle "3" and progress "20" give "3/20" in
        // centerTextView.
        long progressDirty = dirtyFlags & 164;
        java.lang.String progressValue;
        if (progressDirty != 0) {

            java.lang.String subtitleTextValue = (subtitleText != null) ? subtitleText.get() : null;
            java.lang.String progressTextValue = (progressText != null) ? progressText.get() : null;
            progressValue = subtitleTextValue + "/" + progressTextValue;
        } else {

            progressValue = null;
        }

        // 136 is 0x80|0x8; countText goes to leftTextView.
        long countTextDirty = dirtyFlags & 136;
        java.lang.String countTextValue = (countTextDirty != 0 && countText != null) ? countText.get() : null;

        // 144 is 0x80|0x10. The label is the submit_test_str resource, then a space, then the
        // statusText value; a status of "12" ends the label with " 12".
        long statusTextDirty = dirtyFlags & 144;
        if (statusTextDirty != 0) {

            if (statusText != null) {
                submitText = statusText.get();
            }
            submitText =
            submitButton.getResources().getString(R.string.submit_test_str)
            + " " + submitText;
        }
        // Listeners are attached only on a full rebind. No mask here tests the handler bit 0x40,
        // because a new handler needs no rebinding when clicks read it at the moment they happen.
        if ((dirtyFlags & 128) != 0) {

            this.leftTextView.setOnClickListener(clickListener2);
            this.submitButton.setOnClickListener(clickListener4);
            this.centerTextView.setOnClickListener(clickListener1);
            this.rightTextView.setOnClickListener(clickListener3);
        }
        // Views are written only after every value has been computed. Each write is guarded by the
        // same mask its value was computed under, so a clear bit leaves that view untouched.
        if (countTextDirty != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTextView, countTextValue);
        }

        if (statusTextDirty != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitText);
        }

        // Uses the same 129 mask as the computation above, so when visibleFlag was not dirty the
        // default of 0 is never applied.
        if ((dirtyFlags & 129) != 0) {

            this.submitButton.setVisibility(submitVisibility);
        }

        if (progressDirty != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerTextView, progressValue);
        }

        if (titleTextDirty != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, titleTextValue);
        }

    }

    /**
     * Returns true while any bit is set. The mask starts as all ones, so a new binding reports
     * pending work until its first pass.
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
     * Overwrites the mask with 0x80 rather than OR-ing into it. No pending change is lost, because
     * every mask in executeBindings includes 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128;
        }
        requestRebind();

    }

    /**
     * Called for the observable registered under localFieldId by updateRegistration. A true result
     * means a dirty bit was set, and the base class then requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            // By the setters' updateRegistration calls, field 0 is visibleFlag, 1 is titleText, 2
            // is subtitleText, 3 is countText, 4 is statusText and 5 is progressText. Each handler
            // sets the same bit as that field's setter.
            case 0 :
                {
                    return onSubmitVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                }

            case 1 :
                {
                    return onProgressTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                }

            case 2 :
                {
                    return onSecondaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                }

            case 3 :
                {
                    return onScoreTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                }

            case 4 :
                {
                    return onSubmitSuffixChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                }

            case 5 :
                {
                    return onNameTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                }

        }

        return false;
    }

    /**
     * Sets bit 0x2 (titleText, shown in rightTextView) only for field id 0, the id an
     * ObservableField value change arrives with. Any other id returns false and schedules nothing.
     */
    public final boolean onProgressTextChanged(androidx.databinding.ObservableField<java.lang.String> localFieldObj, int fieldId) {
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
     * Sets bit 0x4 (subtitleText), the left part of centerTextView's text.
     */
    public final boolean onSecondaryTextChanged(androidx.databinding.ObservableField<java.lang.String> localFieldObj, int fieldId) {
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
     * Sets bit 0x8 (countText), which updates leftTextView.
     */
    public final boolean onScoreTextChanged(androidx.databinding.ObservableField<java.lang.String> localFieldObj, int fieldId) {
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
     * Sets bit 0x1 (visibleFlag), which drives the submit button's visibility.
     */
    public final boolean onSubmitVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> localFieldObj, int fieldId) {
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
     * Sets bit 0x10 (statusText), which rebuilds the submit label.
     */
    public final boolean onSubmitSuffixChanged(androidx.databinding.ObservableField<java.lang.String> localFieldObj, int fieldId) {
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
     * Sets bit 0x20 (progressText), the right part of centerTextView's text.
     */
    public final boolean onNameTextChanged(androidx.databinding.ObservableField<java.lang.String> localFieldObj, int fieldId) {
        switch (fieldId) {

            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 32L;
                }
                return true;
            }

        }

        return false;
    }

    /**
     * Dispatches on a numeric variable id and returns false for any id this layout does not use. A
     * value of the wrong type for its id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {

            setVisibleFlag((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        } else if (8 == variableId) {

            setTitleText((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (9 == variableId) {

            setSubtitleText((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (24 == variableId) {

            setHandler((com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions) variable);
        } else if (10 == variableId) {

            setCountText((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (34 == variableId) {

            setStatusText((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (35 == variableId) {

            setProgressText((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The order of steps matters. updateRegistration first moves observation from the old field to
     * the new one, the reference is stored, then the bit is set and a rebind requested so the new
     * field's current value shows even if it never changes.
     */
    @Override
    public void setVisibleFlag(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> VisibleFlag) {

        updateRegistration(0, VisibleFlag);
        this.mVisibleFlag = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Registers the field as local field 1; bit 0x2 then refreshes rightTextView.
     */
    @Override
    public void setTitleText(@Nullable androidx.databinding.ObservableField<java.lang.String> TitleText) {

        updateRegistration(1, TitleText);
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Registers the field as local field 2; bit 0x4 rebuilds centerTextView's text.
     */
    @Override
    public void setSubtitleText(@Nullable androidx.databinding.ObservableField<java.lang.String> SubtitleText) {

        updateRegistration(2, SubtitleText);
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The handler is not observed, so there is no updateRegistration call; its bit 0x40 changes no
     * view.
     */
    @Override
    public void setHandler(@Nullable com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions handler) {

        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Registers the field as local field 3; bit 0x8 refreshes leftTextView.
     */
    @Override
    public void setCountText(@Nullable androidx.databinding.ObservableField<java.lang.String> CountText) {

        updateRegistration(3, CountText);
        this.mCountText = CountText;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Registers the field as local field 4; bit 0x10 rebuilds the submit label.
     */
    @Override
    public void setStatusText(@Nullable androidx.databinding.ObservableField<java.lang.String> StatusText) {

        updateRegistration(4, StatusText);
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Registers the field as local field 5; bit 0x20 rebuilds centerTextView's text.
     */
    @Override
    public void setProgressText(@Nullable androidx.databinding.ObservableField<java.lang.String> ProgressText) {

        updateRegistration(5, ProgressText);
        this.mProgressText = ProgressText;
        synchronized(this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

}
