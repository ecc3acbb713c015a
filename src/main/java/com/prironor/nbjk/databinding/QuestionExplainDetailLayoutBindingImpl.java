/*
 * Implements the explanation-detail binding by mapping thirteen views and pushing observable
 * values into a title text view, a content text view and two icon views. A new observable passed
 * to setTitle, setExplainText or setImageVisible, or a later set on one that is registered, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags, then
 * updates only the views whose bit, or the invalidate-all bit 0x20, is set. The bits are 0x1
 * showFlag, 0x2 title, 0x4 imageVisible, 0x8 explainText and 0x10 ll3.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.money.NiuBiJiaKao.R;
import com.prironor.nbjk.widget.rating.WeikRatingBar;

public class QuestionExplainDetailLayoutBindingImpl extends QuestionExplainDetailLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without an expression are listed here. Slot 0 is the root and slots 1 to 4
        // hold the four views that the bindings write to, which gives 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exTv, 5);
        sViewsWithIds.put(R.id.exTitleTv, 6);
        sViewsWithIds.put(R.id.difficultTv, 7);
        sViewsWithIds.put(R.id.difficultRb, 8);
        sViewsWithIds.put(R.id.errorRateValueTv, 9);
        sViewsWithIds.put(R.id.errorRateTitleTv, 10);
        sViewsWithIds.put(R.id.explainTitleTv, 11);
        sViewsWithIds.put(R.id.explain1Tv, 12);
    }
    /**
     * -1 sets every bit, including 0x20, so the first executeBindings refreshes every bound view.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuestionExplainDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public QuestionExplainDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots: 0 showFlag, 1 title, 2 imageVisible, 3 explainText
        // and 4 ll3, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (WeikRatingBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags on the four views that expressions write to, now that mapping
        // has found them.
        this.explainContentTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftIconIv.setTag(null);
        this.rightIconIv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because each check in executeBindings includes it in its
                // mask. For example, 0x20 & 0x22 is nonzero, so all three view groups refresh.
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
        // These are the same ids the setters pass to notifyPropertyChanged. An unknown id changes
        // nothing and returns false.
        if (26 == variableId) {
            setShowFlag((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (27 == variableId) {
            setTitle((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (23 == variableId) {
            setImageVisible((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (11 == variableId) {
            setExplainText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (22 == variableId) {
            setLl3((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowFlag(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> ShowFlag) {
        // Stores the reference only; no view reads showFlag, so no dirty bit or rebind follows.
        this.showFlag = ShowFlag;
    }
    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> Title) {
        // Moves the slot-1 listener from the previous observable to this one, so later set calls
        // on it arrive as onFieldChange with local id 1.
        updateRegistration(1, Title);
        this.title = Title;
        // The lock guards mDirtyFlags against field callbacks and executeBindings. The bit is set
        // before requestRebind so that the scheduled bind sees it.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setExplainText(@Nullable androidx.databinding.ObservableField<java.lang.String> ExplainText) {
        // Slot-3 listener: a later explainText.set() sets bit 0x8 through onChangeExplainText.
        updateRegistration(3, ExplainText);
        this.explainText = ExplainText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setImageVisible(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> ImageVisible) {
        // Slot-2 listener: both icon views depend on this single value.
        updateRegistration(2, ImageVisible);
        this.imageVisible = ImageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setLl3(@Nullable androidx.databinding.ObservableField<java.lang.String> Ll3) {
        // Stored only; like showFlag, it sets no dirty bit here.
        this.ll3 = Ll3;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by its slot to the handler that sets that
        // field's dirty bit; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeImageVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeExplainText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLl3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowFlag(androidx.databinding.ObservableField<java.lang.Boolean> ShowFlag, int fieldId) {
        // fieldId 0 is the whole-object id that ObservableField.set sends; any other id is ignored
        // and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Sets 0x2, so only the title text is refreshed on the next bind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageVisible(androidx.databinding.ObservableField<java.lang.Boolean> ImageVisible, int fieldId) {
        // Sets 0x4, which refreshes both icon views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExplainText(androidx.databinding.ObservableField<java.lang.String> ExplainText, int fieldId) {
        // Sets 0x8, which refreshes the content text view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLl3(androidx.databinding.ObservableField<java.lang.String> Ll3, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        java.lang.Boolean imageVisibleGet = null;
        java.lang.String explainTextGet = null;
        // The fields are copied to locals once so that every read in this pass uses the same
        // observables.
        androidx.databinding.ObservableField<java.lang.String> title = this.title;
        androidx.databinding.ObservableField<java.lang.Boolean> imageVisible = this.imageVisible;
        boolean getboolean = false;
        androidx.databinding.ObservableField<java.lang.String> explainText = this.explainText;

        // 0x22 is the title bit 0x2 plus invalidate-all 0x20. With flags 0x8, for example, this
        // block is skipped and titleGet stays null, but the titleTv write below is skipped as
        // well.
        if ((dirtyFlags & 0x22L) != 0) {
                if (title != null) {
                    // read title.get()
                    titleGet = title.get();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                if (imageVisible != null) {
                    // read imageVisible.get()
                    imageVisibleGet = imageVisible.get();
                }

                // read safeUnbox(imageVisible.get())
                getboolean = androidx.databinding.ViewDataBinding.safeUnbox(imageVisibleGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                if (explainText != null) {
                    // read explainText.get()
                    explainTextGet = explainText.get();
                }
        }
        // Views are written only under the same masks used for reading, so a null local never
        // overwrites a view whose data did not change.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainContentTv, explainTextGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Both icons receive the same boolean.
            ImageBindingAdapter.setLeftIconVisible(this.leftIconIv, getboolean);
            ImageBindingAdapter.setRightIconVisible(this.rightIconIv, getboolean);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleGet);
        }
    }
}
