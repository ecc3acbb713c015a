/*
 * Drives the collect-and-error screen from a model and a click handler. The setters and the
 * observed keyword field raise bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those flags, reads the keyword, picks the two button texts by whether the
 * keyword equals "1", and passes the keyword to each themed view through
 * ImageBindingAdapter.setErrorModeActivated. Six ClickCallback instances are created once in the
 * constructor and attached only on a full rebind. Each one routes its id through
 * _internalCallbackOnClick to a method of the current handler.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.money.NiuBiJiaKao.R;

public class ActivityCollectAndErrorLayoutBindingImpl extends ActivityCollectAndErrorLayoutBinding implements com.prironor.nbjk.generated.callback.ClickCallback.ClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 16 are located by view id. Slots 0 to 10 carry binding tags in the layout
        // and are found that way, which is why the constructor clears their tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.MyTopBarLayout, 11);
        sViewsWithIds.put(R.id.contentRl, 12);
        sViewsWithIds.put(R.id.topIv, 13);
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.topViewLi, 15);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnTbToggle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnClean;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityCollectAndErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indexes 0 to 16, which matches the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityCollectAndErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the model's keyword field. The
        // casts follow the base constructor's parameter order, not the slot order. For example,
        // slot 3 becomes tvCollect and slot 2 becomes tvError.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]


            );
        // Removes the binding tags from the tagged views once they have been mapped.
        this.tvCollect.setTag(null);
        this.tvError.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.clContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clContent.setTag(null);
        this.btnTbToggle = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.btnTbToggle.setTag(null);
        this.ivBack = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.ivBack.setTag(null);
        this.btnClean = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.btnClean.setTag(null);
        this.tvCollectTitle.setTag(null);
        this.tvErrorTitle.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 6);
        mCallback4 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 4);
        mCallback2 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 2);
        mCallback5 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 5);
        mCallback3 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 1);
        // Sets only flag 0x8. That single bit passes both the 0xb test and the 0x8 test in
        // executeBindings, so the first pass sets the texts, the view states and the listeners.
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
        // Ids 21 and 7 are the same values the two setters pass to notifyPropertyChanged. Any
        // other id returns false, which tells the caller this binding does not own that variable.
        if (21 == variableId) {
            setCollectOrErrorModel((com.prironor.nbjk.ui.viewmodel.CollectOrErrorModel) variable);
        }
        else if (7 == variableId) {
            setQuestionHandler((com.prironor.nbjk.ui.activity.CollectAndErrorQuestionActivity.MenuActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectOrErrorModel(@Nullable com.prironor.nbjk.ui.viewmodel.CollectOrErrorModel CollectOrErrorModel) {
        this.mCollectOrErrorModel = CollectOrErrorModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xb mask, so a new model, including null, recomputes every
            // text and view state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setQuestionHandler(@Nullable com.prironor.nbjk.ui.activity.CollectAndErrorQuestionActivity.MenuActions QuestionHandler) {
        this.mQuestionHandler = QuestionHandler;
        synchronized(this) {
            // Bit 0x4 is outside both masks that executeBindings tests, so a new handler changes
            // no view. The attached callbacks read mQuestionHandler on each click instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0 is handled here; executeBindings registers the keyword field in
        // that slot. Changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((com.prironor.nbjk.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onTextChanged(com.prironor.nbjk.databinding.StringObservableField Keyword, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true, which tells the caller a rebind is
        // needed. Other field ids leave the flags unchanged.
        switch (fieldId) {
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
        // The flags are copied and zeroed under the lock. A bit raised while this pass runs
        // therefore survives for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prironor.nbjk.ui.viewmodel.CollectOrErrorModel collectOrErrorModel = mCollectOrErrorModel;
        java.lang.String collectOrErrorModelKeywordGet = null;
        boolean collectOrErrorModelKeywordGetEqual = false;
        java.lang.String btnCleanAndroidStringCleanErrorStrBtnCleanAndroidStringCleanCollectStr = null;
        java.lang.String btnTbToggleAndroidStringTbcollectStrBtnTbToggleAndroidStringTberrorStr = null;
        com.prironor.nbjk.databinding.StringObservableField collectOrErrorModelKeyword = null;

        // The 0xb mask combines the keyword (0x1), the model (0x2) and a full rebind (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (collectOrErrorModel != null) {
                    // read collectOrErrorModel.keyword
                    collectOrErrorModelKeyword = collectOrErrorModel.getKeyword();
                }
                // This runs even when the keyword is null, so observer slot 0 always follows the
                // current model's keyword, and a replaced model's field stops reporting changes.
                updateRegistration(0, collectOrErrorModelKeyword);


                if (collectOrErrorModelKeyword != null) {
                    // read collectOrErrorModel.keyword.get()
                    collectOrErrorModelKeywordGet = collectOrErrorModelKeyword.get();
                }


                // read collectOrErrorModel.keyword.get().equals("1")
                collectOrErrorModelKeywordGetEqual = (collectOrErrorModelKeywordGet) != null ? (collectOrErrorModelKeywordGet).equals(String.valueOf('1')) : false;
            if((dirtyFlags & 0xbL) != 0) {
                if(collectOrErrorModelKeywordGetEqual) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read btnClean.getResources().getString(collectOrErrorModel.keyword.get().equals("1") ? R.string.clean_error_str : R.string.clean_collect_str)
                btnCleanAndroidStringCleanErrorStrBtnCleanAndroidStringCleanCollectStr = btnClean.getResources().getString((collectOrErrorModelKeywordGetEqual) ? R.string.clean_error_str : R.string.clean_collect_str);


                // read btnTbToggle.getResources().getString(collectOrErrorModel.keyword.get().equals("1") ? R.string.tberror_str : R.string.tbcollect_str)
                btnTbToggleAndroidStringTbcollectStrBtnTbToggleAndroidStringTberrorStr = ((collectOrErrorModelKeywordGetEqual) ? (btnTbToggle.getResources().getString(R.string.tberror_str)) : (btnTbToggle.getResources().getString(R.string.tbcollect_str)));
        }
        // Writes the values computed above. For example, a keyword of "1" shows clean_error_str on
        // btnClean and tberror_str on btnTbToggle. A keyword of "0", a null keyword or a null
        // model shows clean_collect_str and tbcollect_str.
        if ((dirtyFlags & 0xbL) != 0) {

            // The raw keyword string is passed on unchanged and may be null. How each view reacts
            // to it is decided inside the adapter.
            ImageBindingAdapter.setErrorModeActivated(this.tvCollect, collectOrErrorModelKeywordGet);
            ImageBindingAdapter.setErrorModeActivated(this.tvError, collectOrErrorModelKeywordGet);
            ImageBindingAdapter.setErrorModeActivated(this.clContent, collectOrErrorModelKeywordGet);
            ImageBindingAdapter.setErrorModeActivated(this.btnTbToggle, collectOrErrorModelKeywordGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTbToggle, btnTbToggleAndroidStringTbcollectStrBtnTbToggleAndroidStringTberrorStr);
            ImageBindingAdapter.setErrorModeActivated(this.btnTbToggle, collectOrErrorModelKeywordGet);
            ImageBindingAdapter.setErrorModeActivated(this.ivBack, collectOrErrorModelKeywordGet);
            ImageBindingAdapter.setErrorModeActivated(this.btnClean, collectOrErrorModelKeywordGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnClean, btnCleanAndroidStringCleanErrorStrBtnCleanAndroidStringCleanCollectStr);
            ImageBindingAdapter.setErrorModeActivated(this.btnClean, collectOrErrorModelKeywordGet);
            ImageBindingAdapter.setErrorModeActivated(this.tvCollectTitle, collectOrErrorModelKeywordGet);
            ImageBindingAdapter.setErrorModeActivated(this.tvErrorTitle, collectOrErrorModelKeywordGet);
            ImageBindingAdapter.setErrorModeActivated(this.tvCancel, collectOrErrorModelKeywordGet);
            ImageBindingAdapter.setErrorModeActivated(this.tvConfirm, collectOrErrorModelKeywordGet);
        }
        // Listeners are attached only on a full rebind, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids do not follow view order: tvError uses 1, tvCollect 2, tvErrorTitle 3,
            // ivBack 4, btnClean 5 and btnTbToggle 6. These match the cases in
            // _internalCallbackOnClick.
            this.tvCollect.setOnClickListener(mCallback2);
            this.tvError.setOnClickListener(mCallback1);
            this.btnTbToggle.setOnClickListener(mCallback6);
            this.ivBack.setOnClickListener(mCallback4);
            this.btnClean.setOnClickListener(mCallback5);
            this.tvErrorTitle.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // questionHandler
        com.prironor.nbjk.ui.activity.CollectAndErrorQuestionActivity.MenuActions questionHandler = mQuestionHandler;
        // questionHandler != null
        boolean questionHandlerJavaLangObjectNull = false;



        // If no handler is set, every click is dropped here.
        questionHandlerJavaLangObjectNull = (questionHandler) != (null);
        if (questionHandlerJavaLangObjectNull) {
            // For example, tapping btnTbToggle delivers id 6 and calls showMenu, and tapping
            // ivBack delivers id 4 and calls onPracticeClick. Any unknown id falls through to
            // default and does nothing.
            switch (sourceId) {
                case 1:
                    questionHandler.switchToError();
                    break;
                case 2:
                    questionHandler.switchToCollect();
                    break;
                case 3:
                    questionHandler.switchToMixed();
                    break;
                case 4:
                    questionHandler.onPracticeClick();
                    break;
                case 5:
                    questionHandler.onClearClick();
                    break;
                case 6:
                    questionHandler.showMenu();
                    break;
                default:
                    break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectOrErrorModel.keyword
        flag 1 (0x2L): collectOrErrorModel
        flag 2 (0x4L): questionHandler
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of collectOrErrorModel.keyword.get().equals("1")
    flag mapping end*/
}
