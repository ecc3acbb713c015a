/*
 * Extends a theme key with the colors a theme supplies; each color is resolved through a Context
 * and returned as a packed ARGB int, as @ColorInt marks.
 */
package com.prironor.nbjk.changetheme;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public interface ThemeResources extends ThemeKey {

    @ColorInt
    int getPrimaryColor(@NonNull Context context);


    @ColorInt
    int getAccentColor(@NonNull Context context);


    @ColorInt
    int getTextColor(@NonNull Context context);


    @ColorInt
    int getBackgroundColor(@NonNull Context context);

    @ColorInt
    int getDividerColor(@NonNull Context context);


    @ColorInt
    int getIconColor(@NonNull Context context);
}
