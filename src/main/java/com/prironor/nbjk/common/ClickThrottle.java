/*
 * Detects repeated clicks in two ways: per view, by storing the last click time in the view's own
 * tag, or globally, through a static two-entry history of uptime stamps shared by all callers.
 */
package com.prironor.nbjk.common;

import android.os.SystemClock;
import android.view.View;

import java.util.Calendar;

public final class ClickThrottle {

    public final static long[] lastClickTimes = new long[2];

    public static boolean isFastClickView(View view) {
        // The tag is keyed by the view's id; with no tag yet, the last time counts as 0, so the
        // first click on a view is never fast.
        Object key = view.getTag(view.getId());
        long lastClickTime = 0;
        if (key != null) {
            lastClickTime = (long) key;
        }
        long nowClickTime = Calendar.getInstance().getTimeInMillis();
        view.setTag(view.getId(), nowClickTime);
        long time = nowClickTime - lastClickTime;
        boolean temp = time < 1500L;
        return temp;
    }

    public static boolean isFastClick() {
        return ClickThrottle.isClickWithinInterval(1500);
    }

    //最近两次点击间隔在 intervalInMs 毫秒内时返回 true
    public static boolean isClickWithinInterval(int intervalInMs) {
        // Shifts out the oldest stamp and appends the current one, so with two slots each call is
        // compared with the previous call; e.g. calls at 1000 and 2000 ms with an interval of 1500
        // give 1000 >= 500, which is true.
        System.arraycopy(lastClickTimes, 1, lastClickTimes, 0, lastClickTimes.length - 1);
        lastClickTimes[lastClickTimes.length - 1] = SystemClock.uptimeMillis();
        return lastClickTimes[0] >= (SystemClock.uptimeMillis() - intervalInMs);
    }

}
