/*
 * Connects two clickable cards of the technical-explanation layout to an ExerciseLauncher. The
 * constructor creates two click callbacks, each tagged with a source id, and executeBindings
 * attaches them on the invalidate pass. A click comes back through _internalCallbackOnClick, which
 * reads the current handler and calls the matching launch method. The model variable is stored but
 * never observed, so the binding has no registration slots.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.money.NiuBiJiaKao.R;

public class ActivityTechExpLayoutBindingImpl extends ActivityTechExpLayoutBinding implements com.prironor.nbjk.generated.callback.ClickCallback.ClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are found by id; slots 1 and 2, the two cards, are found by tag; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.MyTopBarLayout, 3);
        sViewsWithIds.put(com.kwad.sdk.R.id.title, 4);
        sViewsWithIds.put(R.id.title2, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ActivityTechExpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, covering indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Source 1 is the trickSubject view, source 2 the technicalSubjects view
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // The handler is read when the click happens, not when the listeners are attached, so a
        // new handler needs no re-attaching; a click with a null handler does nothing, and any
        // source id other than 1 or 2 is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                com.prironor.nbjk.ui.activity.TechExpActivity.ExerciseLauncher handler = mHandler;
                if (handler != null) {
                    handler.launchSubject4Exercise();
                }
            }
        }
        else {
            com.prironor.nbjk.ui.activity.TechExpActivity.ExerciseLauncher handler = mHandler;
            if (handler != null) {
                handler.launchSubject1Exercise();
            }
        }
    }

    @Override
    public void setHandler(@Nullable com.prironor.nbjk.ui.activity.TechExpActivity.ExerciseLauncher Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is outside the 0x4 mask that executeBindings checks, so this rebind leaves
            // the listeners unchanged; the new handler is used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the model without setting flags or requesting a rebind, since executeBindings reads
     * nothing from it.
     */
    public void setModel(@Nullable com.prironor.nbjk.ui.viewmodel.TechExpModel Model) {
        this.mModel = Model;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the invalidate bit 0x4 attaches these listeners, so they are set on the first
            // pass after construction.
            this.technicalSubjects.setOnClickListener(mCallback3);
            this.trickSubject.setOnClickListener(mCallback4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the handler and id 33 sets the model; any other id returns false.
        if (1 == variableId) {
            setHandler((com.prironor.nbjk.ui.activity.TechExpActivity.ExerciseLauncher) variable);
        }
        else if (33 == variableId) {
            setModel((com.prironor.nbjk.ui.viewmodel.TechExpModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ActivityTechExpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing is watched for changes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.technicalSubjects.setTag(null);
        this.trickSubject.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 2);
        // Source id 1 goes to trickSubject and id 2, through mCallback3, to technicalSubjects;
        // these ids must match the cases in _internalCallbackOnClick.
        mCallback4 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 1);
        // Must come after the callbacks are created, because the pass it schedules attaches
        // mCallback3 and mCallback4.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
