/*
 * Shows the user avatar and name from a SimulateResultListModel on the simulated-exam result list
 * screen. The constructor maps 30 views, passes 29 to the parent, clears tags on the root, avatar
 * and name views, and invalidates. The local ids differ from the prepare screen: headImgHolder is
 * 0, userAva 1 and userName 2, and the flag bits follow that order. executeBindings uses mask 0x1b
 * for the avatar and 0x1c for the name, so each change reaches only its own view unless the model
 * or a full invalidate is involved. All dirty-flag access holds the lock on this binding.
 */
package com.prironor.nbjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.money.NiuBiJiaKao.R;

public class ActivitySimulateExerciseResultlistLayoutBindingImpl extends ActivitySimulateExerciseResultlistLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2, the avatar and the name, are absent because they are bound by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl1, 3);
        sViewsWithIds.put(R.id.backFl, 4);
        sViewsWithIds.put(R.id.titleTv, 5);
        sViewsWithIds.put(R.id.title1Tv, 6);
        sViewsWithIds.put(R.id.scoreResultTv, 7);
        sViewsWithIds.put(R.id.title2Tv, 8);
        sViewsWithIds.put(R.id.continueExamBt, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.viewCL, 11);
        sViewsWithIds.put(R.id.examTimesValueTv, 12);
        sViewsWithIds.put(R.id.examTimesTitleTv, 13);
        sViewsWithIds.put(R.id.examTimesTv, 14);
        sViewsWithIds.put(R.id.avgResultValueTv, 15);
        sViewsWithIds.put(R.id.avgResultTitleTv, 16);
        sViewsWithIds.put(R.id.avgResultTv, 17);
        sViewsWithIds.put(R.id.resultPredictedValueTv, 18);
        sViewsWithIds.put(R.id.resultPredictedTitleTv, 19);
        sViewsWithIds.put(R.id.resultPredictedTv, 20);
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.resultListCardView, 22);
        sViewsWithIds.put(R.id.examCxTv, 23);
        sViewsWithIds.put(R.id.examKmTv, 24);
        sViewsWithIds.put(R.id.examScoreTv, 25);
        sViewsWithIds.put(R.id.examTimeTv, 26);
        sViewsWithIds.put(R.id.dataLoadlayout, 27);
        sViewsWithIds.put(R.id.refreshLayout, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySimulateExerciseResultlistLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root, the two tagged views and ids 3 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivitySimulateExerciseResultlistLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields. The 29 casts must follow the parent constructor's parameter order and
        // each slot's real view type.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.prironor.nbjk.widget.LoadDataLayout) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The avatar and name views receive bound values, so their tags are cleared with the
        // root's.
        this.userAvatarView.setTag(null);
        this.userNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, 0x1b and 0x1c, so the first pass fills both views.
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
        // 29 is the BR id of the model variable
        if (29 == variableId) {
            // A value of the wrong type for id 29 throws ClassCastException.
            setModel((com.prironor.nbjk.ui.viewmodel.SimulateResultListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prironor.nbjk.ui.viewmodel.SimulateResultListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in both masks, so replacing the model refreshes the avatar and the name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the registration order in executeBindings: 0 is headImgHolder, 1 is
        // userAva and 2 is userName.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadImgHolder((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeUserAva((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserName((com.prironor.nbjk.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeadImgHolder(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> HeadImgHolder, int fieldId) {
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
     * Bit 0x2 belongs only to mask 0x1b, so a new avatar URL reloads the image alone.
     */
    public final boolean onChangeUserAva(androidx.lifecycle.MutableLiveData<java.lang.String> UserAva, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs only to mask 0x1c, so a name change updates only the text.
     */
    public final boolean onChangeUserName(com.prironor.nbjk.databinding.StringObservableField UserName, int fieldId) {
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
            // The flags are taken and cleared in one locked step, so changes made mid-pass queue
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prironor.nbjk.ui.viewmodel.SimulateResultListModel model = mModel;
        android.graphics.drawable.Drawable headImgHolderGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> headImgHolder = null;
        android.graphics.drawable.Drawable headImgHolderGetValue = null;
        java.lang.String userNameGet = null;
        androidx.lifecycle.LiveData<java.lang.String> userAva = null;
        java.lang.String userAvaGetValue = null;
        com.prironor.nbjk.databinding.StringObservableField userName = null;
        java.lang.String userNameGetValue = null;

        // 0x1b is 0x10, 0x8, 0x2 and 0x1. For example, a name change (0x4) gives 0x4 & 0x1b = 0,
        // so the avatar inputs are not re-read.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (model != null) {
                    // read model.headImgHolder
                    headImgHolder = model.getHeadImgHolder();
                    // read model.userAva
                    userAva = model.getUserAva();
                }
                updateRegistration(0, headImgHolder);
                // The avatar URL is a LiveData and goes through the LiveData registration, while
                // headImgHolder uses the observable one.
                updateLiveDataRegistration(1, userAva);


                if (headImgHolder != null) {
                    // read model.headImgHolder.get()
                    headImgHolderGet = headImgHolder.get();
                }
                if (userAva != null) {
                    // read model.userAva.getValue()
                    userAvaGetValue = userAva.getValue();
                }


                // read model.headImgHolder.get()
                headImgHolderGetValue = headImgHolderGet;
        }
        // 0x1c is 0x10, 0x8 and 0x4, so a placeholder change (0x1) leaves the name untouched.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (model != null) {
                    // read model.userName
                    userName = model.getUserName();
                }
                // Registering on every pass follows a replaced model; null clears the old
                // registration.
                updateRegistration(2, userName);


                if (userName != null) {
                    // read model.userName.get()
                    userNameGet = userName.get();
                }


                // read model.userName.get()
                userNameGetValue = userNameGet;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // With no model, loadImageUrl gets a null URL and null placeholders; the placeholder
            // is passed as both drawable arguments.
            com.prironor.nbjk.databinding.ImageBindingAdapter.loadImageUrl(this.userAvatarView, userAvaGetValue, headImgHolderGetValue, headImgHolderGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null name goes straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userNameGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.headImgHolder
        flag 1 (0x2L): model.userAva
        flag 2 (0x4L): model.userName
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
