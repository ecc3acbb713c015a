/*
 * Looks up the layout's views by id and holds an AppUpdateViewModel and an AppUpdateActivity, but
 * registers no observables and pushes no values into views. setViewModel and setActivity only
 * store their arguments, and executeBindings only clears the dirty flags, so hasPendingBindings is
 * true only until the first pass.
 */
package com.prironor.nbjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.money.NiuBiJiaKao.R;

public class ActivityAppupdateLayoutBindingImpl extends ActivityAppupdateLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All non-root views come from ids in slots 1 to 8; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.MyTopBarLayout, 1);
        sViewsWithIds.put(R.id.tv_nameapp, 2);
        sViewsWithIds.put(R.id.versionNameTv, 3);
        sViewsWithIds.put(R.id.tv_namequestionbank, 4);
        sViewsWithIds.put(R.id.questionbankversion, 5);
        sViewsWithIds.put(R.id.rl_img, 6);
        sViewsWithIds.put(R.id.updatecontext, 7);
        sViewsWithIds.put(R.id.checkforupdates, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityAppupdateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at index 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAppupdateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed here; onFieldChange therefore always returns
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x4, marks a pending pass; no view reads depend on it.
                mDirtyFlags = 0x4L;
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
        // 4 selects the view model and 3 the activity; any other id returns false.
        if (4 == variableId) {
            setViewModel((com.prironor.nbjk.ui.viewmodel.AppUpdateViewModel) variable);
        }
        else if (3 == variableId) {
            setActivity((com.prironor.nbjk.ui.activity.AppUpdateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prironor.nbjk.ui.viewmodel.AppUpdateViewModel ViewModel) {
        // Only stores the model: no dirty bit, notification or rebind request follows, so a new
        // model changes no view.
        this.viewModel = ViewModel;
    }
    public void setActivity(@Nullable com.prironor.nbjk.ui.activity.AppUpdateActivity Activity) {
        this.activity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
