/*
 * Declares three views for a layout with a root row, a label text view and a check box. It also
 * declares two bindable references, a WechatLoginViewModel and a
 * WechatLoginFragment.WechatLoginAction handler. A subclass supplies the views through the
 * constructor and implements both setters.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prironor.nbjk.ui.fragment.WechatLoginFragment;
import com.prironor.nbjk.ui.viewmodel.WechatLoginViewModel;

public abstract class FrgLoginLayoutBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayoutCompat rootLayout;
	@NonNull
	public final AppCompatTextView labelText;
	@NonNull
	public final AppCompatCheckBox agreeCheckBox;
	/**
	 * Both bindable fields start null and are set by the subclass setters, which accept null.
	 */
	@Bindable
	public WechatLoginViewModel viewModel;
	@Bindable
	public WechatLoginFragment.WechatLoginAction handler;

	public FrgLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, LinearLayoutCompat rootLayout, AppCompatTextView labelText, AppCompatCheckBox agreeCheckBox
	) {
		// The views are final and assigned once, and the observable count goes to ViewDataBinding.
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.labelText = labelText;
		this.agreeCheckBox = agreeCheckBox;
	}

	public abstract void setViewModel(@Nullable WechatLoginViewModel viewModel);

	public abstract void setHandler(@Nullable WechatLoginFragment.WechatLoginAction handler);
}
