/*
 * Binds a list layout to a CollectOrErrorModel and shows or hides four views according to the
 * model's loading flag. setModel, or a change reported by the observed loading field, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, reads
 * model.loading, keeps the listener on the current field and applies VISIBLE or GONE. The
 * constructor maps the inflated tree into a nine-slot array and passes the views to the base
 * class. It then calls invalidateAll, so the first pass runs with a flag set.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.money.NiuBiJiaKao.R;

public class FrgCollectErrorLayoutBindingImpl extends FrgCollectErrorLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots in the array built by mapBindings. Slots 0–4 have
        // no entry here; they hold the root and the views whose visibility executeBindings sets.
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.addCollectBt, 7);
        sViewsWithIds.put(R.id.cancelDeleteBt, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public FrgCollectErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indices 0–8, which matches the largest index, 8, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FrgCollectErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which updateRegistration and onFieldChange
        // use for model.loading. The casts follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.prironor.nbjk.widget.LoadDataLayout) bindings[0]
            , (com.prironor.nbjk.widget.AnimatedCheckBox) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Tags on the mapped expression views are cleared once mapping is done, and the root tag
        // is then set so the binding can be found from its root view.
        this.tvTitle.setTag(null);
        this.loadDataLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before a rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; on its own it passes the 0x7 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "model" variable
        if (6 == variableId) {
            setModel((com.prironor.nbjk.ui.viewmodel.CollectOrErrorModel) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prironor.nbjk.ui.viewmodel.CollectOrErrorModel Model) {
        // A null model is accepted, and executeBindings then reads loading as false. Bit 0x2 marks
        // the model itself as changed, and the change is reported under variable id 6 before the
        // rebind is queued.
        this.collectModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the model's loading field.
                return onFlagChanged((BooleanObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onFlagChanged(BooleanObservableField ModelLoading, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            // Bit 0x1 is model.loading, and returning true tells the caller a rebind is needed.
            // Other field ids fall through to false and leave the flags untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prironor.nbjk.ui.viewmodel.CollectOrErrorModel model = collectModel;
        BooleanObservableField modelLoading = null;
        java.lang.Boolean modelLoadingGet = null;
        boolean modelLoadingUnboxed = false;
        int modelLoadingViewVISIBLEViewGONE = 0;
        int modelLoadingViewGONEViewVISIBLE = 0;

        // 0x7 covers loading, model and invalidate-all. Any of them recomputes everything, because
        // the views depend only on model.loading.
        if ((dirtyFlags & 0x7L) != 0) {


                // With no model, modelLoading stays null and the flag reads as false.
                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                // Called even when modelLoading is null, so the listener moves to the current
                // model's field, or is dropped when there is none.
                updateRegistration(0, modelLoading);


                if (modelLoading != null) {
                    // read model.loading.get()
                    modelLoadingGet = modelLoading.get();
                }


                // read ViewDataBinding.safeUnbox(model.loading.get())
                modelLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingGet);

            if((dirtyFlags & 0x7L) != 0) {
                if(modelLoadingUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(model.loading.get()) ? View.VISIBLE : View.GONE
                modelLoadingViewVISIBLEViewGONE = ((modelLoadingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(model.loading.get()) ? View.GONE : View.VISIBLE
                modelLoadingViewGONEViewVISIBLE = ((modelLoadingUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: loading true shows tvTitle, mboundView4 and checkBox and hides mboundView3.
            // Loading false, a null field or a null model gives the reverse, so mboundView3 is
            // visible only when the other three are gone.
            this.tvTitle.setVisibility(modelLoadingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(modelLoadingViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(modelLoadingViewVISIBLEViewGONE);
            this.checkBox.setVisibility(modelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loading
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
