/*
 * Connects the subject-test screen's views to navigation actions on a ClickProxy that is supplied
 * later. The constructor reads the views from a 27-slot array, clears their lookup tags, creates
 * twenty ClickCallback objects numbered 1 to 20, and calls invalidateAll so that the first
 * executeBindings attaches them. Bit 0x2 of mDirtyFlags (full rebind) is the only bit that
 * attaches listeners. Bit 0x1 records a new proxy but needs no rewiring, because a click reads
 * mClickProxy only at the moment it happens.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.money.NiuBiJiaKao.R;

/**
 * Binds the subject-test fragment layout. Twenty views forward their clicks to one callback,
 * which dispatches by source id to the current ClickProxy. Each icon and its text label share one
 * action.
 */
public class FrgSubjectTestLayoutBindingImpl extends FrgSubjectTestLayoutBinding implements com.prironor.nbjk.generated.callback.ClickCallback.ClickListener {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing of that kind to
     * resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 20 through 26 of the bindings array for views found by id. Slots 0 to
     * 19 hold the views the layout tags for binding.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.view3, 21);
        sViewsWithIds.put(R.id.view7, 22);
        sViewsWithIds.put(R.id.longCornerIv, 23);
        sViewsWithIds.put(R.id.text1, 24);
        sViewsWithIds.put(R.id.view2, 25);
        sViewsWithIds.put(R.id.videoContainer, 26);
    }

    /**
     * Bit 0x1 marks a new ClickProxy and bit 0x2 marks a full rebind. The field starts at -1, with
     * every bit set, so the binding reports pending work until the constructor's invalidateAll
     * narrows it to 0x2. Every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    /**
     * There is one listener per clickable view. The number in each name is the source id its
     * ClickCallback is given, and _internalCallbackOnClick switches on that id. Each listener is
     * assigned once in the constructor and never replaced.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener6;
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener16;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener14;
    @Nullable
    public final android.view.View.OnClickListener clickListener12;
    @Nullable
    public final android.view.View.OnClickListener clickListener9;
    @Nullable
    public final android.view.View.OnClickListener clickListener7;
    @Nullable
    public final android.view.View.OnClickListener clickListener19;
    @Nullable
    public final android.view.View.OnClickListener clickListener17;
    @Nullable
    public final android.view.View.OnClickListener clickListener15;
    @Nullable
    public final android.view.View.OnClickListener clickListener5;
    @Nullable
    public final android.view.View.OnClickListener clickListener13;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    @Nullable
    public final android.view.View.OnClickListener clickListener11;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener10;
    @Nullable
    public final android.view.View.OnClickListener clickListener18;
    @Nullable
    public final android.view.View.OnClickListener clickListener8;
    @Nullable
    public final android.view.View.OnClickListener clickListener20;

    /**
     * Resolves the layout's views into a 27-element array, whose highest used slot is 26, before
     * delegating to the array constructor.
     */
    public FrgSubjectTestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views to the base class by array slot, clears the tag on each view that was
     * located through a layout tag, stores this binding on the root, creates the listeners, and
     * schedules the first bind. The 0 passed to super means no fields are observed, which is why
     * onFieldChange returns false.
     */
    public FrgSubjectTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.FrameLayout) bindings[26]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        this.placesProjectIv.setTag(null);
        this.placesProjectTv.setTag(null);
        this.errorAndCollectIv.setTag(null);
        this.errorAndCollectTv.setTag(null);
        this.excellentExerciseIv.setTag(null);
        this.excellentExerciseTv.setTag(null);
        this.onlineShopIv.setTag(null);
        this.onlineShopTv.setTag(null);
        this.simulatePrepareIv.setTag(null);
        this.simulatePrepareTv.setTag(null);
        this.classifyIv.setTag(null);
        this.classifyTv.setTag(null);
        // The root and content layouts are declared in this class rather than the base class, so
        // they are read directly from slots 0 and 1.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.entryImageIv.setTag(null);
        this.orderExerciseIv.setTag(null);
        this.orderExerciseTv.setTag(null);
        this.exerciseResultListIv.setTag(null);
        this.exerciseResultListTv.setTag(null);
        this.blindTestPrepareRl.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        clickListener6 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 6);
        clickListener4 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 4);
        clickListener16 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 16);
        clickListener2 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 2);
        clickListener14 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 14);
        clickListener12 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 12);
        clickListener9 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 9);
        clickListener7 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 7);
        clickListener19 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 19);
        clickListener17 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 17);
        clickListener15 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 15);
        clickListener5 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 5);
        clickListener13 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 13);
        clickListener3 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 3);
        clickListener11 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 11);
        clickListener1 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 1);
        clickListener10 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 10);
        clickListener18 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 18);
        clickListener8 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 8);
        clickListener20 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 20);
        // Sets only bit 0x2 and requests a rebind, so the listeners are attached on the next
        // executeBindings and not here.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing, which drops a pending 0x1. Nothing is lost,
     * because the 0x2 pass attaches every listener and clicks read the proxy live.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, including the initial -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 7, the same id setClickProxy announces. Any other id returns false
     * so the caller knows the value went unused. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setClickProxy((com.prironor.nbjk.ui.fragment.SubjectTestFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the proxy before flagging bit 0x1, so a click that arrives after this call already
     * reaches the new proxy. The rebind it requests attaches no listener, since executeBindings
     * acts only on 0x2. Passing null makes later clicks do nothing.
     */
    @Override
    public void setClickProxy(@Nullable com.prironor.nbjk.ui.fragment.SubjectTestFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then works on the copy. A change made during the
     * pass therefore raises a fresh flag for the next pass instead of being wiped out.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the copy is 0x2, so all twenty views get their
        // listeners. After only setClickProxy the copy is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                        this.placesProjectIv.setOnClickListener(clickListener15);
                        this.placesProjectTv.setOnClickListener(clickListener16);
                        this.errorAndCollectIv.setOnClickListener(clickListener4);
                        this.errorAndCollectTv.setOnClickListener(clickListener5);
                        this.excellentExerciseIv.setOnClickListener(clickListener8);
                        this.excellentExerciseTv.setOnClickListener(clickListener9);
                        this.onlineShopIv.setOnClickListener(clickListener11);
                        this.onlineShopTv.setOnClickListener(clickListener12);
                        this.simulatePrepareIv.setOnClickListener(clickListener17);
                        this.simulatePrepareTv.setOnClickListener(clickListener18);
                        this.classifyIv.setOnClickListener(clickListener6);
                        this.classifyTv.setOnClickListener(clickListener7);
                        // The content layout routes to id 1, which calls newRuleExam.
                        this.contentLayout.setOnClickListener(clickListener1);
                        this.entryImageIv.setOnClickListener(clickListener19);
                        this.orderExerciseIv.setOnClickListener(clickListener2);
                        this.orderExerciseTv.setOnClickListener(clickListener3);
                        this.exerciseResultListIv.setOnClickListener(clickListener13);
                        this.exerciseResultListTv.setOnClickListener(clickListener14);
                        this.blindTestPrepareRl.setOnClickListener(clickListener10);
                        // longCornerIv comes from the id table (slot 23) rather than a tagged
                        // slot, yet it still gets a listener, with id 20.
                        this.longCornerIv.setOnClickListener(clickListener20);
        }
    }

    /**
     * Reads mClickProxy once, so a setClickProxy on another thread cannot swap or null it between
     * the check and the call. With no proxy the click is dropped. Example: tapping classifyTv
     * fires clickListener7, and sourceId 7 reaches gotoClassifyActivity, the same action as
     * classifyIv with id 6.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.prironor.nbjk.ui.fragment.SubjectTestFragment.ClickProxy clickProxy = mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            // Ids 1, 10, 19 and 20 each map to a single view with no paired label. An id outside 1
            // to 20 matches no case, and nothing happens.
            switch(sourceId) {
                case 16: {
                    // clickProxy.gotoPlacesProjectActivity()
                    clickProxy.gotoPlacesProjectActivity();
                    break;
                }
                case 5: {
                    // clickProxy.gotoErrorAndCollectActivity()
                    clickProxy.gotoErrorAndCollectActivity();
                    break;
                }
                case 4: {
                    // clickProxy.gotoErrorAndCollectActivity()
                    clickProxy.gotoErrorAndCollectActivity();
                    break;
                }
                case 17: {
                    // clickProxy.gotoSimulatePrepareActivity()
                    clickProxy.gotoSimulatePrepareActivity();
                    break;
                }
                case 8: {
                    // clickProxy.gotoExcellentExerciseActivity()
                    clickProxy.gotoExcellentExerciseActivity();
                    break;
                }
                case 9: {
                    // clickProxy.gotoExcellentExerciseActivity()
                    clickProxy.gotoExcellentExerciseActivity();
                    break;
                }
                case 11: {
                    // clickProxy.gotoOnlineShopActivity()
                    clickProxy.gotoOnlineShopActivity();
                    break;
                }
                case 12: {
                    // clickProxy.gotoOnlineShopActivity()
                    clickProxy.gotoOnlineShopActivity();
                    break;
                }
                case 1: {
                    // clickProxy.newRuleExam()
                    clickProxy.newRuleExam();
                    break;
                }
                case 10: {
                    // clickProxy.gotoBlindTestPrepareActivity()
                    clickProxy.gotoBlindTestPrepareActivity();
                    break;
                }
                case 18: {
                    // clickProxy.gotoSimulatePrepareActivity()
                    clickProxy.gotoSimulatePrepareActivity();
                    break;
                }
                case 6: {
                    // clickProxy.gotoClassifyActivity()
                    clickProxy.gotoClassifyActivity();
                    break;
                }
                case 7: {
                    // clickProxy.gotoClassifyActivity()
                    clickProxy.gotoClassifyActivity();
                    break;
                }
                case 19: {
                    // clickProxy.gotoSanliPrepareActivity()
                    clickProxy.gotoSanliPrepareActivity();
                    break;
                }
                case 2: {
                    // clickProxy.gotoOrderExerciseActivity()
                    clickProxy.gotoOrderExerciseActivity();
                    break;
                }
                case 3: {
                    // clickProxy.gotoOrderExerciseActivity()
                    clickProxy.gotoOrderExerciseActivity();
                    break;
                }
                case 15: {
                    // clickProxy.gotoPlacesProjectActivity()
                    clickProxy.gotoPlacesProjectActivity();
                    break;
                }
                case 13: {
                    // clickProxy.gotoExerciseResultListActivity()
                    clickProxy.gotoExerciseResultListActivity();
                    break;
                }
                case 14: {
                    // clickProxy.gotoExerciseResultListActivity()
                    clickProxy.gotoExerciseResultListActivity();
                    break;
                }
                case 20: {
                    // clickProxy.gotoTechExpActivity()
                    clickProxy.gotoTechExpActivity();
                    break;
                }
            }
        }
    }
}
