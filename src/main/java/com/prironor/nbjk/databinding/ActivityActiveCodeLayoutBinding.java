/*
 * Declares the view references and the ActiveCodeModel variable for one layout. A subclass looks
 * up the views, passes them to this constructor and implements setViewModel so that model values
 * reach the views. The views are stored once in final fields and stay fixed for the binding's
 * life, while mViewModel can be replaced through setViewModel.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prironor.nbjk.ui.viewmodel.ActiveCodeModel;
import com.prironor.nbjk.widget.CircleImageView;
import com.prironor.nbjk.widget.rview.RTextView;
import com.prironor.nbjk.widget.shadowlayout.ShadowLayout;

public abstract class ActivityActiveCodeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout discountPriceSl;
    @NonNull
    public final TextView discountPriceTv;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final AppCompatTextView openVipTitle1;
    @NonNull
    public final AppCompatTextView openVipTitle2;
    @NonNull
    public final TextView originPriceTv;
    @NonNull
    public final AppCompatCheckBox policyChecked;
    @NonNull
    public final TextView rechargePhoneTv;
    @NonNull
    public final TextView rechargeTitleTv;
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TextView userNameTv;
    @NonNull
    public final RTextView wxPayRTv;
    @NonNull
    public final ShadowLayout wxPaySl;
    @Bindable
    public ActiveCodeModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the binding may register;
     * the views arrive already looked up, in the fixed order of these parameters.
     */
    public ActivityActiveCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout discountPriceSl, TextView discountPriceTv, FrameLayout flBack, AppCompatTextView openVipTitle1, AppCompatTextView openVipTitle2, TextView originPriceTv, AppCompatCheckBox policyChecked, TextView rechargePhoneTv, TextView rechargeTitleTv, CircleImageView headImage, TextView titleTv, ConstraintLayout topLayout, TextView userNameTv, RTextView wxPayRTv, ShadowLayout wxPaySl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountPriceSl = discountPriceSl;
        this.discountPriceTv = discountPriceTv;
        this.flBack = flBack;
        this.openVipTitle1 = openVipTitle1;
        this.openVipTitle2 = openVipTitle2;
        this.originPriceTv = originPriceTv;
        this.policyChecked = policyChecked;
        this.rechargePhoneTv = rechargePhoneTv;
        this.rechargeTitleTv = rechargeTitleTv;
        this.headImage = headImage;
        this.titleTv = titleTv;
        this.topLayout = topLayout;
        this.userNameTv = userNameTv;
        this.wxPayRTv = wxPayRTv;
        this.wxPaySl = wxPaySl;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted, and the subclass
     * then binds null values into the views.
     */
    public abstract void setViewModel(@Nullable ActiveCodeModel viewModel);

}
