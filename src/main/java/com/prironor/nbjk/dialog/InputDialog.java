/*
 * Builds a dialog with one text field that reports the typed text on confirm, or only the dialog
 * on cancel, and then drops its listener. When shown, it waits 500 ms before asking the input
 * method to show the keyboard for the field.
 */
package com.prironor.nbjk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.money.NiuBiJiaKao.R;

/**
 * 输入对话框
 */
public final class InputDialog {

public static final class Builder extends BaseDialog.Builder<Builder>
        implements BaseDialog.DialogCallback {

    public InputDialogListener listener;
    public EditText inputEt;

    protected Builder() {
        super((Activity) null);
    }

    /**
     * 开启键盘
     */
    private void showKeyboard() {

        InputMethodManager mInputMethodManager = getSystemService(InputMethodManager.class);
        mInputMethodManager.showSoftInput(inputEt, 0);

    }

    @Override
    public void onShow(BaseDialog dialog) {
        postDelayed(this::showKeyboard, 500);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirmDialogBt:
                // Dismisses first and then reports; clearing the listener afterwards keeps any
                // later click from reporting this dialog again.
                dismiss();
                if (listener != null) {
                    listener.onConfirm(getDialog(), inputEt.getText().toString());
                }
                listener = null;
                break;
            case R.id.closeDialogIv:
                dismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
                listener = null;
                break;
            default:
                break;
        }
    }
}
}
