/*
 * Supplies the light palette for ThemeResources, resolving each color resource through the given
 * Context, with divider and icon sharing one color. ThemeManager.changeTheme compares its id 0
 * with the current theme's id to decide whether to switch.
 */
package com.prironor.nbjk.changetheme

import android.content.Context
import androidx.core.content.ContextCompat
import com.money.NiuBiJiaKao.R

class LightTheme : ThemeResources {

    companion object {
        const val themeId = 0
    }

    override fun getPrimaryColor(context: Context): Int {
        return ContextCompat.getColor(context, com.just.agentweb.R.color.white)
    }

    override fun getTextColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.answerBackground)
    }

    override fun getBackgroundColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.line)
    }

    override fun getDividerColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.colorTextPrimary)
    }

    override fun getIconColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.colorTextPrimary)
    }

    /**
     * Unlike the other getters, this returns the drawable resource id itself, not a color resolved
     * through the context.
     */
    override fun getAccentColor(context: Context): Int {
        return R.drawable.question_setting
    }

    override fun id(): Int {
        return themeId
    }
}
