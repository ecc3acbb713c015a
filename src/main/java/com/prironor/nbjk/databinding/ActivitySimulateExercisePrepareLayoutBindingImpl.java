/*
 * Shows the user name and avatar from a BaseViewModel on the simulated-exam prepare screen. The
 * constructor maps 19 views, passes 18 to the parent, clears tags on the root, avatar and name
 * views, and invalidates. setViewModel and three change handlers set bits in mDirtyFlags under a
 * lock. executeBindings splits work by mask: bits 0x1, 0x8 and 0x10 refresh the name text, and
 * bits 0x2, 0x4, 0x8 and 0x10 reload the avatar, so an avatar change never touches the name.
 * userName and headImgHolder are registered as observables at ids 0 and 1, and userAva as LiveData
 * at id 2.
 */
package com.prironor.nbjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.money.NiuBiJiaKao.R;

public class ActivitySimulateExercisePrepareLayoutBindingImpl extends ActivitySimulateExercisePrepareLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topCl, 3);
        sViewsWithIds.put(R.id.flBack, 4);
        sViewsWithIds.put(R.id.titleTv, 5);
        sViewsWithIds.put(R.id.cl1, 6);
        sViewsWithIds.put(R.id.resultCardView, 7);
        sViewsWithIds.put(R.id.examTitleIv, 8);
        sViewsWithIds.put(R.id.examTitleTv, 9);
        sViewsWithIds.put(R.id.examSubjectTitleTv, 10);
        sViewsWithIds.put(R.id.examSubjectValueTv, 11);
        sViewsWithIds.put(R.id.examSubjectLibTitleTv, 12);
        sViewsWithIds.put(R.id.examSubjectLibValueTv, 13);
        sViewsWithIds.put(R.id.examSubjectTimeTitleTv, 14);
        sViewsWithIds.put(R.id.examSubjectStandardTitleTv, 15);
        sViewsWithIds.put(R.id.examWaringTv, 16);
        sViewsWithIds.put(R.id.startExamBt, 17);
        sViewsWithIds.put(R.id.container, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySimulateExercisePrepareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, the avatar at 1 and the name at 2, which are bound by tag, plus the
        // ids up to 18 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivitySimulateExercisePrepareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: userName at 0, headImgHolder at 1 and userAva at 2. The argument order
        // must match the parent constructor's parameters.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.prironor.nbjk.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two views carry bindings, so their tags are cleared along with the root's.
        this.userAvaIv.setTag(null);
        this.userNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both masks, 0x19 and 0x1e, so the first pass sets the name and loads
                // the avatar.
                mDirtyFlags = 0x10L;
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
        // 5 is the BR id of the view model variable
        if (5 == variableId) {
            // A value of the wrong type for id 5 throws ClassCastException.
            setViewModel((com.prironor.nbjk.ui.base.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prironor.nbjk.ui.base.viewmodel.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new view model refreshes the name and the avatar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the index given to updateRegistration or updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeUserName((com.prironor.nbjk.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeHeadImgHolder((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeUserAva((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserName(com.prironor.nbjk.databinding.StringObservableField UserName, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeadImgHolder(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> HeadImgHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles LiveData updates for the avatar URL. Bit 0x4 is only in mask 0x1e, so only the image
     * reloads.
     */
    public final boolean onChangeUserAva(androidx.lifecycle.MutableLiveData<java.lang.String> UserAva, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so changes made during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prironor.nbjk.ui.base.viewmodel.BaseViewModel viewModel = mViewModel;
        java.lang.String userNameGet = null;
        com.prironor.nbjk.databinding.StringObservableField userName = null;
        android.graphics.drawable.Drawable headImgHolderGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> headImgHolder = null;
        android.graphics.drawable.Drawable headImgHolderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> userAva = null;
        java.lang.String userAvaGetValue = null;
        java.lang.String userNameGetValue = null;

        // 0x19 is 0x10, 0x8 and 0x1. For example, a userAva change (0x4) gives 0x4 & 0x19 = 0, so
        // this block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    userName = viewModel.getUserName();
                }
                // Registering on every pass follows a replaced view model; null drops the old
                // listener.
                updateRegistration(0, userName);


                if (userName != null) {
                    // read viewModel.userName.get()
                    userNameGet = userName.get();
                }


                // read viewModel.userName.get()
                userNameGetValue = userNameGet;
        }
        // 0x1e is 0x10, 0x8, 0x4 and 0x2. A name change (0x1) gives 0x1 & 0x1e = 0, so the image
        // is not reloaded.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (viewModel != null) {
                    // read viewModel.headImgHolder
                    headImgHolder = viewModel.getHeadImgHolder();
                    // read viewModel.userAva
                    userAva = viewModel.getUserAva();
                }
                updateRegistration(1, headImgHolder);
                // The avatar is a LiveData, so it uses the LiveData registration path instead of
                // the observable one.
                updateLiveDataRegistration(2, userAva);


                if (headImgHolder != null) {
                    // read viewModel.headImgHolder.get()
                    headImgHolderGet = headImgHolder.get();
                }
                if (userAva != null) {
                    // read viewModel.userAva.getValue()
                    userAvaGetValue = userAva.getValue();
                }


                // read viewModel.headImgHolder.get()
                headImgHolderGetValue = headImgHolderGet;
        }
        // Uses the same mask as the read block. With no model, loadImageUrl gets a null URL and
        // null placeholders; the placeholder is passed as both drawable arguments.
        if ((dirtyFlags & 0x1eL) != 0) {

            com.prironor.nbjk.databinding.ImageBindingAdapter.loadImageUrl(this.userAvaIv, userAvaGetValue, headImgHolderGetValue, headImgHolderGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs only when the name inputs or the whole model changed; a null name is passed
            // straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, userNameGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.headImgHolder
        flag 2 (0x4L): viewModel.userAva
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
