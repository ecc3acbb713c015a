/*
 * Fills FrgJkLayoutBinding from an inflated tree of fourteen slots: thirteen keyed by id, plus
 * slot 0 for the root SmartRefreshLayout, which this class keeps. There are no binding expressions
 * or observables. setViewModel only stores the model, and executeBindings just clears the single
 * invalidate-all bit, so no view is changed here.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.money.NiuBiJiaKao.R;
import com.prironor.nbjk.ui.viewmodel.JKViewModel;

public class FrgJkLayoutBindingImpl extends FrgJkLayoutBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Each id maps to its slot in the array; the root at slot 0 needs no entry.
		sViewsWithIds.put(R.id.bannerViewPager, 1);
		sViewsWithIds.put(R.id.C1CarTypeLL, 2);
		sViewsWithIds.put(R.id.C1CarTypeTv, 3);
		sViewsWithIds.put(R.id.A1CarTypeLL, 4);
		sViewsWithIds.put(R.id.A2CarTypeLL, 5);
		sViewsWithIds.put(R.id.DEFCarTypeLL, 6);
		sViewsWithIds.put(R.id.fl, 7);
		sViewsWithIds.put(R.id.triangleIv1, 8);
		sViewsWithIds.put(R.id.triangleIv2, 9);
		sViewsWithIds.put(R.id.triangleIv3, 10);
		sViewsWithIds.put(R.id.triangleIv4, 11);
		sViewsWithIds.put(R.id.tabLayout, 12);
		sViewsWithIds.put(R.id.viewPager, 13);
	}
	// views
	@NonNull
	public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

	public FrgJkLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
								  @NonNull View root) {
		// 14 slots cover indices 0–13.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	public FrgJkLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
								   Object[] bindings) {
		// The casts follow the base constructor's order. For example, slot 4 is a1CarTypeLl and
		// slot 6 is defCarTypeLl, which is passed before bannerViewPager at slot 1.
		super(bindingComponent, root, 0
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
				, (com.prironor.nbjk.widget.rview.RTextView) bindings[3]
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
				, (com.zhpan.bannerview.BannerViewPager) bindings[1]
				, (android.widget.FrameLayout) bindings[7]
				, (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
				, (android.widget.ImageView) bindings[8]
				, (android.widget.ImageView) bindings[9]
				, (android.widget.ImageView) bindings[10]
				, (android.widget.ImageView) bindings[11]
				, (com.prironor.nbjk.widget.celling.ConsecutiveViewPager2) bindings[13]
		);
		this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is flag 1, the only mapped bit.
			mDirtyFlags = 0x2L;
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
		// 16 is the id of the "viewModel" variable
		if (16 == variableId) {
			setViewModel((JKViewModel) variable);
		} else {
			// Other ids return false and leave mViewModel unchanged.
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable JKViewModel ViewModel) {
		// Stores the reference only. No dirty bit is set, no property change is reported and no
		// rebind is requested, since executeBindings reads nothing from the model.
		this.mViewModel = ViewModel;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Clears the pending bits; with no expressions there is nothing else to apply.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 1 (0x2L): invalidate all
	flag mapping end*/
}
