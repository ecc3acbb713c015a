/*
 * Declares view fields and a bindable JKViewModel reference for a layout. The layout has four
 * LinearLayoutCompat rows, a banner pager, a tab indicator, four ImageViews, a FrameLayout and a
 * ConsecutiveViewPager2. A subclass supplies the mapped views through the constructor and
 * implements setViewModel to store the model.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prironor.nbjk.ui.viewmodel.JKViewModel;
import com.prironor.nbjk.widget.celling.ConsecutiveViewPager2;
import com.prironor.nbjk.widget.rview.RTextView;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FrgJkLayoutBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayoutCompat a1CarTypeLl;
	@NonNull
	public final LinearLayoutCompat a2CarTypeLl;
	@NonNull
	public final LinearLayoutCompat c1CarTypeLl;
	@NonNull
	public final RTextView c1CarTypeTv;
	@NonNull
	public final BannerViewPager bannerViewPager;
	@NonNull
	public final LinearLayoutCompat defCarTypeLl;
	@NonNull
	public final FrameLayout flContainer;
	@NonNull
	public final MagicIndicator tabLayout;
	@NonNull
	public final ImageView triangleIv1;
	@NonNull
	public final ImageView triangleIv2;
	@NonNull
	public final ImageView triangleIv3;
	@NonNull
	public final ImageView triangleIv4;
	@NonNull
	public final ConsecutiveViewPager2 viewPager;
	/**
	 * Starts null and is assigned by the subclass's setViewModel.
	 */
	@Bindable
	public JKViewModel mViewModel;

	/**
	 * Parameters are positional. defCarTypeLl comes before bannerViewPager here, unlike in the
	 * field order, so a caller must match this list and not the declarations.
	 */
	public FrgJkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, LinearLayoutCompat a1CarTypeLl, LinearLayoutCompat a2CarTypeLl
		, LinearLayoutCompat c1CarTypeLl, RTextView c1CarTypeTv, LinearLayoutCompat defCarTypeLl
		, BannerViewPager bannerViewPager, FrameLayout flContainer
		, MagicIndicator tabLayout, ImageView triangleIv1, ImageView triangleIv2, ImageView triangleIv3
		, ImageView triangleIv4, ConsecutiveViewPager2 viewPager
	) {
		// All views are final and assigned once, and the observable count passes straight to
		// ViewDataBinding.
		super(_bindingComponent, _root, _localFieldCount);
		this.a1CarTypeLl = a1CarTypeLl;
		this.a2CarTypeLl = a2CarTypeLl;
		this.c1CarTypeLl = c1CarTypeLl;
		this.c1CarTypeTv = c1CarTypeTv;
		this.defCarTypeLl = defCarTypeLl;
		this.bannerViewPager = bannerViewPager;
		this.flContainer = flContainer;
		this.tabLayout = tabLayout;
		this.triangleIv1 = triangleIv1;
		this.triangleIv2 = triangleIv2;
		this.triangleIv3 = triangleIv3;
		this.triangleIv4 = triangleIv4;
		this.viewPager = viewPager;
	}

	public abstract void setViewModel(@Nullable JKViewModel viewModel);
}
