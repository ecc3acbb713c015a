/*
 * Binds the avatar image and user name text of the personal centre layout to observables read from
 * MineViewModel through BaseViewModel getters. The head image holder sits in slot 0, the user name
 * in slot 1 and the user avatar in slot 2. Their change handlers and setMineViewModel set dirty
 * bits. executeBindings then refreshes only the view whose mask contains a set bit.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.money.NiuBiJiaKao.R;

public class ActivityPersonCenterLayoutBindingImpl extends ActivityPersonCenterLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 and 2 are the avatar image and user name text, which
        // have no entries here; these six ids fill slots 3 to 8.
        sViewsWithIds.put(R.id.MyTopBarLayout, 3);
        sViewsWithIds.put(R.id.avaTitleTv, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.nameTitleTv, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.logoutAccountForeverBt, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPersonCenterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityPersonCenterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots. The avatar image from slot 1 goes second and the user name text
        // from slot 2 goes sixth, matching the parent's parameter order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[3]
            , (com.prironor.nbjk.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both view masks, 0x1d and 0x1a, so the first pass sets both views.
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
        // Only id 20, the id setMineViewModel reports through notifyPropertyChanged, is handled;
        // others return false.
        if (20 == variableId) {
            setMineViewModel((com.prironor.nbjk.ui.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineViewModel(@Nullable com.prironor.nbjk.ui.viewmodel.MineViewModel MineViewModel) {
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            // 0x8 is in both masks, so assigning a model, or null, refreshes both views and moves
            // the slot registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeadImgChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onUserNameChanged((StringObservableField) object, fieldId);
            case 2 :
                return onUserAvatarChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public boolean onHeadImgChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> HeadImg, int fieldId) {
        switch (fieldId) {
            // Field id 0 is reported when the holder's whole value changes; other field ids return
            // false without setting a flag.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public boolean onUserNameChanged(StringObservableField UserName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public boolean onUserAvatarChanged(androidx.lifecycle.MutableLiveData<java.lang.String> UserAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets bits for the next one.
            mDirtyFlags = 0;
        }
        // The model is read through its BaseViewModel type, so the getters below belong to that
        // type; a null model leaves every value null.
        com.prironor.nbjk.ui.base.viewmodel.BaseViewModel baseViewModel = mMineViewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> baseViewModelHeadImg = null;
        java.lang.String baseViewModelUserAvaGetValue = null;
        java.lang.String baseViewModelUserNameGet = null;
        StringObservableField baseViewModelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> baseViewModelUserAva = null;
        android.graphics.drawable.Drawable baseViewModelHeadImgGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d combines head image (0x1), avatar (0x4), model (0x8) and full rebind (0x10); a
            // user-name change alone (0x2) skips this branch.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (baseViewModel != null) {
                        baseViewModelHeadImg = baseViewModel.getHeadImgHolder();
                        baseViewModelUserAva = baseViewModel.getUserAva();
                    }
                    // Points slots 0 and 2 at the current observables, or clears them when the
                    // model is null, so a replaced model stops marking this binding dirty.
                    updateRegistration(0, baseViewModelHeadImg);
                    updateLiveDataRegistration(2, baseViewModelUserAva);


                    if (baseViewModelHeadImg != null) {
                        baseViewModelHeadImgGet = baseViewModelHeadImg.get();
                    }

                    if (baseViewModelUserAva != null) {
                        baseViewModelUserAvaGetValue = baseViewModelUserAva.getValue();
                    }
            }
            // 0x1a combines user name (0x2), model and full rebind; for example, a head image
            // change (0x1) leaves the name text untouched.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (baseViewModel != null) {
                        baseViewModelUserName = baseViewModel.getUserName();
                    }
                    updateRegistration(1, baseViewModelUserName);


                    if (baseViewModelUserName != null) {
                        baseViewModelUserNameGet = baseViewModelUserName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The head image drawable is passed as both the third and the fourth argument, after
            // the avatar string.
            ImageBindingAdapter.loadImage(this.avatarImage, baseViewModelUserAvaGetValue, baseViewModelHeadImgGet, baseViewModelHeadImgGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, baseViewModelUserNameGet);
        }
    }
    // dirty flags: 0x1L head image holder, 0x2L user name, 0x4L user avatar,
    // 0x8L mineViewModel, 0x10L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
