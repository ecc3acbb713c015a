/*
 * Provides a reusable builder for centered dialogs with a title, a content area, and cancel and
 * confirm buttons, using its own animation style. The generic self-type B lets subclass builders
 * keep their own type through chained setters, each of which casts this to B. Clicks on the two
 * buttons are registered here, and dismissIfAutoDismiss closes the dialog only while autoDismiss
 * is true.
 */
package com.prironor.nbjk.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.money.NiuBiJiaKao.R;

/**
 * 带标题、取消和确定的对话框
 */
public final class UIDialog {

public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {

    public final ViewGroup contentContainer;

    /**
     * 标题
     */
    public final TextView titleTv;
    /**
     * 取消
     */
    public final TextView cancelTv;
    /**
     * 分割线，随取消文字显示或隐藏
     */
    public final View dividerView;
    /**
     * 确定
     */
    public final TextView confirmTv;

    /**
     * 是否自动关闭 默认true
     */
    public boolean autoDismiss = true;

    public Builder(Context context) {
        super(context);

        setContentView(R.layout.ui_dialog);
        setAnimStyle(R.style.IOSAnimStyle);
        setGravity(Gravity.CENTER);

        contentContainer = findViewById(R.id.ll_ui_container);
        titleTv = findViewById(R.id.tv_ui_title);
        cancelTv = findViewById(R.id.tv_ui_cancel);
        dividerView = findViewById(R.id.v_ui_line);
        confirmTv = findViewById(R.id.tv_ui_confirm);

        setOnClickListener(cancelTv, confirmTv);
    }

    public void dismissIfAutoDismiss() {
        if (autoDismiss) {
            this.dismiss();
        }
    }

    public B setTitle(CharSequence id) {
        titleTv.setText(id);
        return (B) this;
    }

    public B setCancelText(CharSequence id) {
        cancelTv.setText(id);
        // The divider shows only for non-null, non-empty text. setCancelText("") hides it, while
        // the cancel view stays visible with empty text.
        dividerView.setVisibility(id != null && !"".equals(id.toString()) ? View.VISIBLE : View.GONE);
        return (B) this;
    }

    public B setConfirmText(CharSequence id) {
        confirmTv.setText(id);
        return (B) this;
    }

    public B setContentLayout(@LayoutRes int id) {
        View view = LayoutInflater.from(getContext()).inflate(id, contentContainer, false);
        return addContentView(view);
    }

    public B addContentView(View view) {
        // Index 1 places the view after the container's first child, so the container must already
        // hold at least one child.
        contentContainer.addView(view, 1);
        return (B) this;
    }
}
}
