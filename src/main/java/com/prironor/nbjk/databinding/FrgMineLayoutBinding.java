/*
 * Holds the "mine" page's 29 views as final fields and two bindable variables. viewModel is a
 * MineViewModel, and handler is the MineActionHandler nested in MineFragment. Each variable has
 * its own abstract setter, so the concrete subclass decides how each is stored and applied. The
 * subclass passes the views to the constructor in parameter order after the three ViewDataBinding
 * arguments, and each is assigned once to its field. Rows come as a ConstraintLayout with an
 * RTextView, such as feedbackLayout with feedbackHelpTv. Plain View fields are named view and
 * view2 through view5.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.prironor.nbjk.ui.fragment.MineFragment;
import com.prironor.nbjk.ui.viewmodel.MineViewModel;
import com.prironor.nbjk.widget.CircleImageView;
import com.prironor.nbjk.widget.rview.RTextView;

/**
 * Base binding for the "mine" page: user header, the settings rows and the ad container. Views
 * arrive from the implementation's bindings array in this constructor's parameter order.
 */
public abstract class FrgMineLayoutBinding extends ViewDataBinding {
    @Bindable
    public MineViewModel viewModel;

    /**
     * The field's type is nested in MineFragment, so this binding depends on that fragment class.
     */
    @Bindable
    public MineFragment.MineActionHandler handler;

    /**
     * The numbering skips 2. There are six arrows: arrowRight1 and arrowRight3 through
     * arrowRight7.
     */
    @NonNull
    public final ImageView arrowRight1;

    @NonNull
    public final ImageView arrowRight3;

    @NonNull
    public final ImageView arrowRight4;

    @NonNull
    public final ImageView arrowRight5;

    @NonNull
    public final ImageView arrowRight6;

    @NonNull
    public final ImageView arrowRight7;

    /**
     * The field is a plain FrameLayout, so any child view can be added or removed at run time.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ConstraintLayout dataDownloadLayout;

    @NonNull
    public final RTextView dataDownloadRt;

    @NonNull
    public final ConstraintLayout feedbackLayout;

    @NonNull
    public final RTextView feedbackHelpTv;

    @NonNull
    public final ConstraintLayout userInfoLayout;

    @NonNull
    public final RTextView logOffRt;

    @NonNull
    public final ConstraintLayout policyLayout;

    @NonNull
    public final RTextView policyRlTv;

    @NonNull
    public final ConstraintLayout sanliTestLayout;

    @NonNull
    public final RTextView sanliTestRt;

    @NonNull
    public final TextView tvToolbar;

    @NonNull
    public final ConstraintLayout versionLayout;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final TextView userPhoneTv;

    @NonNull
    public final TextView versionTv;

    /**
     * Typed RTextView, unlike the plain TextView versionTv above it.
     */
    @NonNull
    public final RTextView versionUpdateTv;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    /**
     * The order must match the subclass's call. Several types repeat (six ImageViews, six
     * RTextViews, five Views), so swapping two of the same type compiles but binds the wrong
     * views.
     */
    public FrgMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowRight1 , ImageView arrowRight3 , ImageView arrowRight4 , ImageView arrowRight5
        , ImageView arrowRight6 , ImageView arrowRight7 , FrameLayout adContainer
        , ConstraintLayout dataDownloadLayout , RTextView dataDownloadRt , ConstraintLayout feedbackLayout
        , RTextView feedbackHelpTv , ConstraintLayout userInfoLayout , RTextView logOffRt
        , ConstraintLayout policyLayout , RTextView policyRlTv , ConstraintLayout sanliTestLayout
        , RTextView sanliTestRt , TextView tvToolbar , ConstraintLayout versionLayout
        , CircleImageView avatarImage , TextView userNameText , TextView userPhoneTv , TextView versionTv
        , RTextView versionUpdateTv , View view , View view2 , View view3 , View view4 , View view5) {
        // Java requires super first, so ViewDataBinding receives the root and observed-field count
        // before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRight1 = arrowRight1;
        this.arrowRight3 = arrowRight3;
        this.arrowRight4 = arrowRight4;
        this.arrowRight5 = arrowRight5;
        this.arrowRight6 = arrowRight6;
        this.arrowRight7 = arrowRight7;
        this.adContainer = adContainer;
        this.dataDownloadLayout = dataDownloadLayout;
        this.dataDownloadRt = dataDownloadRt;
        this.feedbackLayout = feedbackLayout;
        this.feedbackHelpTv = feedbackHelpTv;
        this.userInfoLayout = userInfoLayout;
        this.logOffRt = logOffRt;
        this.policyLayout = policyLayout;
        this.policyRlTv = policyRlTv;
        this.sanliTestLayout = sanliTestLayout;
        this.sanliTestRt = sanliTestRt;
        this.tvToolbar = tvToolbar;
        this.versionLayout = versionLayout;
        this.avatarImage = avatarImage;
        this.userNameText = userNameText;
        this.userPhoneTv = userPhoneTv;
        this.versionTv = versionTv;
        this.versionUpdateTv = versionUpdateTv;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    /**
     * Abstract, so the subclass alone decides what storing a MineViewModel changes in the views.
     */
    public abstract void setViewModel(@Nullable MineViewModel ViewModel);

    /**
     * Independent of setViewModel. Either variable can be set first, and each stays null until its
     * setter runs.
     */
    public abstract void setHandler(@Nullable MineFragment.MineActionHandler Handler);
}
