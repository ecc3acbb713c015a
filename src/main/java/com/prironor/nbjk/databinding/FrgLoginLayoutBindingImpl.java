/*
 * Connects a login layout to a click handler. The constructor maps five views, builds one click
 * callback and requests a first binding pass, which attaches that callback to clickLayout. A tap
 * then goes through _internalCallbackOnClick to onWechatLoginClick on whatever handler is set at
 * that moment. The setters and executeBindings share dirtyFlags and change it only under this
 * object's lock.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.money.NiuBiJiaKao.R;

/**
 * Implements ClickListener so the ClickCallback built with source id 1 routes taps back into this
 * binding.
 */
public class FrgLoginLayoutBindingImpl extends FrgLoginLayoutBinding implements com.prironor.nbjk.generated.callback.ClickCallback.ClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View ids are listed only for slots 2 to 4; slots 0 and 1 are absent from this table, and
        // the count of 5 given to mapBindings spans all five.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.policyLi, 2);
        sViewsWithIds.put(R.id.stuLoginCheckBox, 3);
        sViewsWithIds.put(R.id.servicePolicy, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat topLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat clickLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // bits of bindings that still have to be rebound
    public long dirtyFlags = -1L;
    
    public FrgLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FrgLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            );
        this.topLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.topLayout.setTag(null);
        this.clickLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.clickLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.prironor.nbjk.generated.callback.ClickCallback(this, 1);
        // Until this call dirtyFlags is -1; invalidateAll narrows it to 0x4, the only bit
        // executeBindings acts on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        if (40 == variableId) {
            setViewModel((com.prironor.nbjk.ui.viewmodel.WechatLoginViewModel) variable);
        }
        else if (13 == variableId) {
            setHandler((com.prironor.nbjk.ui.fragment.WechatLoginFragment.WechatLoginAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prironor.nbjk.ui.viewmodel.WechatLoginViewModel ViewModel) {
        // Stores the view model without setting a flag or requesting a rebind, since
        // executeBindings never reads it.
        this.viewModel = ViewModel;
    }
    @Override
    public void setHandler(@Nullable com.prironor.nbjk.ui.fragment.WechatLoginFragment.WechatLoginAction Handler) {
        this.handler = Handler;
        synchronized(this) {
            // executeBindings tests only 0x4, so bit 0x2 never reattaches the listener; the click
            // callback picks up the new handler at tap time instead.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so bits set while bindings run
            // stay for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full pass, such as flags 0x4 after invalidateAll; a pass holding only
            // 0x2 from setHandler skips it.
            this.clickLayout.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.prironor.nbjk.ui.fragment.WechatLoginFragment.WechatLoginAction handler = this.handler;



        // The handler is read once into a local, so the null check and the call use the same
        // reference; sourceId is ignored because only one callback exists.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onWechatLoginClick();
        }
    }
}
