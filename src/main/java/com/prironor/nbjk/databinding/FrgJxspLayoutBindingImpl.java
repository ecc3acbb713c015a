/*
 * Builds FrgJxspLayoutBinding from a twelve-slot map of the inflated tree, keeping the root
 * NestedScrollView in slot 0 and handing the eleven id-keyed views to the base class. Nothing is
 * bound: setVariable and onFieldChange store nothing, and executeBindings only clears the
 * invalidate-all bit that the constructor set.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.money.NiuBiJiaKao.R;

public class FrgJxspLayoutBindingImpl extends FrgJxspLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1–11 follow this id order; slot 0 is the root and needs no entry.
        sViewsWithIds.put(R.id.trulyExamCl, 1);
        sViewsWithIds.put(R.id.trulyExamTitleTv, 2);
        sViewsWithIds.put(R.id.myExaminationRt, 3);
        sViewsWithIds.put(R.id.trulyExamTitleBt, 4);
        sViewsWithIds.put(R.id.trulyExamArrowIv, 5);
        sViewsWithIds.put(R.id.examBg, 6);
        sViewsWithIds.put(R.id.examInfoLi, 7);
        sViewsWithIds.put(R.id.lookExaminationBt, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.publicZoneCl, 10);
        // The container slot uses an id from the com.sigmob.sdk R class, so the layout's
        // FrameLayout must use that same id or slot 11 stays empty.
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 11);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FrgJxspLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FrgJxspLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, not slot order: slot 11 comes first as
        // containerLayout, and slot 2 comes last as trulyExamTitleTv.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root is kept here because the base class has no field for it, and its tag is cleared
        // like those of the other mapped views.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only mapped bit, invalidate all.
                mDirtyFlags = 0x1L;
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
        // Every id reports true, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
