/*
 * Binds a question screen to a QuestionModel and a QuestionFragment.ClickHandler. Setters and
 * observable-field callbacks OR bits into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes those bits, re-reads only the model fields whose masks match, and
 * re-registers listeners on them. It then pushes the results to the views and to the included
 * explain-detail binding. Clicks on nine views go through ClickCallback objects to
 * _internalCallbackOnClick, which looks up the current handler at click time. The constructor must
 * end with invalidateAll so that the first pass installs the click listeners and reads every
 * field.
 */
package com.prironor.nbjk.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class FrgQuestionLayoutBindingImpl extends FrgQuestionLayoutBinding implements com.prironor.nbjk.generated.callback.ClickCallback.ClickListener {

    /**
     * Slot 1 of the 21-slot bindings array (the inner ConstraintLayout, mboundView0) holds one
     * include of question_explain_detail_layout, and that include's binding is stored at index 14.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions; mapBindings puts them at indices 15 to 20 so
     * the constructor can hand them to the base class by position.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"question_explain_detail_layout"},
            new int[] {14},
            new int[] {com.money.NiuBiJiaKao.R.layout.question_explain_detail_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.money.NiuBiJiaKao.R.id.QuestionTitleTv, 15);
        sViewsWithIds.put(com.money.NiuBiJiaKao.R.id.questionCollect2Tv, 16);
        sViewsWithIds.put(com.money.NiuBiJiaKao.R.id.con, 17);
        sViewsWithIds.put(com.money.NiuBiJiaKao.R.id.order_practice_videoview, 18);
        sViewsWithIds.put(com.money.NiuBiJiaKao.R.id.recyclerView, 19);
        sViewsWithIds.put(com.money.NiuBiJiaKao.R.id.view, 20);
    }
    // views
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Comes from index 1, not the root. The root at index 0 is the SmartRefreshLayout that goes to
     * the base class as refreshLayout, and this inner layout holds the include.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mCallbackN is a ClickCallback built with this binding and source id N. N is the case
     * label matched in _internalCallbackOnClick; it does not follow the order in which the views
     * appear.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree once and fills 21 slots: the tagged bound views, the
     * include at 14 and the id-only views at 15 to 20.
     */
    public FrgQuestionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the base constructor expects. The 12 is the
     * number of observable listener ids, 0 through 11, that onFieldChange switches on.
     */
    public FrgQuestionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.prironor.nbjk.databinding.QuestionExplainDetailLayoutBinding) bindings[14]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.VideoView) bindings[18]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[16]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[9]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[10]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[11]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[13]
            );
        // Resets the tags on the bound views so the values used to find them are not left behind;
        // setRootTag then links the root view to this binding.
        this.answerLayout.setTag(null);
        // Registers the include as a child of this binding, so the base class treats its lifecycle
        // and rebinds as part of this one.
        setContainedBinding(this.explainDetailBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.submitButton.setTag(null);
        this.imageView.setTag(null);
        this.optionBTv.setTag(null);
        this.optionCTv.setTag(null);
        this.optionDTv.setTag(null);
        this.optionETv.setTag(null);
        this.answerTv.setTag(null);
        this.questionLayout.setTag(null);
        this.videoContainer.setTag(null);
        this.bottomLayout.setTag(null);
        this.dividerTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 6);
        mCallback2 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 2);
        mCallback9 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 9);
        mCallback5 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 5);
        mCallback1 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 1);
        mCallback8 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 8);
        mCallback4 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 4);
        mCallback7 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 7);
        mCallback3 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 3);
        // Runs after the callbacks are assigned, so the first pass sees bit 0x4000 and attaches
        // all nine listeners with non-null callbacks.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4000 rather than ORing it in. Every mask in executeBindings
     * contains that bit, so the next pass re-reads all fields and reattaches the click listeners.
     * The include is invalidated as well, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        explainDetailBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the included explain-detail
     * binding still has its own. The include keeps its flags apart from mDirtyFlags, so both must
     * be checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (explainDetailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 goes to setViewModel and 14 to setHandler; any other id returns false and
        // changes nothing.
        if (28 == variableId) {
            setViewModel((com.prironor.nbjk.ui.viewmodel.QuestionModel) variable);
        }
        else if (14 == variableId) {
            setHandler((com.prironor.nbjk.ui.fragment.QuestionFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 0x1000, which every view-model mask from 0x5001 to 0x5800
     * contains. The next pass therefore re-reads all fields from the new model and moves each
     * listener onto the new model's field. With null, every read falls back to its default:
     * visibility 0, flags false, values null.
     */
    @Override
    public void setViewModel(@Nullable com.prironor.nbjk.ui.viewmodel.QuestionModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2000, which 0x5ffd leaves out, so no field is re-read and no view changes.
     * Storing the handler is enough because _internalCallbackOnClick reads it when a click
     * arrives.
     */
    @Override
    public void setHandler(@Nullable com.prironor.nbjk.ui.fragment.QuestionFragment.ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include as well, so both bindings observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        explainDetailBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the listener id that updateRegistration used to the matching onChange method. An
     * unknown id returns false and leaves the flags alone. Listener ids 0 to 11 match bits 0x1 to
     * 0x800 in the flag mapping.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. For example, id 7 means
        // viewModel.visibility, which sets bit 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExplainFlag((BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeIncludedLayout((com.prironor.nbjk.databinding.QuestionExplainDetailLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedFlag((BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelVisibilityFlag((BooleanObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelQuestion((StringObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelVideoUrl((StringObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelSecondVisibilityFlag((BooleanObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelAnswerText((StringObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelEnabledFlag((BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange method works the same way. Only fieldId 0 counts as a change: the method ORs
     * its listener's bit into mDirtyFlags and returns true, and the base class then schedules a
     * rebind. Any other fieldId returns false and marks nothing.
     */
    public final boolean onChangeViewModelExplainFlag(BooleanObservableField ViewModelExplainFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which both the 0x5ffd test and every view mask leave out, so a change reported
     * here re-reads nothing in this binding.
     */
    public final boolean onChangeIncludedLayout(com.prironor.nbjk.databinding.QuestionExplainDetailLayoutBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDescription(StringObservableField ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedFlag(BooleanObservableField ViewModelSelectedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisibilityFlag(BooleanObservableField ViewModelVisibilityFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQuestion(StringObservableField ViewModelQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVideoUrl(StringObservableField ViewModelVideoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondVisibilityFlag(BooleanObservableField ViewModelSecondVisibilityFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAnswerText(StringObservableField ViewModelAnswerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabledFlag(BooleanObservableField ViewModelEnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases keyed by the same masks: first it reads the model fields whose masks hit,
     * then it writes to the views. Each mask combines the field's own bit with 0x1000 (new model)
     * and 0x4000 (full invalidate).
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a field change that arrives while this
        // pass runs sets a new bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prironor.nbjk.ui.viewmodel.QuestionModel viewModel = this.viewModel;
        BooleanObservableField viewModelExplainFlag = null;
        StringObservableField viewModelDescription = null;
        BooleanObservableField viewModelSelectedFlag = null;
        int viewModelCountGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledFlagGet = false;
        Drawable viewModelPlaceHolderGet = null;
        String viewModelVideoUrlGet = null;
        StringObservableField viewModelQuestion = null;
        int viewModelVisibilityFlagViewGONEViewVISIBLE = 0;
        String viewModelAnswerTextOf = null;
        int viewModelSecondVisibilityFlagViewVISIBLEViewGONE = 0;

        // 0x5ffd covers bits 0 and 2 to 11 plus 0x1000 and 0x4000, leaving out 0x2 (include) and
        // 0x2000 (handler). For example, if only setHandler ran, dirtyFlags is 0x2000 and 0x2000 &
        // 0x5ffd is 0. No field is read, and none of the view-write masks match either.
        if ((dirtyFlags & 0x5ffdL) != 0) {


            // updateRegistration points listener 0 at whatever field the current model returns,
            // and passing null removes the listener. Later showButton changes therefore come back
            // as bit 0x1, and a replaced model's old field stops reporting.
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showButton
                        viewModelExplainFlag = viewModel.getShowButton();
                    }
                    updateRegistration(0, viewModelExplainFlag);


                    if (viewModelExplainFlag != null) {
                        // read viewModel.showButton.get()
                        viewModelExplainFlag.get();
                    }
            }
            // Placeholder and tip share one block because both feed the single loadImage call. A
            // change to either (0x4 or 0x100) re-reads both, so the call always gets a matching
            // pair.
            if ((dirtyFlags & 0x5104L) != 0) {
                    ObservableField<Drawable> viewModelPlaceHolder = null;
                    StringObservableField viewModelVideoUrl = null;

                    if (viewModel != null) {
                        // read viewModel.placeHolder
                        viewModelPlaceHolder = viewModel.getPlaceHolder();
                        // read viewModel.tip
                        viewModelVideoUrl = viewModel.getTip();
                    }
                    updateRegistration(2, viewModelPlaceHolder);
                    updateRegistration(8, viewModelVideoUrl);


                    if (viewModelPlaceHolder != null) {
                        // read viewModel.placeHolder.get()
                        viewModelPlaceHolderGet = viewModelPlaceHolder.get();
                    }
                    if (viewModelVideoUrl != null) {
                        // read viewModel.tip.get()
                        viewModelVideoUrlGet = viewModelVideoUrl.get();
                    }
            }
            if ((dirtyFlags & 0x5008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelDescription = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.title.get()
                        viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.failed
                        viewModelSelectedFlag = viewModel.getFailed();
                    }
                    updateRegistration(4, viewModelSelectedFlag);


                    if (viewModelSelectedFlag != null) {
                        // read viewModel.failed.get()
                        viewModelSelectedFlag.get();
                    }
            }
            // safeUnbox turns a missing field or a null value into false. If showRetry holds true,
            // the six views get GONE; if it holds false or null, or the model is null, they get
            // VISIBLE.
            if ((dirtyFlags & 0x5020L) != 0) {
                    BooleanObservableField viewModelVisibilityFlag = null;

                    if (viewModel != null) {
                        // read viewModel.showRetry
                        viewModelVisibilityFlag = viewModel.getShowRetry();
                    }
                    updateRegistration(5, viewModelVisibilityFlag);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRetry.get())
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityFlagGet = ViewDataBinding.safeUnbox(viewModelVisibilityFlag != null ? viewModelVisibilityFlag.get() : null);
                // Records which branch was taken as bit 0x40000 or 0x20000 in the local copy only;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x5020L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityFlagGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRetry.get()) ? View.GONE : View.VISIBLE
                    viewModelVisibilityFlagViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityFlagGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelQuestion = viewModel.getContent();
                    }
                    updateRegistration(6, viewModelQuestion);


                    if (viewModelQuestion != null) {
                        // read viewModel.content.get()
                        viewModelQuestion.get();
                    }
            }
            // visibility is an ObservableInt used directly as a View visibility constant. With no
            // model or no field it stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x5080L) != 0) {
                    ObservableInt viewModelCount = null;

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelCount = viewModel.getVisibility();
                    }
                    updateRegistration(7, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.visibility.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            // Works the opposite way from showRetry: paused true makes the submit button VISIBLE,
            // and false or null makes it GONE.
            if ((dirtyFlags & 0x5200L) != 0) {
                    BooleanObservableField viewModelSecondVisibilityFlag = null;

                    if (viewModel != null) {
                        // read viewModel.paused
                        viewModelSecondVisibilityFlag = viewModel.getPaused();
                    }
                    updateRegistration(9, viewModelSecondVisibilityFlag);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paused.get())
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSecondVisibilityFlagGet = ViewDataBinding.safeUnbox(viewModelSecondVisibilityFlag != null ? viewModelSecondVisibilityFlag.get() : null);
                // As with showRetry, the branch bit (0x10000 or 0x8000) goes only into the local
                // copy.
                if((dirtyFlags & 0x5200L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSecondVisibilityFlagGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paused.get()) ? View.VISIBLE : View.GONE
                    viewModelSecondVisibilityFlagViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSecondVisibilityFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The answer label is built by string concatenation, so a missing model, field or
            // value gives the fixed prefix followed by the text null rather than an empty label.
            // If hint holds "B", the text is the prefix followed by B.
            if ((dirtyFlags & 0x5400L) != 0) {
                    StringObservableField viewModelAnswerText = null;

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelAnswerText = viewModel.getHint();
                    }
                    updateRegistration(10, viewModelAnswerText);


                    // read ("答案:  ") + (viewModel.hint.get())
                    viewModelAnswerTextOf = ("答案:  ") + (viewModelAnswerText != null ? viewModelAnswerText.get() : null);
            }
            // The unboxed value goes straight to submitButton.setEnabled. A null model, field or
            // value gives false, so the button is disabled.
            if ((dirtyFlags & 0x5800L) != 0) {
                    BooleanObservableField viewModelEnabledFlag = null;

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelEnabledFlag = viewModel.getShowProgress();
                    }
                    updateRegistration(11, viewModelEnabledFlag);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledFlagGet = ViewDataBinding.safeUnbox(viewModelEnabledFlag != null ? viewModelEnabledFlag.get() : null);
            }
        }
        // Each write repeats the mask from the read phase, so a view is touched only when its
        // source was re-read above; otherwise the default locals would overwrite correct state.
        // For example, with only 0x400 (hint) set, answerTv is the only view written.
        if ((dirtyFlags & 0x5020L) != 0) {
            this.answerLayout.setVisibility(viewModelVisibilityFlagViewGONEViewVISIBLE);
            this.optionBTv.setVisibility(viewModelVisibilityFlagViewGONEViewVISIBLE);
            this.optionCTv.setVisibility(viewModelVisibilityFlagViewGONEViewVISIBLE);
            this.optionDTv.setVisibility(viewModelVisibilityFlagViewGONEViewVISIBLE);
            this.questionLayout.setVisibility(viewModelVisibilityFlagViewGONEViewVISIBLE);
            this.bottomLayout.setVisibility(viewModelVisibilityFlagViewGONEViewVISIBLE);
        }
        // Click listeners are attached only on a full invalidate (0x4000), since the callback
        // objects never change. setViewModel or setHandler alone does not reattach them.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.answerLayout.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback5);
            this.imageView.setOnClickListener(mCallback4);
            this.optionBTv.setOnClickListener(mCallback6);
            this.optionCTv.setOnClickListener(mCallback7);
            this.optionDTv.setOnClickListener(mCallback8);
            this.optionETv.setOnClickListener(mCallback9);
            this.questionLayout.setOnClickListener(mCallback2);
            this.bottomLayout.setOnClickListener(mCallback3);
        }
        // One value drives the include's root, the video container and the divider. For example,
        // visibility 8 (View.GONE) hides all three.
        if ((dirtyFlags & 0x5080L) != 0) {
            this.explainDetailBinding.getRoot().setVisibility(viewModelCountGet);
            this.videoContainer.setVisibility(viewModelCountGet);
            this.dividerTop.setVisibility(viewModelCountGet);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            this.explainDetailBinding.setExplainText(viewModelQuestion);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            this.explainDetailBinding.setImageVisible(viewModelSelectedFlag);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            this.explainDetailBinding.setTitle(viewModelDescription);
        }
        // The include receives the observable objects themselves for showFlag, imageVisible, title
        // and explainText, not their current values, so it can read them on its own.
        if ((dirtyFlags & 0x5001L) != 0) {
            this.explainDetailBinding.setShowFlag(viewModelExplainFlag);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            TextViewBindingAdapter.setText(this.answerTv, viewModelAnswerTextOf);
        }
        if ((dirtyFlags & 0x5800L) != 0) {
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledFlagGet);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
            this.submitButton.setVisibility(viewModelSecondVisibilityFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5104L) != 0) {
            // Passes the tip string as the image source and the placeHolder drawable as both of
            // the last two arguments.
            ImageBindingAdapter.loadImage(this.imageView, viewModelVideoUrlGet, viewModelPlaceHolderGet, viewModelPlaceHolderGet);
        }
        // Flushes the include right after its variables were set above, so it shows the new values
        // in the same pass. This call runs even when dirtyFlags matched no mask.
        executeBindingsOn(explainDetailBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each ClickCallback. The handler is copied into a
        // local once per click, so a concurrent setHandler cannot make it null between the check
        // and the call. With no handler the click is dropped.
        switch(sourceId) {
            // answerLayout (id 1) calls onFirstOptionClick, as optionBTv (id 6) does.
            case 1: {
                // localize variables for thread safety
                // handler
                com.prironor.nbjk.ui.fragment.QuestionFragment.ClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onFirstOptionClick();
                }
                break;
            }
            // questionLayout (id 2) calls onSkillClick, as optionCTv (id 7) does.
            case 2: {
                // localize variables for thread safety
                // handler
                com.prironor.nbjk.ui.fragment.QuestionFragment.ClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSkillClick();
                }
                break;
            }
            // bottomLayout (id 3) calls onThirdOptionClick, as optionDTv (id 8) does.
            case 3: {
                // localize variables for thread safety
                // handler
                com.prironor.nbjk.ui.fragment.QuestionFragment.ClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onThirdOptionClick();
                }
                break;
            }
            // imageView (id 4) calls onImageClick.
            case 4: {
                // localize variables for thread safety
                // handler
                com.prironor.nbjk.ui.fragment.QuestionFragment.ClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onImageClick();
                }
                break;
            }
            // submitButton (id 5) calls onSubmitClick. The button receives clicks only while
            // showProgress leaves it enabled and paused leaves it visible.
            case 5: {
                // localize variables for thread safety
                // handler
                com.prironor.nbjk.ui.fragment.QuestionFragment.ClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSubmitClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler
                com.prironor.nbjk.ui.fragment.QuestionFragment.ClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onFirstOptionClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler
                com.prironor.nbjk.ui.fragment.QuestionFragment.ClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSkillClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler
                com.prironor.nbjk.ui.fragment.QuestionFragment.ClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onThirdOptionClick();
                }
                break;
            }
            // optionETv (id 9) calls onFourthOptionClick, the only path to that method.
            case 9: {
                // localize variables for thread safety
                // handler
                com.prironor.nbjk.ui.fragment.QuestionFragment.ClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onFourthOptionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showButton
        flag 1 (0x2L): explainDetailBinding
        flag 2 (0x4L): viewModel.placeHolder
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.failed
        flag 5 (0x20L): viewModel.showRetry
        flag 6 (0x40L): viewModel.content
        flag 7 (0x80L): viewModel.visibility
        flag 8 (0x100L): viewModel.tip
        flag 9 (0x200L): viewModel.paused
        flag 10 (0x400L): viewModel.hint
        flag 11 (0x800L): viewModel.showProgress
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): handler
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.paused is false
        flag 16 (0x10000L): viewModel.paused is true
        flag 17 (0x20000L): viewModel.showRetry is false
        flag 18 (0x40000L): viewModel.showRetry is true
    flag mapping end*/
}
