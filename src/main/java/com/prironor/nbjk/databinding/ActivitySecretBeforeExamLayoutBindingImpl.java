/*
 * Shows an image chosen from a SecretModel's count and placeholder drawable on the pre-exam screen
 * layout. The constructor maps nine views, passes them to the parent binding, clears the tags of
 * the two bound views and invalidates everything so a first bind is queued. setSecretModel and the
 * two onChange handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings takes
 * and clears those bits, re-registers on the model's observables at local ids 0 and 1, and calls
 * ImageBindingAdapter.loadImageRes. mDirtyFlags is the state shared by every path, and each read
 * or write of it holds the lock on this binding.
 */
package com.prironor.nbjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.money.NiuBiJiaKao.R;

/**
 * 密卷开考前
 */
public class ActivitySecretBeforeExamLayoutBindingImpl extends ActivitySecretBeforeExamLayoutBinding  {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view resource id to its slot in the bindings array. Slot 0 is the root and
        // slot 1 is the image view; neither is listed here, and both get their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.flBack, 3);
        sViewsWithIds.put(R.id.tv_back, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.secretBt1, 7);
        sViewsWithIds.put(R.id.secretBt2, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an array of 9 slots, indexes 0 to 8, which is the highest index in
     * sViewsWithIds plus one.
     */
    public ActivitySecretBeforeExamLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySecretBeforeExamLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields (count at id 0, placeHolder at id 1) that
        // the parent binding tracks for onFieldChange. Each cast must match the real view type at
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the tags of the image view and the root here, after mapping, leaves them free
        // for other uses.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only flag 0x8, which still passes the 0xf test in executeBindings, so the first
        // pass loads the image even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x8. Any single bit
                // already forces the full rebind, so nothing is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, which tells the caller that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 30 is the BR id of the secret model variable
        if (30 == variableId) {
            // A value of the wrong type for id 30 throws ClassCastException here.
            setSecretModel((com.prironor.nbjk.ui.viewmodel.SecretModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecretModel(@Nullable com.prironor.nbjk.ui.viewmodel.SecretModel SecretModel) {
        // The field is assigned outside the lock and flag 0x4 inside it. The later requestRebind
        // makes executeBindings read the new model.
        this.mSecretModel = SecretModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that the variable with id 30 changed. The
        // rebind request that follows is separate.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the registration index used in executeBindings: 0 is count and 1 is
        // placeHolder. The parent binding uses a true result to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((com.prironor.nbjk.databinding.IntObservableField) object, fieldId);
            case 1 :
                return onChangePlaceHolder((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCount(com.prironor.nbjk.databinding.IntObservableField Count, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like onChangeCount, but sets bit 0x2. Any nonzero fieldId returns false and queues no
     * rebind.
     */
    public final boolean onChangePlaceHolder(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PlaceHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock means a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countGetInt = 0;
        com.prironor.nbjk.ui.viewmodel.SecretModel secretModel = mSecretModel;
        java.lang.Integer countGet = null;
        android.graphics.drawable.Drawable placeHolderGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> secretModelPlaceHolder = null;
        com.prironor.nbjk.databinding.IntObservableField secretModelCount = null;
        android.graphics.drawable.Drawable placeHolderGetValue = null;

        // Mask 0xf covers all four flags, so any change re-reads both values. For example, a
        // placeholder change sets 0x2, and 0x2 & 0xf is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {



                if (secretModel != null) {
                    // read secretModel.count
                    secretModelCount = secretModel.getCount();
                    // read secretModel.placeHolder
                    secretModelPlaceHolder = secretModel.getPlaceHolder();
                }
                // Registering again on every pass moves the listeners to the new model's fields
                // when the model is replaced. Passing null when the model is null drops the old
                // registration.
                updateRegistration(0, secretModelCount);
                updateRegistration(1, secretModelPlaceHolder);


                // Null checks keep the pass working with no model: countGet stays null, and
                // safeUnbox then turns it into 0.
                if (secretModelCount != null) {
                    // read secretModel.count.get()
                    countGet = secretModelCount.get();
                }
                if (secretModelPlaceHolder != null) {
                    // read secretModel.placeHolder.get()
                    placeHolderGet = secretModelPlaceHolder.get();
                }


                // read secretModel.count.get()
                countGetInt = androidx.databinding.ViewDataBinding.safeUnbox(countGet);
                // read secretModel.placeHolder.get()
                placeHolderGetValue = placeHolderGet;
        }
        // Uses the same mask as the read block, so the image reloads whenever values were re-read.
        // With no model this calls loadImageRes with 0 and two null drawables. The placeholder is
        // passed as both drawable arguments.
        if ((dirtyFlags & 0xfL) != 0) {

            com.prironor.nbjk.databinding.ImageBindingAdapter.loadImageRes(this.imageView, countGetInt, placeHolderGetValue, placeHolderGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secretModel.count
        flag 1 (0x2L): secretModel.placeHolder
        flag 2 (0x4L): secretModel
        flag 3 (0x8L): null
    flag mapping end*/
}
