/*
 * Finds the category screen's views by id and hands them to the base class. The layout binds no
 * variables and observes nothing, so a rebind has no view work to do. Every view except the root
 * comes from the id table; the root comes from slot 0.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.money.NiuBiJiaKao.R;

public class FrgVideoCategoryLayoutBindingImpl extends FrgVideoCategoryLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 8. Slot 0 is the root, taken from the layout's binding tag, which
        // gives the 9-slot array requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeVideoBt, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.categoryTitleTv, 3);
        sViewsWithIds.put(R.id.bannerViewPager, 4);
        sViewsWithIds.put(R.id.categoryListRv, 5);
        sViewsWithIds.put(R.id.dataLoadlayout, 6);
        sViewsWithIds.put(R.id.videoListRefresh, 7);
        sViewsWithIds.put(R.id.videoListRv, 8);
    }

    /**
     * Only bit 0x1 (full rebind) is used. The value is -1 at first, 0x1 after the constructor, and
     * 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public FrgVideoCategoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed to super means no fields are observed, so onFieldChange always returns false.
     */
    public FrgVideoCategoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zhpan.bannerview.BannerViewPager) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.prironor.nbjk.widget.LoadDataLayout) bindings[6]
                , (com.prironor.nbjk.widget.UnInterceptLinearLayout) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags so that hasPendingBindings turns false, because no view depends on
     * bound data.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
