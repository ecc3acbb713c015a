/*
 * Binds a single-test result screen to a SingleTestModel with five observable fields, and its two
 * buttons to a ResultNavigator. Setters and field callbacks only OR bits into mDirtyFlags under
 * the lock and request a rebind. executeBindings takes and clears those bits, re-reads each field
 * whose own bit, or the model bit 0x20 or full-invalidate bit 0x80, matches its mask, and
 * re-registers it. It then calls the view adapters whose inputs changed. Count feeds two adapters,
 * one together with rank and one together with total, so the count is re-read whenever rank or
 * total changes as well.
 */
package com.prironor.nbjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.money.NiuBiJiaKao.R;
import com.prironor.nbjk.generated.callback.ClickCallback;
import com.prironor.nbjk.ui.activity.TrainSingleTestResultActivity;
import com.prironor.nbjk.ui.viewmodel.SingleTestModel;

public class ActivitySingletestLayoutBindingImpl extends ActivitySingletestLayoutBinding implements ClickCallback.ClickListener {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression; they take slots 8 and 9 after the
     * expression-bound slots 0 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.MyTopBarLayout, 8);
        sViewsWithIds.put(R.id.standardStr, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Listener for exerciseBtn, source id 1, which leads to launchExerciseWithIds.
     */
    @Nullable
    public final View.OnClickListener mCallback20;
    /**
     * Listener for returnExerciseBtn, source id 2, which leads to closeActivity.
     */
    @Nullable
    public final View.OnClickListener mCallback21;

    public ActivitySingletestLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 10 views into an array indexed by slot, then hands it to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySingletestLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 sizes the registration slots, matching ids 0 to 4 for score, count, total, rank
        // and usedTime.
        super(bindingComponent, root, 5
            , (View) bindings[8]
            , (AppCompatButton) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (AppCompatButton) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        // Clears the tags that marked these views during mapping, now that each view is held in a
        // field.
        this.exerciseBtn.setTag(null);
        this.imageView.setTag(null);
        this.nubmerTextView.setTag(null);
        this.nubmerTextView1.setTag(null);
        this.nubmerTextView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.returnExerciseBtn.setTag(null);
        this.timeTextView.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback21 = new ClickCallback(this, 2);
        mCallback20 = new ClickCallback(this, 1);
        // Sets only bit 0x80, which every mask in executeBindings includes, so the first pass
        // reads all five fields and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x80 already triggers every update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, even the listener bit 0x40, which no mask uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 goes to setViewModel and 7 to setListener; any other id returns false, so the
        // caller knows the variable is not part of this layout.
        if (31 == variableId) {
            setViewModel((SingleTestModel) variable);
        }
        else if (7 == variableId) {
            setListener((TrainSingleTestResultActivity.ResultNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SingleTestModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every read mask, so a new or null model re-reads all five fields; a
            // null model binds each number as 0, score text as null, and time as the label
            // followed by "null".
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable TrainSingleTestResultActivity.ResultNavigator Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x40 drives no view update; clicks reach the new listener because the callback
            // reads mListener each time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onScoreChanged((IntObservableField) object, fieldId);
            case 1 :
                return onCountChanged((IntObservableField) object, fieldId);
            case 2 :
                return onTotalChanged((IntObservableField) object, fieldId);
            case 3 :
                return onRankChanged((IntObservableField) object, fieldId);
            case 4 :
                return onUsedTimeChanged((StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onScoreChanged(IntObservableField ViewModelScore, int fieldId) {
        // Only property id 0 marks the field's bit; returning true makes the base class request a
        // rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(IntObservableField ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTotalChanged(IntObservableField ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRankChanged(IntObservableField ViewModelRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUsedTimeChanged(StringObservableField ViewModelUsedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps changes made during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local read keeps the whole pass on a single model even if setViewModel runs
        // concurrently.
        SingleTestModel viewModel = mViewModel;
        String viewModelScoreGetToString = null;
        int viewModelScoreGetSafeUnboxViewModelScore = 0;
        int viewModelCountGetSafeUnboxViewModelCount = 0;
        int viewModelTotalGetSafeUnboxViewModelTotal = 0;
        int viewModelRankGetSafeUnboxViewModelRank = 0;
        String javaLangStringViewModelUsedTime = null;

        // 0xbf is every bit except the listener bit 0x40, so a listener-only change skips all
        // reads.
        if ((dirtyFlags & 0xbfL) != 0) {
                // 0xa1 is score 0x1 plus model and invalidate; score feeds only the title, number
                // text and hint views.
                if ((dirtyFlags & 0xa1L) != 0) {
                        IntObservableField viewModelScore = null;
                        if (viewModel != null) {
                            // read viewModel.score
                            viewModelScore = viewModel.getScore();
                        }
                        updateRegistration(0, viewModelScore);

                        // read viewModel.score.get()
                        Integer viewModelScoreGet = viewModelScore != null ? viewModelScore.get() : null;
                        // Score text is null when score is absent, while its unboxed form defaults
                        // to 0 for the adapters.
                        viewModelScoreGetToString = viewModelScoreGet != null ? viewModelScoreGet.toString() : null;
                        viewModelScoreGetSafeUnboxViewModelScore = ViewDataBinding.safeUnbox(viewModelScoreGet);
                }
                // 0xae adds total 0x4 and rank 0x8 to count 0x2, because both adapters that use
                // rank or total also need count; for example, a rank change sets 0x8, so count and
                // rank are re-read but total (0xa6) is not.
                if ((dirtyFlags & 0xaeL) != 0) {
                        IntObservableField viewModelCount = null;
                        if (viewModel != null) {
                            // read viewModel.Count
                            viewModelCount = viewModel.getCount();
                        }
                        // Slot 1 routes later count changes to onCountChanged.
                        updateRegistration(1, viewModelCount);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.Count.get())
                        viewModelCountGetSafeUnboxViewModelCount = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null);
                }
                // 0xa6 is count, total, model and invalidate: exactly the inputs of
                // bindResultIcon.
                if ((dirtyFlags & 0xa6L) != 0) {
                        IntObservableField viewModelTotal = null;
                        if (viewModel != null) {
                            // read viewModel.total
                            viewModelTotal = viewModel.getTotal();
                        }
                        updateRegistration(2, viewModelTotal);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.total.get())
                        viewModelTotalGetSafeUnboxViewModelTotal = ViewDataBinding.safeUnbox(viewModelTotal != null ? viewModelTotal.get() : null);
                }
                // 0xaa is count, rank, model and invalidate: exactly the inputs of
                // bindButtonState.
                if ((dirtyFlags & 0xaaL) != 0) {
                        IntObservableField viewModelRank = null;
                        if (viewModel != null) {
                            // read viewModel.rank
                            viewModelRank = viewModel.getRank();
                        }
                        updateRegistration(3, viewModelRank);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rank.get())
                        viewModelRankGetSafeUnboxViewModelRank = ViewDataBinding.safeUnbox(viewModelRank != null ? viewModelRank.get() : null);
                }
                // 0xb0 is usedTime 0x10 plus model and invalidate; the text is a fixed label
                // followed by the used time.
                if ((dirtyFlags & 0xb0L) != 0) {
                        StringObservableField viewModelUsedTime = null;
                        if (viewModel != null) {
                            // read viewModel.usedTime
                            viewModelUsedTime = viewModel.getUsedTime();
                        }
                        updateRegistration(4, viewModelUsedTime);

                        // read ("用时:") + (viewModel.usedTime.get())
                        javaLangStringViewModelUsedTime = ("用时:") + (viewModelUsedTime != null ? viewModelUsedTime.get() : null);
                }
        }
        // Listeners are attached only on full invalidation, since they never change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.exerciseBtn.setOnClickListener(mCallback20);
            this.returnExerciseBtn.setOnClickListener(mCallback21);
        }
        // Runs with fresh count and rank whenever either changes; in the rank example above,
        // bindResultIcon is skipped because its mask lacks 0x8.
        if ((dirtyFlags & 0xaaL) != 0) {
            ImageBindingAdapter.bindButtonState(this.exerciseBtn, viewModelCountGetSafeUnboxViewModelCount, viewModelRankGetSafeUnboxViewModelRank);
        }
        // Uses the count and total values, both re-read under this mask.
        if ((dirtyFlags & 0xa6L) != 0) {
            ImageBindingAdapter.bindResultIcon(this.imageView, viewModelCountGetSafeUnboxViewModelCount, viewModelTotalGetSafeUnboxViewModelTotal);
        }
        // The three score-driven views update together: title and hint from the unboxed score, and
        // the middle text from its string form.
        if ((dirtyFlags & 0xa1L) != 0) {
            ImageBindingAdapter.bindResultTitle(this.nubmerTextView, viewModelScoreGetSafeUnboxViewModelScore);
            TextViewBindingAdapter.setText(this.nubmerTextView1, viewModelScoreGetToString);
            ImageBindingAdapter.bindResultHint(this.nubmerTextView2, viewModelScoreGetSafeUnboxViewModelScore);
        }
        // timeTextView receives the labelled used-time string.
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.timeTextView, javaLangStringViewModelUsedTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TrainSingleTestResultActivity.ResultNavigator listener = mListener;
        // listener != null
        boolean mListenerJavaLangObjectNull = false;
        // Checked once before the switch; with no listener set, both buttons do nothing.
        mListenerJavaLangObjectNull = (listener) != (null);

        // sourceId is the id given to each ClickCallback: 2 for returnExerciseBtn, 1 for
        // exerciseBtn.
        switch(sourceId) {
            case 2: {
                if (mListenerJavaLangObjectNull) {

                    listener.closeActivity();
                }
                break;
            }
            case 1: {
                if (mListenerJavaLangObjectNull) {

                    listener.launchExerciseWithIds();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.score
        flag 1 (0x2L): viewModel.Count
        flag 2 (0x4L): viewModel.total
        flag 3 (0x8L): viewModel.rank
        flag 4 (0x10L): viewModel.usedTime
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): listener
        flag 7 (0x80L): null
    flag mapping end*/
}
