/*
 * Binds ActiveCodeModel to the layout: the user name string goes into userNameTv, and the avatar
 * string plus a placeholder drawable go to headImage through ImageBindingAdapter.loadImage. Bits
 * in mDirtyFlags record what has changed: observable callbacks and setViewModel set bits, then
 * executeBindings takes and clears them and redoes only the reads and view updates whose mask
 * matches. The three observed objects are registered again on every matching pass, so updates
 * follow whatever objects the current model returns.
 */
package com.prironor.nbjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.money.NiuBiJiaKao.R;

public class ActivityActiveCodeLayoutBindingImpl extends ActivityActiveCodeLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 15 of the bindings array are found by view id; slots 0 to 2 are the root,
        // headImage and userNameTv, which the constructor clears of their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topll, 3);
        sViewsWithIds.put(R.id.flBack, 4);
        sViewsWithIds.put(R.id.titleTv, 5);
        sViewsWithIds.put(R.id.discountPriceSl, 6);
        sViewsWithIds.put(R.id.wxPaySl, 7);
        sViewsWithIds.put(R.id.wxPayRTv, 8);
        sViewsWithIds.put(R.id.discountPriceTv, 9);
        sViewsWithIds.put(R.id.originPriceTv, 10);
        sViewsWithIds.put(R.id.policyChecked, 11);
        sViewsWithIds.put(R.id.openVipTitle1, 12);
        sViewsWithIds.put(R.id.openVipTitle2, 13);
        sViewsWithIds.put(R.id.rechargeTitleTv, 14);
        sViewsWithIds.put(R.id.rechargePhoneTv, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityActiveCodeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one slot for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityActiveCodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, userName, userAva and headImgHolder, which executeBindings
        // registers in slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.prironor.nbjk.widget.shadowlayout.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.prironor.nbjk.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[8]
            , (com.prironor.nbjk.widget.shadowlayout.ShadowLayout) bindings[7]
            );
        this.headImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set, but it lies inside both masks 0x19 and 0x1e, so the next
                // pass rereads both name and avatar: 0x10 & 0x19 = 0x10 and 0x10 & 0x1e = 0x10.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows this layout lacks that variable.
        if (2 == variableId) {
            setViewModel((com.prironor.nbjk.ui.viewmodel.ActiveCodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prironor.nbjk.ui.viewmodel.ActiveCodeModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) matches both 0x19 and 0x1e, so a new or null model rereads every value
            // and moves all three registrations to that model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; a true result means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeUserName((StringObservableField) object, fieldId);
            case 1 :
                return onChangeHeadAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHeadImgHolder((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserName(StringObservableField ViewModelUserName, int fieldId) {
        // Only fieldId 0, a change of the whole object, counts; flag 0x1 falls only in mask 0x19,
        // so a name change does not reload the avatar.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeadAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserAvaGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Flag 0x2 falls only in mask 0x1e, so an avatar change reloads the image without
                // touching the name.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeadImgHolder(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelHeadImgHolder, int fieldId) {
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
        // The flags are taken and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelHeadImgHolder = null;
        StringObservableField viewModelUserName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserAvaGetValue = null;
        com.prironor.nbjk.ui.viewmodel.ActiveCodeModel viewModel = mViewModel;
        java.lang.String viewModelUserAvaGrid = null;
        android.graphics.drawable.Drawable viewModelUserAvaLoad = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.userName
                    viewModelUserName = null;



                    // With a null model the name stays null, slot 0 is registered with null, and
                    // userNameTv receives null text.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelUserName = viewModel.getUserName();
                    }


                    // Registering on each pass keeps slot 0 following whichever userName object
                    // the model currently returns.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    // read viewModel.userAva
                    viewModelUserAvaGetValue = null;
                    // read viewModel.headImgHolder
                    viewModelHeadImgHolder = null;

                    if ((dirtyFlags & 0x1eL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userAva
                            viewModelUserAvaGetValue = viewModel.getUserAva();
                            // read viewModel.headImgHolder
                            viewModelHeadImgHolder = viewModel.getHeadImgHolder();
                        }


                        // userAva is LiveData and so uses the LiveData registration; headImgHolder
                        // is an ObservableField and uses the plain one.
                        updateLiveDataRegistration(1, viewModelUserAvaGetValue);
                        updateRegistration(2, viewModelHeadImgHolder);


                        if (viewModelUserAvaGetValue != null) {
                            // read viewModel.userAva.getValue()
                            viewModelUserAvaGrid = viewModelUserAvaGetValue.getValue();
                        }
                        if (viewModelHeadImgHolder != null) {
                            // read viewModel.headImgHolder.get()
                            viewModelUserAvaLoad = viewModelHeadImgHolder.get();
                        }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {

            // Passes the avatar string and the holder drawable, with the drawable given for both
            // of the last two parameters.
            ImageBindingAdapter.loadImage(this.headImage, viewModelUserAvaGrid, viewModelUserAvaLoad, viewModelUserAvaLoad);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, viewModelUserNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.userAva
        flag 2 (0x4L): viewModel.headImgHolder
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
