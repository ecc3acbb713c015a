/*
 * Displays MainModel state on the main screen: the user name text, the avatar image and whether
 * the VIP panel is visible. Four observables from the model sit in slots 0 to 3. A change in any
 * of them, or a newly set model, sets a dirty bit. executeBindings then re-reads only the branches
 * whose mask contains a set bit, re-registering their slots first, so observation follows the
 * current model.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.money.NiuBiJiaKao.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and slots 1 to 3 (VIP panel, avatar, user name view) have no entries
        // here; these five ids fill slots 4 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomWidgetLayout, 4);
        sViewsWithIds.put(R.id.vipClickRv, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.homeActivityFragContainer, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView userNameView;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: VIP state, user name, head image holder and user avatar, in that
        // order. The parent's parameter order differs from slot order, so the banner at slot 6 is
        // passed first.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[4]
            , (com.prironor.nbjk.widget.CircleImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[5]
            );
        // The avatar, root, user name view and VIP panel have their tags cleared once mapBindings
        // has located them.
        this.userAvatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[3];
        this.userNameView.setTag(null);
        this.vipPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every branch mask (0x31, 0x32, 0x3c), so the first pass sets all
                // three views.
                mDirtyFlags = 0x20L;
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
        // Only id 17, the id setMainModel reports through notifyPropertyChanged, is handled;
        // others return false.
        if (17 == variableId) {
            setMainModel((com.prironor.nbjk.ui.viewmodel.MainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainModel(@Nullable com.prironor.nbjk.ui.viewmodel.MainModel MainModel) {
        this.mMainModel = MainModel;
        synchronized(this) {
            // 0x10 lies in all three branch masks, so a new model, or null, refreshes every view
            // and moves all four slot registrations to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot that executeBindings registered the observable in; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onVipStateChanged((com.prironor.nbjk.common.SingleLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onUserNameChanged((StringObservableField) object, fieldId);
            case 2 :
                return onHeadImgChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onUserAvatarChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public boolean onVipStateChanged(com.prironor.nbjk.common.SingleLiveData<java.lang.Boolean> VipState, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the observable's whole value changed; other ids are ignored and
            // return false.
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
    public boolean onHeadImgChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> HeadImg, int fieldId) {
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
    public boolean onUserAvatarChanged(androidx.lifecycle.MutableLiveData<java.lang.String> UserAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Reading and clearing the flags under the lock lets a change that lands during this
            // pass set new bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> mainModelHeadImg = null;
        StringObservableField mainModelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mainModelUserAva = null;
        com.prironor.nbjk.ui.viewmodel.MainModel mainModel = mMainModel;
        boolean mainModelVipStateValue = false;
        int vipPanelVisibility = 0;
        com.prironor.nbjk.common.SingleLiveData<java.lang.Boolean> mainModelVipState = null;
        android.graphics.drawable.Drawable mainModelHeadImgGet = null;
        java.lang.Boolean mainModelVipStateGetValue = null;
        java.lang.String mainModelUserAvaValue = null;
        java.lang.String mainModelUserNameGet = null;

        // Example: a user-name change sets only 0x2, which matches 0x32 but not 0x31 or 0x3c, so
        // only the user name text is re-read and set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (mainModel != null) {
                    mainModelVipState = mainModel.getVipState();
                }
                // LiveData slots use updateLiveDataRegistration and ObservableField slots use
                // updateRegistration; each slot number must match its case in onFieldChange.
                updateLiveDataRegistration(0, mainModelVipState);


                if (mainModelVipState != null) {
                    mainModelVipStateGetValue = mainModelVipState.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing model or an unset VIP
                // state hides the panel.
                mainModelVipStateValue = androidx.databinding.ViewDataBinding.safeUnbox(mainModelVipStateGetValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(mainModelVipStateValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // the vip panel is shown only while the vip state is true
                vipPanelVisibility = ((mainModelVipStateValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (mainModel != null) {
                    mainModelUserName = mainModel.getUserName();
                }
                updateRegistration(1, mainModelUserName);


                if (mainModelUserName != null) {
                    mainModelUserNameGet = mainModelUserName.get();
                }
        }
        // The head image holder and the avatar share one branch because both feed the same
        // loadImage call; a change in either reloads the image with both current values.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (mainModel != null) {
                    mainModelHeadImg = mainModel.getHeadImgHolder();
                    mainModelUserAva = mainModel.getUserAva();
                }
                updateRegistration(2, mainModelHeadImg);
                updateLiveDataRegistration(3, mainModelUserAva);


                if (mainModelHeadImg != null) {
                    mainModelHeadImgGet = mainModelHeadImg.get();
                }

                if (mainModelUserAva != null) {
                    mainModelUserAvaValue = mainModelUserAva.getValue();
                }
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // The drawable from the head image holder is passed as both the third and the fourth
            // argument, after the avatar string.
            ImageBindingAdapter.loadImage(this.userAvatarView, mainModelUserAvaValue, mainModelHeadImgGet, mainModelHeadImgGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, mainModelUserNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.vipPanel.setVisibility(vipPanelVisibility);
        }
    }
    // dirty flags: 0x1L vip state, 0x2L user name, 0x4L head image holder, 0x8L user avatar,
    // 0x10L mainModel, 0x20L full rebind; 0x40L and 0x80L record the unboxed vip state
    public long mDirtyFlags = 0xffffffffffffffffL;
}
