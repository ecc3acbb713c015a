/*
 * Builds dialogs with a fluent Builder. The builder inflates the content view, collects window
 * settings and show callbacks, and create() turns them into a BaseDialog with a transparent window
 * of the chosen size. show() creates the dialog on the first call and reuses it after that. Later
 * setter calls therefore reach the dialog only through setCancelable, or when create() runs again.
 * Views are found and wired through the builder's own findViewById, which searches the inflated
 * content view, so this works before any dialog exists. The builder's main-looper handler lets
 * post and postDelayed run work on the UI thread.
 */
package com.prironor.nbjk.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 对话框基类，由 {@link Builder} 组装并显示
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
        // Called in the constructor, before any content is set, because Android requires window
        // features to be requested before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 对话框显示后回调
     */
    public interface DialogCallback {
        void onShow(BaseDialog dialog);
    }

    /**
     * Holds the content view and window settings until create() builds the dialog. Setters return
     * B, the concrete builder, so calls chain across subclasses.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        /**
         * 上下文
         */
        final Context context;
        /**
         * 布局
         */
        private View contentView;
        /**
         * Built by create(), or by the first show().
         */
        private BaseDialog dialog;

        /**
         * Bound to the main looper, so a Runnable posted from any thread runs on the UI thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * create()'s show listener walks this same list each time the dialog shows. Callbacks
         * added after create() still run on later shows, in the order they were added.
         */
        private final List<DialogCallback> callbacks = new ArrayList<>();

        @StyleRes
        private int animStyle;
        /**
         * 0 means unset, and create() then leaves the window's gravity alone.
         */
        private int gravity;
        /**
         * WRAP_CONTENT lets the content keep its own size. Any other value, a pixel count or
         * MATCH_PARENT, goes to the window, and the content is set to MATCH_PARENT.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean inputMethodEnabled = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Replaces any earlier content view. A dialog that create() has already built keeps the
         * old one.
         */
        public B setContentView(@LayoutRes int id) {
            // Inflated against a throwaway parent, so the root keeps its layout_width/height.
            contentView = LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);
            return (B) this;
        }

        public B setContentLayout(@LayoutRes int id) {
            return setContentView(id);
        }

        /**
         * A window animation style; 0 keeps the theme's.
         */
        public B setAnimStyle(@StyleRes int id) {
            animStyle = id;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            return (B) this;
        }

        /**
         * Also applies to a dialog that is already showing.
         */
        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        /**
         * false keeps the soft keyboard away from the dialog's window.
         */
        public B setInputMethodEnabled(boolean enabled) {
            inputMethodEnabled = enabled;
            return (B) this;
        }

        /**
         * Sends the clicks of these views to {@link #onClick(View)}.
         */
        public B setOnClickListener(View... views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
            return (B) this;
        }

        /**
         * Each id is looked up in the content view, so setContentView must come first. An id
         * missing from the layout yields null, and the setOnClickListener call then throws a
         * NullPointerException.
         */
        public B setOnClickListener(@IdRes int... ids) {
            for (int id : ids) {
                findViewById(id).setOnClickListener(this);
            }
            return (B) this;
        }

        /**
         * Callbacks run each time the dialog has been shown.
         */
        public B addCallback(DialogCallback callback) {
            callbacks.add(callback);
            return (B) this;
        }

        /**
         * {@link View.OnClickListener}: subclasses override it for the views they register.
         */
        @Override
        public void onClick(View view) {
        }

        /**
         * Works before the dialog exists because it searches the builder's own content view. The
         * result is cast to V unchecked, so a wrong type fails only where the caller uses it.
         */
        public <V extends View> V findViewById(@IdRes int id) {
            if (contentView == null) {
                throw new IllegalStateException("setContentView must be called first");
            }
            return contentView.findViewById(id);
        }

        public Context getContext() {
            return context;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public <S> S getSystemService(Class<S> serviceClass) {
            return ContextCompat.getSystemService(context, serviceClass);
        }

        public boolean post(Runnable r) {
            return handler.post(r);
        }

        public boolean postDelayed(Runnable r, long delayMillis) {
            return handler.postDelayed(r, delayMillis);
        }

        /**
         * Each call builds a fresh BaseDialog from the current settings and stores it, replacing
         * the earlier reference.
         */
        public BaseDialog create() {
            if (contentView == null) {
                throw new IllegalArgumentException("The dialog has no content view");
            }
            dialog = new BaseDialog(context);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            // The lambda reads the dialog field when the dialog shows. After a later create(), it
            // passes the newest dialog to the callbacks.
            dialog.setOnShowListener(d -> {
                for (DialogCallback callback : callbacks) {
                    callback.onShow(dialog);
                }
            });

            Window window = dialog.getWindow();
            // A transparent window background lets the content's own background and shape show,
            // rather than the theme's dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            if (gravity != 0) {
                window.setGravity(gravity);
            }
            if (!inputMethodEnabled) {
                window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
            // An explicit size is the window's, and the content fills it.
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            if (width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            contentView.setLayoutParams(params);
            window.setLayout(width, height);
            return dialog;
        }

        /**
         * Builds the dialog on the first call, then shows it.
         */
        public BaseDialog show() {
            if (dialog == null) {
                create();
            }
            dialog.show();
            return dialog;
        }

        /**
         * Does nothing until a dialog has been created.
         */
        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /**
         * False both before creation and after a dismiss.
         */
        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        /**
         * null until the dialog is created.
         */
        public BaseDialog getDialog() {
            return dialog;
        }
    }
}
