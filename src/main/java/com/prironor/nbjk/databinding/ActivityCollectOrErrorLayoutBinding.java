/*
 * Holds the four views of the collect-or-error screen: a back area, a tab indicator, a back icon
 * and a pager. It has no bindable variables. The subclass passes the views in by slot through the
 * constructor.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCollectOrErrorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The parameter order is flBack, tabIndicator, ivBack, viewPager, and the subclass's casts
     * must follow it.
     */
    public ActivityCollectOrErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flBack, net.lucode.hackware.magicindicator.MagicIndicator tabIndicator
        , android.widget.ImageView ivBack, androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBack = flBack;
        this.tabIndicator = tabIndicator;
        this.ivBack = ivBack;
        this.viewPager = viewPager;
    }

}
