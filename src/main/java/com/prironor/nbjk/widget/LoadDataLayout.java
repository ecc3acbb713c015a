package com.prironor.nbjk.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps its content children and shows one of three states over the same area: 10 a loading
 * spinner, 11 the content, 12 an empty hint. It starts with the content shown, so a layout whose
 * status is never set behaves like a plain FrameLayout.
 */
public class LoadDataLayout extends FrameLayout {

    public static final int LOADING = 10;
    public static final int SUCCESS = 11;
    public static final int EMPTY = 12;

    public interface OnRetryClickListener {
        void onReload(View view, int status);
    }

    private int status = SUCCESS;
    private boolean retryEnabled;
    private OnRetryClickListener retryClickListener;

    private final ProgressBar loadingView;
    private final TextView emptyView;

    public LoadDataLayout(Context context) {
        this(context, null);
    }

    public LoadDataLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadDataLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);

        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(Color.parseColor("#8A9099"));
        emptyView.setTextSize(14);
        emptyView.setText("暂无数据");
        emptyView.setVisibility(GONE);
        // Taps on the hint reach the listener only while retry is enabled.
        emptyView.setOnClickListener(v -> {
            if (retryEnabled && retryClickListener != null) {
                retryClickListener.onReload(v, status);
            }
        });
        emptyView.setClickable(false);
    }

    /**
     * The state views go after the inflated children, so those keep their indices.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addStateViews();
    }

    private void addStateViews() {
        if (loadingView.getParent() == null) {
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public int getStatus() {
        return status;
    }

    /**
     * Content children stay laid out while hidden (INVISIBLE), so code that measures them still
     * gets their sizes.
     */
    public void setStatus(int status) {
        this.status = status;
        addStateViews();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != loadingView && child != emptyView) {
                child.setVisibility(status == SUCCESS ? VISIBLE : INVISIBLE);
            }
        }
        loadingView.setVisibility(status == LOADING ? VISIBLE : GONE);
        emptyView.setText(retryEnabled ? "暂无数据，点击重试" : "暂无数据");
        emptyView.setVisibility(status == EMPTY ? VISIBLE : GONE);
    }

    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
        emptyView.setClickable(retryEnabled);
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.retryClickListener = listener;
    }
}
