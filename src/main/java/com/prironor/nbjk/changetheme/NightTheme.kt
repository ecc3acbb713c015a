/*
 * Supplies the dark palette for ThemeResources, resolving each color resource through the given
 * Context, with divider and icon sharing one color. ThemeManager.changeTheme switches only when
 * the current theme's id() differs from this one's.
 */
package com.prironor.nbjk.changetheme

import android.content.Context
import androidx.core.content.ContextCompat
import com.money.NiuBiJiaKao.R

class NightTheme : ThemeResources {

    companion object {
        /**
         * Kept private and read through getThemeId(). It must differ from LightTheme.themeId,
         * 0, or switching between the two themes is skipped.
         */
        private const val themeId = 1

        /**
         * Lets code read the id without an instance, for example to match a stored choice against
         * this theme.
         */
        fun getThemeId(): Int {
            return themeId
        }
    }

    override fun getPrimaryColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.nightBackground)
    }

    override fun getTextColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.nightQuestionBackground)
    }

    override fun getBackgroundColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.line_night)
    }

    override fun getDividerColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.nightTextColor)
    }

    override fun getIconColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.nightTextColor)
    }

    /**
     * Returns the night drawable resource id as it is, without resolving a color. The caller must
     * treat it as a drawable, in the same way as LightTheme's.
     */
    override fun getAccentColor(context: Context): Int {
        return R.drawable.question_setting_night
    }

    override fun id(): Int {
        return themeId
    }
}
