/*
 * Holds three views of this list screen: the root of an included toolbar, a tab indicator and a
 * pager. It has no bindable variables. The subclass supplies the views through the constructor in
 * that order.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCouseListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View includeToolbar;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityCouseListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View includeToolbar, net.lucode.hackware.magicindicator.MagicIndicator tabIndicator
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

}
