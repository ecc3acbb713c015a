/*
 * Callback contract mirroring Animator's lifecycle events, so theme-change animations can report
 * start, end, cancel and repeat.
 */
package com.prironor.nbjk.changetheme;

import android.animation.Animator;

import androidx.annotation.NonNull;

public interface ThemeAnimationListener {

    void onAnimationStart(@NonNull Animator animation);

    void onAnimationEnd(@NonNull Animator animation);

    void onAnimationCancel(@NonNull Animator animation);

    void onAnimationRepeat(@NonNull Animator animation);

}
