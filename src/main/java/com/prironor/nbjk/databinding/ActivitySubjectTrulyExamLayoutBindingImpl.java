/*
 * Binds the truly-exam screen's layout to a TrulyExamModel, using the model's loading field to
 * choose a header text and the visibility of two views. setViewModel, or a change on the watched
 * loading field, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads the model once, and writes only the views whose
 * bits were set. The same loading field is watched through two registration slots: slot 0 drives
 * the text and slot 1 drives the visibility.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.money.NiuBiJiaKao.R;

public class ActivitySubjectTrulyExamLayoutBindingImpl extends ActivitySubjectTrulyExamLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view found by id to its slot in the 17-entry bindings array; slot 0 is the root
     * and slots 1 to 3 are missing because those views are found by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arcLayout, 4);
        sViewsWithIds.put(R.id.flBack, 5);
        sViewsWithIds.put(R.id.searchIv, 6);
        sViewsWithIds.put(R.id.titleNameET, 7);
        sViewsWithIds.put(R.id.provinceRl, 8);
        sViewsWithIds.put(R.id.provinceTv, 9);
        sViewsWithIds.put(R.id.cityRl, 10);
        sViewsWithIds.put(R.id.cityTv, 11);
        sViewsWithIds.put(R.id.countyRl, 12);
        sViewsWithIds.put(R.id.countyTv, 13);
        sViewsWithIds.put(R.id.dataLoadlayout, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Finds every view of the inflated root in one pass and hands the filled array to the other
     * constructor; 17 is the array size, one slot for each index from 0 to 16.
     */
    public ActivitySubjectTrulyExamLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivitySubjectTrulyExamLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable registration slots, matching slots 0 and 1
        // in executeBindings; each cast must match the view type the layout has at that index, or
        // construction throws a ClassCastException.
        super(bindingComponent, root, 2
            , (com.prironor.nbjk.widget.ArcLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.prironor.nbjk.widget.LoadDataLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Views found by tag (slots 0 to 3) have that tag cleared once they are found.
        this.linearLayoutCompat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchLayout.setTag(null);
        this.searchTxt.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every view field is assigned and replaces the all-ones initial flags with
        // only the invalidate bit 0x8; both masks 0xd and 0xe include that bit, so the first pass
        // writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (37 == variableId) {
            setViewModel((com.prironor.nbjk.ui.viewmodel.TrulyExamModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prironor.nbjk.ui.viewmodel.TrulyExamModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelLoading1((BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 sets bit 0x1, which feeds only the text branch; returning true tells the
     * caller to schedule a rebind.
     */
    public final boolean onChangeViewModelLoading(BooleanObservableField ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the slot 0 handler, but sets bit 0x2, which feeds only the visibility branch.
     */
    public final boolean onChangeViewModelLoading1(BooleanObservableField ViewModelLoading, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingBooleanValue3 = false;
        java.lang.String viewModelLoadingBooleanValue4StringViewDataSearchStr = null;
        BooleanObservableField viewModelLoading = null;
        int viewModelLoadingBooleanValueInt0View8Visibl = 0;
        boolean viewModelLoadingBooleanValue = false;
        com.prironor.nbjk.ui.viewmodel.TrulyExamModel viewModel = mViewModel;
        BooleanObservableField viewModelLoading1 = null;

        // Mask 0xf covers all four input bits; 0xd (0x1, 0x4, 0x8) guards the text and 0xe (0x2,
        // 0x4, 0x8) guards the visibility. Example: a slot 1 change alone gives 0x2, and 0x2 & 0xd
        // is 0, so only the visibility is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points slot 0 at the current loading field and drops any earlier one; with a
                // null model this passes null and slot 0 stays unregistered.
                updateRegistration(0, viewModelLoading);


                // read viewModel.loading.booleanValue(), a missing value counts as false
                viewModelLoadingBooleanValue3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                // True selects the mine_exam_str resource for searchTxt; false, including a null
                // model or null value, selects subject_three_truly_exam_str.
                if(viewModelLoadingBooleanValue3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read viewModel.loading.booleanValue() ? @string/mine_exam_str : @string/subject_three_truly_exam_str
                viewModelLoadingBooleanValue4StringViewDataSearchStr = ((viewModelLoadingBooleanValue3) ? (searchTxt.getResources().getString(R.string.mine_exam_str)) : (searchTxt.getResources().getString(R.string.subject_three_truly_exam_str)));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.getLoading();
                    }
                    // Points slot 1 at the same loading field; with a null model it stays
                    // unregistered.
                    updateRegistration(1, viewModelLoading1);


                    // read viewModel.loading.booleanValue(), a missing value counts as false
                    viewModelLoadingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading1 != null ? viewModelLoading1.get() : null);
                    // Loading true hides linearLayoutCompat and searchLayout (GONE); false or
                    // missing shows them (VISIBLE).
                    if(viewModelLoadingBooleanValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }


                    // read viewModel.loading.booleanValue() ? View.GONE : View.VISIBLE
                    viewModelLoadingBooleanValueInt0View8Visibl = ((viewModelLoadingBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Both views take one shared value; when only bit 0x1 is set this block is skipped and
            // they keep their last visibility.
            this.linearLayoutCompat.setVisibility(viewModelLoadingBooleanValueInt0View8Visibl);
            this.searchLayout.setVisibility(viewModelLoadingBooleanValueInt0View8Visibl);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writing through the binding adapter skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTxt, viewModelLoadingBooleanValue4StringViewDataSearchStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.loading.booleanValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.loading.booleanValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.loading.booleanValue() ? @string/mine_exam_str : @string/subject_three_truly_exam_str
        flag 7 (0x80L): viewModel.loading.booleanValue() ? @string/mine_exam_str : @string/subject_three_truly_exam_str
    flag mapping end*/
}
