/*
 * Builds a non-cancelable loading dialog whose message line is hidden when the text is null.
 */
package com.prironor.nbjk.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.money.NiuBiJiaKao.R;

/**
 * 等待对话框
 */
public final class WaitDialog {

/**
 * 加载框
 */
public static final class Builder extends BaseDialog.Builder<Builder> {
    /** 消息内容 */
    public final TextView messageTv;

    public Builder(Context context) {
        super(context);

        setContentView(R.layout.wait_dialog);

        setAnimStyle(android.R.style.Animation_Toast);

        setCancelable(false);
        setInputMethodEnabled(false);

        messageTv = findViewById(R.id.tv_wait_message);
    }

    public Builder setMessage(CharSequence text) {
        messageTv.setText(text);
        // Only null hides the message; an empty string keeps it visible but blank.
        messageTv.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }
}
}
