package com.prironor.nbjk.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.money.NiuBiJiaKao.R;

/**
 * 加载框
 */
public final class WaitDialog$Builder extends BaseDialog.Builder<WaitDialog$Builder> {
    /** 消息内容 */
    public final TextView messageTv;

    public WaitDialog$Builder(Context context) {
        super(context);

        setContentView(R.layout.wait_dialog);

        setAnimStyle(android.R.style.Animation_Toast);

        setCancelable(false);
        setInputMethodEnabled(false);

        messageTv = findViewById(R.id.tv_wait_message);
    }

    public WaitDialog$Builder setMessage(CharSequence text) {
        messageTv.setText(text);
        // Only null hides the message. An empty string keeps the view visible but blank.
        messageTv.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }
}
