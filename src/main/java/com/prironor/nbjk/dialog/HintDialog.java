/*
 * Builds a short-lived notice dialog with an icon and a message that closes itself. The builder
 * registers itself as its own show callback. When the dialog appears, it posts itself as a
 * Runnable that runs after duration milliseconds and dismisses the dialog if it is still open.
 * create() refuses to build unless both an icon drawable and non-empty text are set.
 */
package com.prironor.nbjk.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.money.NiuBiJiaKao.R;

/**
 * 提示对话框
 */
public final class HintDialog {

public static final class Builder extends BaseDialog.Builder<Builder>
        implements Runnable, BaseDialog.DialogCallback {

    /**
     * 图标
     */
    public final ImageView iconIv;
    /**
     * 内容
     */
    public final TextView messageTv;
    /**
     * 倒计时
     */
    public int duration = 2000;

    public Builder(Context context) {
        super(context);

        setContentView(R.layout.dialog_hint_layout);

        setAnimStyle(android.R.style.Animation_Toast);

        setCancelable(false);
        setInputMethodEnabled(false);

        messageTv = findViewById(R.id.tv_hint_message);
        iconIv = findViewById(R.id.iv_hint_icon);

        addCallback(this);
    }

    public Builder setIcon(@DrawableRes int id) {
        iconIv.setImageResource(id);
        return this;
    }

    public Builder setMessage(CharSequence text) {
        messageTv.setText(text);
        return this;
    }

    @Override
    public void onShow(BaseDialog dialog) {
        postDelayed(this, duration);
    }

    /**
     * {@link Runnable}
     */
    @Override
    public void run() {
        // The dialog may already have been closed by other code before the delay ran out.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public BaseDialog create() {
        if (iconIv.getDrawable() == null) {
            throw new IllegalArgumentException("The display type must be specified");
        }

        if (TextUtils.isEmpty(messageTv.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }

        return super.create();
    }
}
}
