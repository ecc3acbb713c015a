/*
 * Shows the LearningModel's material name, formatted through a string resource, in a text view,
 * and re-applies it when either the model or the name observable changes. setLearningModel and
 * onNameChanged only set dirty bits. executeBindings then takes and clears those bits under the
 * lock, re-registers slot 0 on the current name observable and writes the formatted text.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.money.NiuBiJiaKao.R;

public class ActivityLearningMaterialLayoutBindingImpl extends ActivityLearningMaterialLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar and recycler view take slots 2 and 3; slot 1 is the material text view,
        // which has no entry here.
        sViewsWithIds.put(R.id.MyTopBarLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView materialTextView;

    public ActivityLearningMaterialLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityLearningMaterialLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0, used for the material name.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.materialTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.materialTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the pass after this runs the whole of
                // executeBindings.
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
        // Id 18 is the same id setLearningModel reports through notifyPropertyChanged.
        if (18 == variableId) {
            setLearningModel((com.prironor.nbjk.ui.viewmodel.LearningModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLearningModel(@Nullable com.prironor.nbjk.ui.viewmodel.LearningModel LearningModel) {
        this.mLearningModel = LearningModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass re-reads the name from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((StringObservableField) object, fieldId);
        }
        return false;
    }
    public boolean onNameChanged(StringObservableField Name, int fieldId) {
        switch (fieldId) {
            // Field id 0 is reported when the observable's whole value changes; any other id
            // leaves the flags untouched and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked block means a change arriving during this pass
            // sets fresh bits for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        com.prironor.nbjk.ui.viewmodel.LearningModel learningModel = mLearningModel;
        java.lang.String materialText = null;
        StringObservableField learningModelMaterialName = null;
        java.lang.String stringFormatMaterialText = null;
        java.lang.String learningModelName = null;

        // 0x7 covers all three bits, so any pending change, for example a name change that set 0x1
        // alone, recomputes the text.
        if ((dirtyFlags & 0x7L) != 0) {


                if (learningModel != null) {
                    learningModelMaterialName = learningModel.getMaterialName();
                }
                // Points slot 0 at the current name observable, or clears it when the model or its
                // name is null, so a replaced model's old observable stops marking this binding
                // dirty.
                updateRegistration(0, learningModelMaterialName);


                if (learningModelMaterialName != null) {
                    // With a null model or observable the name stays null, and null is still
                    // passed as the format argument.
                    learningModelName = learningModelMaterialName.get();
                }
            // formats @string/material_str with the current value
            stringFormatMaterialText = materialTextView.getResources().getString(R.string.material_str, learningModelName);
            materialText = stringFormatMaterialText;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialTextView, materialText);
        }
    }
    // dirty flags: 0x1L material name, 0x2L learningModel, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
