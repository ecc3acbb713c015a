/*
 * Declares the fixed views of a layout for a generated subclass to fill: two buttons, a title, a
 * loading container, a check box, and a RecyclerView inside a SmartRefreshLayout. It also declares
 * one bindable CollectOrErrorModel field. The view fields are final and set once by the
 * constructor.
 */
package com.prironor.nbjk.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class FrgCollectErrorLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnFirst;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSecond;

    @NonNull
    public final com.prironor.nbjk.widget.LoadDataLayout loadDataLayout;

    @NonNull
    public final com.prironor.nbjk.widget.AnimatedCheckBox checkBox;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * A plain public field, so assigning it directly neither notifies observers nor schedules a
     * rebind.
     */
    @Bindable
    public com.prironor.nbjk.ui.viewmodel.CollectOrErrorModel collectModel;

    /**
     * btnFirst and btnSecond share a type, so swapping those two arguments still compiles but
     * exchanges the fields; only the argument order decides which button is which.
     */
    public FrgCollectErrorLayoutBinding(Object _bindingComponent,
                                        android.view.View _root,
                                        int _localFieldCount,
                                        androidx.appcompat.widget.AppCompatButton btnFirst,
                                        android.widget.TextView tvTitle,
                                        androidx.appcompat.widget.AppCompatButton btnSecond,
                                        com.prironor.nbjk.widget.LoadDataLayout loadDataLayout,
                                        com.prironor.nbjk.widget.AnimatedCheckBox checkBox,
                                        androidx.recyclerview.widget.RecyclerView recyclerView,
                                        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {

        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirst = btnFirst;
        this.tvTitle = tvTitle;
        this.btnSecond = btnSecond;
        this.loadDataLayout = loadDataLayout;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
