/*
 * Binds a result screen's views to a SimulateExerciseModel, and its two buttons to a ResultActions
 * listener, on top of the androidx data binding class ViewDataBinding. Setters and
 * observable-field callbacks never touch views: they only OR bits into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits and
 * re-reads only the model fields whose bit, the model bit or the full-invalidate bit is set. It
 * then writes only the views those bits feed. Each field it reads is re-registered, so later
 * changes to that field come back through onFieldChange.
 */
package com.prironor.nbjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.money.NiuBiJiaKao.R;
import com.prironor.nbjk.generated.callback.ClickCallback;
import com.prironor.nbjk.ui.activity.SimulateExerciseResultActivity;
import com.prironor.nbjk.ui.viewmodel.SimulateExerciseModel;

public class ActivitySimulateResultLayoutBindingImpl extends ActivitySimulateResultLayoutBinding implements ClickCallback.ClickListener {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 8 to 11 follow the expression-bound slots 0 to 7, so the array size of 12 passed
        // to mapBindings covers both groups.
        sViewsWithIds.put(R.id.flBack, 8);
        sViewsWithIds.put(R.id.resultInfoCv, 9);
        sViewsWithIds.put(R.id.standardStr, 10);
        sViewsWithIds.put(R.id.view, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Listener for actionButton, built once with source id 1; it is attached only when the
     * full-invalidate bit 0x20 is set.
     */
    @Nullable
    public final View.OnClickListener mCallback11;
    /**
     * Listener for secondaryButton, built with source id 2, which _internalCallbackOnClick routes
     * to closeResult.
     */
    @Nullable
    public final View.OnClickListener mCallback12;

    public ActivitySimulateResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 12 views into an array indexed by slot, then hands it to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySimulateResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable-field slots this binding can register, matching ids 0
        // to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[4]
            , (AppCompatButton) bindings[6]
            , (CardView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (View) bindings[11]
            );
        // Clears the tags that marked these views during mapping, now that each view is held in a
        // field.
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryButton.setTag(null);
        this.infoView.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback12 = new ClickCallback(this, 2);
        // Source id 1 selects the startExerciseAgain branch of _internalCallbackOnClick.
        mCallback11 = new ClickCallback(this, 1);
        // Sets only the bit 0x20, and every mask in executeBindings includes it, so the first pass
        // reads all fields and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 already triggers every update that the other bits
                // could trigger.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including the listener bit 0x10, which drives no
            // view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 31 goes to setViewModel and 7 to setListener; any other id returns false, so the
        // caller learns the variable is not part of this layout.
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((SimulateExerciseModel) variable);
        }
        else if (7 == variableId) {
            setListener((SimulateExerciseResultActivity.ResultActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SimulateExerciseModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the count, time and status masks, so a new model re-reads and
            // re-registers all three; with a null model, count binds as 0 with null subtitle text,
            // time as the label followed by "null", and status as null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable SimulateExerciseResultActivity.ResultActions Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x10 is in no mask in executeBindings, so a new listener updates no view; clicks
            // still reach it because _internalCallbackOnClick reads the field on every click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 count, 1 time, 2 status); an
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((IntObservableField) object, fieldId);
            case 1 :
                return onTimeChanged((StringObservableField) object, fieldId);
            case 2 :
                return onStatusChanged((StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onCountChanged(IntObservableField ViewModelCount, int fieldId) {
        // Only property id 0 marks bit 0x1; returning true makes the base class request a rebind,
        // while false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeChanged(StringObservableField ViewModelTime, int fieldId) {
        // Same rule for time, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(StringObservableField ViewModelStatus, int fieldId) {
        // Same rule for status, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot switch models halfway
        // through the pass.
        SimulateExerciseModel viewModel = this.viewModel;
        // These defaults reach a view only through a null model or field, because each view write
        // below uses the same mask as the read that fills its value.
        int viewModelCountGetSafeUnbox = 0;
        String viewModelCountGetToString = null;
        String stringKeyTime = null;
        String viewModelStatusGet = null;

        // 0x2f is the union of the three read masks; it skips all reads when only the listener bit
        // is set.
        if ((dirtyFlags & 0x2fL) != 0) {
                // 0x29 is count 0x1, model 0x8 and invalidate 0x20; for example, a count change
                // sets 0x1, so this branch runs while the time (0x2a) and status (0x2c) branches
                // do not.
                if ((dirtyFlags & 0x29L) != 0) {
                        IntObservableField viewModelCount = null;
                        if (viewModel != null) {
                            // read viewModel.count
                            viewModelCount = viewModel.getCount();
                        }
                        // Re-registering on every pass moves the observer onto the current model's
                        // field; passing null drops the earlier registration.
                        updateRegistration(0, viewModelCount);

                        // read viewModel.count.get()
                        Integer viewModelCountGet = viewModelCount != null ? viewModelCount.get() : null;
                        // The subtitle text stays null when count is absent, while safeUnbox turns
                        // a missing count into 0 for the image, title and hint adapters.
                        viewModelCountGetToString = viewModelCountGet != null ? viewModelCountGet.toString() : null;
                        viewModelCountGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelCountGet);
                }
                // 0x2a is time 0x2 plus the model and invalidate bits; a null time still yields
                // the label followed by "null" through string concatenation.
                if ((dirtyFlags & 0x2aL) != 0) {
                        StringObservableField viewModelTime = null;
                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.getTime();
                        }
                        // Slot 1 routes later time changes to onTimeChanged.
                        updateRegistration(1, viewModelTime);

                        // read ("用时:") + (viewModel.time.get())
                        stringKeyTime = ("用时:") + (viewModelTime != null ? viewModelTime.get() : null);
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                        StringObservableField viewModelStatus = null;
                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatus = viewModel.getStatus();
                        }
                        // Slot 2 routes later status changes to onStatusChanged.
                        updateRegistration(2, viewModelStatus);

                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus != null ? viewModelStatus.get() : null;
                }
        }
        // Status text is pushed to actionButton only when status, the model or everything was
        // invalidated.
        if ((dirtyFlags & 0x2cL) != 0) {
            ImageBindingAdapter.bindButtonText(this.actionButton, viewModelStatusGet);
        }
        // Listeners are attached only on full invalidation, because they never change and the
        // target they call is looked up per click.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(mCallback11);
            this.secondaryButton.setOnClickListener(mCallback12);
        }
        // The four count-driven views update together: image, title and hint from the unboxed
        // count, and the subtitle from its text form.
        if ((dirtyFlags & 0x29L) != 0) {
            ImageBindingAdapter.bindResultImage(this.imageView, viewModelCountGetSafeUnbox);
            ImageBindingAdapter.bindResultTitle(this.titleView, viewModelCountGetSafeUnbox);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelCountGetToString);
            ImageBindingAdapter.bindResultHint(this.valueView, viewModelCountGetSafeUnbox);
        }
        // infoView receives the labelled time string built in the 0x2a branch.
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.infoView, stringKeyTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SimulateExerciseResultActivity.ResultActions listener = this.listener;
        // listener != null
        boolean mListenerJavaLangObjectNull = false;
        // Checked once before the switch; with no listener set, a click does nothing.
        mListenerJavaLangObjectNull = (listener) != (null);

        // sourceId is the id each ClickCallback was built with: 2 for secondaryButton, 1 for
        // actionButton.
        switch(sourceId) {
            case 2: {
                if (mListenerJavaLangObjectNull) {

                    listener.closeResult();
                }
                break;
            }
            case 1: {
                if (mListenerJavaLangObjectNull) {

                    listener.startExerciseAgain();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.status
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
    flag mapping end*/
}
