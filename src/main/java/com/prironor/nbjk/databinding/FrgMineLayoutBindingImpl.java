/*
 * Keeps the mine page in step with its view model and forwards taps to a handler. The constructor
 * maps 32 views, builds eight ClickCallback listeners with source ids 1 to 8 and calls
 * invalidateAll. setViewModel, setHandler and the three onChange methods each OR a bit into
 * dirtyFlags under the object lock. executeBindings then takes and clears those bits, reads the
 * view model's holders, registers them for change tracking and pushes the avatar and name into
 * their views. Taps return through _internalCallbackOnClick, which reads the current handler on
 * each tap.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.money.NiuBiJiaKao.R;
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel;

/**
 * Binds the "mine" page. It shows the avatar and user name from the view model and routes eight
 * click targets to the handler.
 */
public class FrgMineLayoutBindingImpl extends FrgMineLayoutBinding implements com.prironor.nbjk.generated.callback.ClickCallback.ClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View ids are listed only for slots 10 to 31; slots 0 to 9 are absent from this table,
        // and the 32 passed to mapBindings spans both ranges. The last entry takes its id from a
        // different R class than the rest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_toolbar, 10);
        sViewsWithIds.put(R.id.userPhoneTv, 11);
        sViewsWithIds.put(R.id.versionUpdateTv, 12);
        sViewsWithIds.put(R.id.arrow_right_4, 13);
        sViewsWithIds.put(R.id.versionNameTv, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.policyRl, 16);
        sViewsWithIds.put(R.id.policyRlTv, 17);
        sViewsWithIds.put(R.id.arrow_right_1, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.dataDownloadRt, 20);
        sViewsWithIds.put(R.id.arrow_right_3, 21);
        sViewsWithIds.put(R.id.view3, 22);
        sViewsWithIds.put(R.id.sanliTestRt, 23);
        sViewsWithIds.put(R.id.arrow_right_6, 24);
        sViewsWithIds.put(R.id.view5, 25);
        sViewsWithIds.put(R.id.feedbackHelpTv, 26);
        sViewsWithIds.put(R.id.arrow_right_5, 27);
        sViewsWithIds.put(R.id.view4, 28);
        sViewsWithIds.put(R.id.logOffRt, 29);
        sViewsWithIds.put(R.id.arrow_right_7, 30);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 31);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton logOffButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener logOffClickListener;
    @Nullable
    public final android.view.View.OnClickListener dataDownloadClickListener;
    @Nullable
    public final android.view.View.OnClickListener userInfoClickListener;
    @Nullable
    public final android.view.View.OnClickListener headerClickListener;
    @Nullable
    public final android.view.View.OnClickListener feedbackClickListener;
    @Nullable
    public final android.view.View.OnClickListener policyClickListener;
    @Nullable
    public final android.view.View.OnClickListener versionClickListener;
    @Nullable
    public final android.view.View.OnClickListener sanliTestClickListener;
    // bits of bindings that still have to be rebound
    public long dirtyFlags = -1L;
    
    public FrgMineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FrgMineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0, 1 and 2. onFieldChange and
        // executeBindings use them for headImg, userName and userAva.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.prironor.nbjk.widget.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[25]
            );
        // Slots 0, 1 and 9 are not passed to the superclass constructor, so this class assigns
        // rootLayout, headerLayout and logOffButton itself below.
        this.userInfoLayout.setTag(null);
        this.dataDownloadLayout.setTag(null);
        this.policyLayout.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.logOffButton = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.logOffButton.setTag(null);
        this.versionLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // listeners
        logOffClickListener = new com.prironor.nbjk.generated.callback.ClickCallback(this, 7);
        dataDownloadClickListener = new com.prironor.nbjk.generated.callback.ClickCallback(this, 5);
        userInfoClickListener = new com.prironor.nbjk.generated.callback.ClickCallback(this, 3);
        headerClickListener = new com.prironor.nbjk.generated.callback.ClickCallback(this, 1);
        feedbackClickListener = new com.prironor.nbjk.generated.callback.ClickCallback(this, 2);
        policyClickListener = new com.prironor.nbjk.generated.callback.ClickCallback(this, 6);
        versionClickListener = new com.prironor.nbjk.generated.callback.ClickCallback(this, 4);
        sanliTestClickListener = new com.prironor.nbjk.generated.callback.ClickCallback(this, 8);
        // Called last so every listener field is already assigned before any binding pass can
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced with 0x20 rather than OR-ed. Dropping finer bits loses
                // nothing, because 0x20 is part of every mask executeBindings tests: 0x37, 0x35,
                // 0x32 and 0x20.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 goes to setViewModel and 19 to setHandler. The cast throws if the object has
        // another type, and any other id returns false without storing anything.
        if (20 == variableId) {
            setViewModel((com.prironor.nbjk.ui.viewmodel.MineViewModel) variable);
        }
        else if (19 == variableId) {
            setHandler((com.prironor.nbjk.ui.fragment.MineFragment.MineActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prironor.nbjk.ui.viewmodel.MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both the 0x35 and 0x32 masks, so a new view model rereads both the
            // avatar and the name.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.prironor.nbjk.ui.fragment.MineFragment.MineActionHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so a handler change updates
            // no view. Taps still reach the new handler because the click callback reads
            // this.handler.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 for the head image, 1 for the user name and 2 for the avatar. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelUserAva((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHeadImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelHeadImg, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserName(StringObservableField ViewModelUserName, int fieldId) {
        // Sets 0x2, which only the 0x32 mask in executeBindings includes, so just the name text is
        // redone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserAva(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserAva, int fieldId) {
        // Sets 0x4, which the 0x35 mask includes, so the avatar reloads while the name is left as
        // is.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are swapped out under the lock, so bits set while this method runs survive for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelUserAvaGetValue = null;
        StringObservableField viewModelUserName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserAva = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelHeadImg = null;
        java.lang.String viewModelUserNameGet = null;
        android.graphics.drawable.Drawable viewModelHeadImgGet = null;
        BaseViewModel viewModel = this.viewModel;

        // 0x37 is the union of every bit that involves the view model (0x1, 0x2, 0x4, 0x10, 0x20).
        // A pass carrying only 0x8 from setHandler skips all reads.
        if ((dirtyFlags & 0x37L) != 0) {


                // 0x35 is 0x1 | 0x4 | 0x10 | 0x20. For example, a user name change alone sets 0x2,
                // and 0x2 & 0x35 is 0, so the avatar is neither reread nor reloaded.
                if ((dirtyFlags & 0x35L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.headImgHolder
                            viewModelHeadImg = viewModel.getHeadImgHolder();
                            // read viewModel.userAva
                            viewModelUserAva = viewModel.getUserAva();
                        }
                        // Registering before reading ties slots 0 and 2 to the current holders, so
                        // their later changes come back through onFieldChange. With a null view
                        // model, both holders are null at this point.
                        updateRegistration(0, viewModelHeadImg);
                        updateLiveDataRegistration(2, viewModelUserAva);

                        // A null holder leaves its value null, and that null is still handed to
                        // loadImage below.
                        if (viewModelHeadImg != null) {
                            // read viewModel.headImgHolder.get()
                            viewModelHeadImgGet = viewModelHeadImg.get();
                        }
                        if (viewModelUserAva != null) {
                            // read viewModel.userAva.getValue()
                            viewModelUserAvaGetValue = viewModelUserAva.getValue();
                        }
                }
                // 0x32 is 0x2 | 0x10 | 0x20. A name change, a new view model or a full pass
                // rereads userName, but a head image or avatar change (0x1, 0x4) does not.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.getUserName();
                        }
                        updateRegistration(1, viewModelUserName);

                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are set only when bit 0x20 is present, as invalidateAll sets it. The
            // listener objects never change, so attaching them once is enough.
            this.userInfoLayout.setOnClickListener(userInfoClickListener);
            this.dataDownloadLayout.setOnClickListener(dataDownloadClickListener);
            this.policyLayout.setOnClickListener(policyClickListener);
            this.headerLayout.setOnClickListener(headerClickListener);
            this.logOffButton.setOnClickListener(logOffClickListener);
            this.versionLayout.setOnClickListener(versionClickListener);
            this.feedbackLayout.setOnClickListener(feedbackClickListener);
            this.sanliTestLayout.setOnClickListener(sanliTestClickListener);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // loadImage receives the string from userAva plus the head image drawable, which fills
            // both of its last two arguments.
            com.prironor.nbjk.databinding.ImageBindingAdapter.loadImage(this.avatarImage, viewModelUserAvaGetValue, viewModelHeadImgGet, viewModelHeadImgGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs when 0x32 matches. It passes the name read above, or null when the view model
            // or its userName holder is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.prironor.nbjk.ui.fragment.MineFragment.MineActionHandler handler = this.handler;



        // Source ids: 1 header, 2 feedback, 3 userInfo, 4 version, 5 dataDownload, 6 policy, 7
        // logOff, 8 sanliTest. An unknown id, or a null handler, leaves the click ignored.
        switch (sourceId) {
            case 6: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openPrivacyPolicy();
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.checkUpdate();
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openMineActivity();
                }
                break;
            }
            // Header taps make the same openMineActivity call as the user info row (source 3).
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openMineActivity();
                }
                break;
            }
            case 5: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openDriveTips();
                }
                break;
            }
            // The log off button (source 7) calls logout directly from the tap.
            case 7: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.logout();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openFeedback();
                }
                break;
            }
            // Source 8 comes from the callback attached to sanliTestLayout.
            case 8: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openSanliTest();
                }
                break;
            }
        }
    }
}
