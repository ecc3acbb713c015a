/*
 * Holds final references to eleven views of a scrolling layout: a container FrameLayout, a
 * RecyclerView, two ConstraintLayout sections, and image, button and text views. A subclass maps
 * them from the inflated tree and passes them to the constructor. The constructor forwards the
 * binding component, root and observable count to ViewDataBinding.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prironor.nbjk.widget.rview.RTextView;

public abstract class FrgJxspLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final AppCompatImageView examBg;
    @NonNull
    public final LinearLayoutCompat examInfoLi;
    @NonNull
    public final AppCompatButton lookExaminationBt;
    @NonNull
    public final RTextView myExaminationRt;
    @NonNull
    public final ConstraintLayout publicZoneCl;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView trulyExamArrowIv;
    @NonNull
    public final ConstraintLayout trulyExamCl;
    @NonNull
    public final AppCompatButton trulyExamTitleBt;
    @NonNull
    public final AppCompatTextView trulyExamTitleTv;
    /**
     * Parameters are taken by position in this list, which is alphabetical by field name, so a
     * subclass must cast each slot to the matching parameter.
     */
    public FrgJxspLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout, AppCompatImageView examBg
        , LinearLayoutCompat examInfoLi, AppCompatButton lookExaminationBt, RTextView myExaminationRt
        , ConstraintLayout publicZoneCl, RecyclerView recyclerView, AppCompatImageView trulyExamArrowIv
        , ConstraintLayout trulyExamCl, AppCompatButton trulyExamTitleBt, AppCompatTextView trulyExamTitleTv
    ) {
        // Every field is final and set once, here, and cannot be reassigned after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.examBg = examBg;
        this.examInfoLi = examInfoLi;
        this.lookExaminationBt = lookExaminationBt;
        this.myExaminationRt = myExaminationRt;
        this.publicZoneCl = publicZoneCl;
        this.recyclerView = recyclerView;
        this.trulyExamArrowIv = trulyExamArrowIv;
        this.trulyExamCl = trulyExamCl;
        this.trulyExamTitleBt = trulyExamTitleBt;
        this.trulyExamTitleTv = trulyExamTitleTv;
    }
}
