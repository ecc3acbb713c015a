/*
 * Keeps the video screen's tip text and placeholder view in step with a VideoModel. The tip
 * follows the model's emptyVisible observable and the placeholder follows loadingVisible; each is
 * VISIBLE when the value is true and GONE when it is false or null. setVideoModel marks a model
 * change, the two onChange methods mark value changes, and executeBindings re-reads the dirty
 * values, re-registers observers and applies visibility. The dirty bits are 0x1 for the loading
 * value, 0x2 for the empty value, 0x4 for a new model and 0x8 for a full rebind.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.money.NiuBiJiaKao.R;
import com.prironor.nbjk.ui.viewmodel.VideoModel;

public class FrgVideoLayoutBindingImpl extends FrgVideoLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 13 come from this id table. Slots 0 to 2 (root, placeholder and tip) come
        // from the layout's binding tags, which gives the 14-slot array requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dataLoadlayout, 3);
        sViewsWithIds.put(R.id.videoBannerLi, 4);
        sViewsWithIds.put(R.id.bannerViewPager, 5);
        sViewsWithIds.put(R.id.bannerVideoRl, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.jiaojingDownloadFl, 8);
        sViewsWithIds.put(R.id.jiaojingRegisterFl, 9);
        sViewsWithIds.put(R.id.jiaojingExamFl, 10);
        sViewsWithIds.put(R.id.videoTitleRl, 11);
        sViewsWithIds.put(R.id.videoItemTitleTv, 12);
        sViewsWithIds.put(R.id.shortVideoRecyclerView, 13);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 so a fresh binding reports pending work; the constructor's invalidateAll then
     * sets it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public FrgVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FrgVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super reserves two observer slots, ids 0 and 1, which updateRegistration
        // uses for the loading and empty observables.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.zhpan.bannerview.BannerViewPager) bindings[5]
                , (com.prironor.nbjk.widget.LoadDataLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (com.prironor.nbjk.widget.rview.RTextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only views that carry bindings have tags to clear. The rest were found by id.
        this.tipTextView.setTag(null);
        this.placeholderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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

    /**
     * Id 39 is the id setVideoModel announces; any other id returns false. A value that is not a
     * VideoModel makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setVideoModel((VideoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 falls inside both 0xd and 0xe, so the next pass re-reads both observables from the
     * new model and re-registers observers on them. A null model hides both views, because the
     * reads yield null and safeUnbox turns that into false.
     */
    public void setVideoModel(@Nullable VideoModel videoModel) {
        this.mVideoModel = videoModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Receives changes from the observable registered in slot 0 or 1. Returning true makes the
     * base class schedule a rebind, and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVideoModelLoadingVisible((BooleanObservableField) object, fieldId);
            case 1:
                return onChangeVideoModelEmptyVisible((BooleanObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true. Any other id is ignored.
     */
    public final boolean onChangeVideoModelLoadingVisible(BooleanObservableField VideoModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same rule as the loading handler but sets bit 0x2, which lies only in the 0xe
     * mask, so only the tip text updates.
     */
    public final boolean onChangeVideoModelEmptyVisible(BooleanObservableField VideoModelEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int videoModelEmptyVisibleVisibilityView2View8 = 0;
        BooleanObservableField videoModelLoadingVisible = null;
        int videoModelLoadingVisibleVisibilityPlaceholderViewView0View8 = 0;
        BooleanObservableField videoModelEmptyVisible = null;
        java.lang.Boolean videoModelEmptyVisibleGet3 = null;
        boolean videoModelEmptyVisibleGet3AndroidDatabindingSafeUnboxVideoModelLoadingVisibleGetBoolean2View8View0 = false;
        boolean videoModelLoadingVisibleGet0 = false;
        java.lang.Boolean videoModelLoadingVisibleGet1 = null;

        // Copies and clears the flags under the lock and then works on the copy, so a change
        // raised mid-pass sets a new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that a concurrent setVideoModel cannot swap the model partway through the
        // pass.
        com.prironor.nbjk.ui.viewmodel.VideoModel videoModel = mVideoModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8, 0x4 and 0x1 combined: a full rebind, a new model or a loading change.
            // Example: a loading change alone (0x1) passes this test but fails 0xe below, so only
            // the placeholder is touched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (videoModel != null) {
                    // read videoModel.loadingVisible
                    videoModelLoadingVisible = videoModel.getLoadingVisible();
                }
                // Called even when the observable is null, so slot 0 always tracks the current
                // model's observable and not one from an earlier model.
                updateRegistration(0, videoModelLoadingVisible);


                // A null observable leaves the value null, and safeUnbox turns null into false, so
                // the placeholder ends up GONE.
                if (videoModelLoadingVisible != null) {
                    // read videoModel.loadingVisible.get()
                    videoModelLoadingVisibleGet1 = videoModelLoadingVisible.get();
                }


                // read videoModel.loadingVisible.get() ? View.VISIBLE : View.GONE
                videoModelLoadingVisibleGet0 = androidx.databinding.ViewDataBinding.safeUnbox(videoModelLoadingVisibleGet1);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (videoModelLoadingVisibleGet0) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read videoModel.loadingVisible.get() ? View.VISIBLE : View.GONE
                videoModelLoadingVisibleVisibilityPlaceholderViewView0View8 = ((videoModelLoadingVisibleGet0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x8, 0x4 and 0x2 combined: a full rebind, a new model or an empty-state
            // change.
            if ((dirtyFlags & 0xeL) != 0) {
                if (videoModel != null) {
                    // read videoModel.emptyVisible
                    videoModelEmptyVisible = videoModel.getEmptyVisible();
                }
                // Applies the same registration rule to slot 1 and the emptyVisible observable.
                updateRegistration(1, videoModelEmptyVisible);


                if (videoModelEmptyVisible != null) {
                    // read videoModel.emptyVisible.get()
                    videoModelEmptyVisibleGet3 = videoModelEmptyVisible.get();
                }


                // read videoModel.emptyVisible.get() ? View.VISIBLE : View.GONE
                videoModelEmptyVisibleGet3AndroidDatabindingSafeUnboxVideoModelLoadingVisibleGetBoolean2View8View0 = androidx.databinding.ViewDataBinding.safeUnbox(videoModelEmptyVisibleGet3);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (videoModelEmptyVisibleGet3AndroidDatabindingSafeUnboxVideoModelLoadingVisibleGetBoolean2View8View0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read videoModel.emptyVisible.get() ? View.VISIBLE : View.GONE
                videoModelEmptyVisibleVisibilityView2View8 = ((videoModelEmptyVisibleGet3AndroidDatabindingSafeUnboxVideoModelLoadingVisibleGetBoolean2View8View0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is set only when its own mask matched, so a change to one observable leaves
        // the other view's visibility as it was.
        if ((dirtyFlags & 0xeL) != 0) {
            this.tipTextView.setVisibility(videoModelEmptyVisibleVisibilityView2View8);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.placeholderView.setVisibility(videoModelLoadingVisibleVisibilityPlaceholderViewView0View8);
        }
    }
}
