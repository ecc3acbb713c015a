package com.prironor.nbjk.dialog;

/**
 * desc   : 对话框生命周期监听器
 */
public interface DialogLifecycleListener {

    /**
     * 对话框显示
     */
    void onShow(BaseDialog dialog);

    /**
     * 对话框隐藏
     */
    void onDismiss(BaseDialog dialog);
}
