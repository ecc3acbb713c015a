/*
 * Declares sixteen views and one bindable TrulyExamModel for a screen that combines a question
 * RecyclerView, an editable search field, a LoadDataLayout and a custom ArcLayout. The constructor
 * passes the binding component, root and observable-field count to ViewDataBinding, then stores
 * each view in parameter order; setViewModel is left to a subclass.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prironor.nbjk.ui.viewmodel.TrulyExamModel;
import com.prironor.nbjk.widget.ArcLayout;
import com.prironor.nbjk.widget.LoadDataLayout;

public abstract class ActivitySubjectTrulyExamLayoutBinding extends ViewDataBinding {
    /**
     * Bindable model, settable as a layout variable; this class only holds it.
     */
    @Bindable
    public TrulyExamModel mViewModel;

    /**
     * ArcLayout is a custom widget type from this program's widget package.
     */
    @NonNull
    public final ArcLayout arcLayout;

    @NonNull
    public final RelativeLayout backLayout;

    @NonNull
    public final AppCompatTextView backText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final AppCompatTextView finishExamBtn;

    /**
     * Typed as LoadDataLayout despite its name; the plain FrameLayout is frameLayout1.
     */
    @NonNull
    public final LoadDataLayout frameLayout;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final RelativeLayout paddedLayout;

    @NonNull
    public final AppCompatTextView questionNumberNotice;

    @NonNull
    public final RecyclerView questionRecyclerView;

    @NonNull
    public final AppCompatImageView removeBtn;

    @NonNull
    public final RelativeLayout searchLayout;

    /**
     * searchText is the editable field, while searchTxt is a read-only AppCompatTextView.
     */
    @NonNull
    public final AppCompatEditText searchText;

    @NonNull
    public final AppCompatTextView searchTxt;


    public ActivitySubjectTrulyExamLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ArcLayout arcLayout, RelativeLayout backLayout, AppCompatTextView backText, FrameLayout contentFrame, RelativeLayout emptyLayout, AppCompatTextView finishExamBtn, LoadDataLayout frameLayout, FrameLayout frameLayout1, LinearLayoutCompat linearLayoutCompat, RelativeLayout paddedLayout, AppCompatTextView questionNumberNotice, RecyclerView questionRecyclerView, AppCompatImageView removeBtn, RelativeLayout searchLayout, AppCompatEditText searchText, AppCompatTextView searchTxt) {
        // _localFieldCount sizes the base class's slots for registered observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.arcLayout = arcLayout;
        this.backLayout = backLayout;
        this.backText = backText;
        this.contentFrame = contentFrame;
        this.emptyLayout = emptyLayout;
        this.finishExamBtn = finishExamBtn;
        this.frameLayout = frameLayout;
        this.frameLayout1 = frameLayout1;
        this.linearLayoutCompat = linearLayoutCompat;
        this.paddedLayout = paddedLayout;
        this.questionNumberNotice = questionNumberNotice;
        this.questionRecyclerView = questionRecyclerView;
        this.removeBtn = removeBtn;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
        this.searchTxt = searchTxt;
    }
    /**
     * Implementations are expected to store the model and schedule a rebind, as the sibling
     * bindings do.
     */
    public abstract void setViewModel(@Nullable TrulyExamModel ViewModel);
}
