/*
 * Holds the update screen's eight views as final fields, each set once by the constructor. It also
 * holds two bindable variables, activity and viewModel. The concrete subclass passes its binding
 * component, root view, observed-field count and the views to the constructor, and the first three
 * go to ViewDataBinding. Storing the variables and applying them to the views are left to the
 * subclass's setters. Nothing here reads them.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prironor.nbjk.ui.activity.AppUpdateActivity;
import com.prironor.nbjk.ui.viewmodel.AppUpdateViewModel;

/**
 * Base binding for the update screen: app version, question-bank version and update notes. Views
 * arrive from the implementation's bindings array in this constructor's parameter order.
 */
public abstract class ActivityAppupdateLayoutBinding extends ViewDataBinding {
    @Bindable
    public AppUpdateActivity activity;

    @Bindable
    public AppUpdateViewModel viewModel;

    @NonNull
    public final View MyTopBarLayout;

    @NonNull
    public final LinearLayoutCompat checkforupdates;

    @NonNull
    public final TextView dataVersionTv;

    @NonNull
    public final ImageView rlImg;

    @NonNull
    public final TextView tvNameapp;

    @NonNull
    public final TextView tvNamequestionbank;

    @NonNull
    public final TextView versionRemarkTv;

    @NonNull
    public final TextView userOrgVersionTv;

    /**
     * The views must come in exactly this order. Five of them are TextViews, so swapping two still
     * compiles, but each field then points at the other's view.
     */
    public ActivityAppupdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View MyTopBarLayout, LinearLayoutCompat checkforupdates, TextView dataVersionTv, ImageView rlImg
        , TextView tvNameapp, TextView tvNamequestionbank, TextView versionRemarkTv, TextView userOrgVersionTv) {
        // Java requires super first, so ViewDataBinding has the root and field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.MyTopBarLayout = MyTopBarLayout;
        this.checkforupdates = checkforupdates;
        this.dataVersionTv = dataVersionTv;
        this.rlImg = rlImg;
        this.tvNameapp = tvNameapp;
        this.tvNamequestionbank = tvNamequestionbank;
        this.versionRemarkTv = versionRemarkTv;
        this.userOrgVersionTv = userOrgVersionTv;
    }

    /**
     * These setters are abstract, so this base class never changes the public fields itself.
     */
    public abstract void setViewModel(@Nullable AppUpdateViewModel ViewModel);

    public abstract void setActivity(@Nullable AppUpdateActivity Activity);
}
