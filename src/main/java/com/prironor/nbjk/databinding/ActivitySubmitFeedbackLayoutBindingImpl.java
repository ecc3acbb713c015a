/*
 * Binds the submit-feedback layout to a FeedBackModel, whose flag LiveData decides whether the
 * back button is shown. setModel or a LiveData change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the bits, reads the LiveData, registers on it,
 * and sets the button's visibility. Because there is only one output, any of the three input bits
 * triggers the full read.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.money.NiuBiJiaKao.R;

public class ActivitySubmitFeedbackLayoutBindingImpl extends ActivitySubmitFeedbackLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 10 of the 11-entry array; slot 0 is the root and slot 1, the back
        // button, is found by tag.
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.chooseRg, 3);
        sViewsWithIds.put(R.id.encounterQuestionRb, 4);
        sViewsWithIds.put(R.id.useCommentRb, 5);
        sViewsWithIds.put(R.id.examInfoCv, 6);
        sViewsWithIds.put(R.id.contentEt, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.phoneEt, 9);
        sViewsWithIds.put(R.id.submitBt, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubmitFeedbackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySubmitFeedbackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, which holds the flag LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            );
        // Clears the locating tag on the two views found by tag: backButton and the root.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set and replaces the all-ones initial flags with the
        // invalidate bit 0x4, so the first pass sets the button's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 32, cast to FeedBackModel; any other id returns false.
        if (32 == variableId) {
            setModel((com.prironor.nbjk.ui.viewmodel.FeedBackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prironor.nbjk.ui.viewmodel.FeedBackModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Casts to EventLiveData<Boolean>, so the object in slot 0 must be of that type or
                // this throws.
                return onChangeModelFlagLiveData((com.prironor.nbjk.ui.base.EventLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelFlagLiveData(com.prironor.nbjk.ui.base.EventLiveData<java.lang.Boolean> ModelFlagLiveData, int fieldId) {
        // Only property id 0 sets bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prironor.nbjk.ui.viewmodel.FeedBackModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelFlagLiveData = null;
        int modelFlagLiveDataBooleanValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean modelFlagLiveDataGetValue = null;

        // Mask 0x7 is bits 0x1, 0x2 and 0x4; any one of them re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.flagLiveData
                modelFlagLiveData = model.getFlagLiveData();
            }
            // Observes this LiveData in slot 0 and replaces any previous one; LiveData updates
            // reach the binding only once it has a lifecycle owner.
            updateLiveDataRegistration(0, modelFlagLiveData);


            if (modelFlagLiveData != null) {
                // read model.flagLiveData.getValue()
                modelFlagLiveDataGetValue = modelFlagLiveData.getValue();
            }


            // read model.flagLiveData.getValue().booleanValue(), a missing value counts as false
            boolean modelFlagLiveDataGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(modelFlagLiveDataGetValue);
            // Example: a null model, a null LiveData or a null value each unbox to false, making
            // the button GONE; only true makes it VISIBLE.
            if(modelFlagLiveDataGetValueBooleanValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // read model.flagLiveData.getValue().booleanValue() ? View.VISIBLE : View.GONE
            modelFlagLiveDataBooleanValueViewVISIBLEViewGONE = ((modelFlagLiveDataGetValueBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.backButton.setVisibility(modelFlagLiveDataBooleanValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.flagLiveData
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): model.flagLiveData.getValue().booleanValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.flagLiveData.getValue().booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
