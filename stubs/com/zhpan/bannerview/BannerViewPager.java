/* Stand-in for BannerViewPager 3.5 (not served here): a ViewPager2 in a FrameLayout that turns its pages by itself. */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Set up with setAdapter, then create(list) shows the pages. While it is shown (and the
 * lifecycle, when one is given, is resumed) it moves to the next page every interval ms.
 * With canLoop it goes on from the last page to the first; without it, it stops on the last.
 */
public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    private boolean mCanLoop = true;
    private int mInterval = 3000;
    private boolean mResumed = true;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            int next = mViewPager.getCurrentItem() + 1;
            if (count < 2 || (next >= count && !mCanLoop)) {
                return;
            }
            mViewPager.setCurrentItem(next >= count ? 0 : next, next < count);
            postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    /**
     * Turning stops while the lifecycle is not resumed.
     */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    mResumed = true;
                    startLoop();
                } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                    mResumed = false;
                    stopLoop();
                }
            }
        });
        mResumed = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    /**
     * Shows the pages of list from the first one.
     */
    public void create(List<T> list) {
        stopLoop();
        mAdapter.setData(list);
        if (mViewPager.getAdapter() != mAdapter) {
            mViewPager.setAdapter(mAdapter);
        }
        mViewPager.setCurrentItem(0, false);
        startLoop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private void startLoop() {
        stopLoop();
        if (mResumed && isAttachedToWindow() && mAdapter != null) {
            postDelayed(mLoopRunnable, mInterval);
        }
    }

    private void stopLoop() {
        removeCallbacks(mLoopRunnable);
    }
}
