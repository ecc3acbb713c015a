/*
 * Builds a SpannableString in which every occurrence of each given substring gets the same
 * absolute text size and color, optionally preceded by one or two inline icons. Without icons the
 * spans go straight onto the text. With icons, the text is prefixed with "[icon] " placeholders
 * covered by VerticalImageSpan drawables, and every highlight offset is shifted past that prefix.
 * A null text yields null.
 */
package com.prironor.nbjk.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import androidx.core.content.res.ResourcesCompat
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.widget.VerticalImageSpan

object HighlightUtils {
    /**
     * 富文本
     */
    fun buildHighlightText(
        text: String?, changeStr: List<String>, color: Int,
        textSize: Int, drawableRes1: Int, drawableRes2: Int
    ): SpannableString? {
        if (text != null) {
            // 使用 SpannableString 类
            if (drawableRes1 == 0) {
                // No leading icons: highlight each occurrence in the plain text
                val mScs = SpannableString(text)
                // Each target is searched on its own, so targets that overlap stack their spans on
                // the same characters.
                for ((index, target) in changeStr.withIndex()) {
                    var textTemp: String = text
                    var i = 0
                    // i is the absolute offset where textTemp starts, and after each match it
                    // moves to the end of that match. For "abab" with target "b": the first match
                    // covers 1..2 and i becomes 2, textTemp becomes "ab", the next match covers
                    // 3..4, i becomes 4 and the loop ends.
                    while (i < text.length) {
                        val indexStart = textTemp.indexOf(target, 0)
                        val indexEnd = indexStart + target.length
                        // An empty target would match at every position without advancing, so it
                        // ends the search here.
                        if (indexStart != -1 && indexEnd != -1 && target.isNotEmpty()) {
                            mScs.setSpan(
                                AbsoluteSizeSpan(textSize),
                                indexStart + i,
                                indexEnd + i,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            mScs.setSpan(
                                ForegroundColorSpan(color),
                                indexStart + i,
                                indexEnd + i,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            break
                        }
                        i += indexEnd
                        textTemp = text.substring(i, text.length)
                    }
                }
                return mScs
            }
            // Placeholders are six characters plus a space, which matches the icon spans at 0..6
            // and 7..13.
            val iconDesc = if (drawableRes2 == 0) {
                "[icon] $text"
            } else "[icon] [icon] $text"
            val mScs = SpannableString(iconDesc)
            // Drawables come from the application resources and are scaled to two thirds of their
            // intrinsic size; the `!!` throws if the resource id resolves to no drawable.
            val drawable1 =
                ResourcesCompat.getDrawable(SDApplication.application.resources, drawableRes1, null)!!
            drawable1.setBounds(
                0,
                0,
                drawable1.intrinsicWidth * 2 / 3,
                drawable1.intrinsicHeight * 2 / 3
            )
            mScs.setSpan(VerticalImageSpan(drawable1, ImageSpan.ALIGN_BASELINE), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            if (drawableRes2 != 0) {
                val drawable2 =
                    ResourcesCompat.getDrawable(SDApplication.application.resources, drawableRes2, null)!!
                drawable2.setBounds(
                    0,
                    0,
                    drawable2.intrinsicWidth * 2 / 3,
                    drawable2.intrinsicHeight * 2 / 3
                )
                mScs.setSpan(VerticalImageSpan(drawable2, ImageSpan.ALIGN_BASELINE), 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // startIndex is the prefix length, 7 with one icon and 14 with two, and is added to
            // every highlight offset so the spans land on the text rather than on the
            // placeholders.
            val startIndex = iconDesc.length - text.length
            for ((index, target) in changeStr.withIndex()) {
                var indexStart = 0
                var indexEnd = 0
                var textTemp: String = text
                var i = 0
                while (i < text.length) {
                    indexStart = textTemp.indexOf(target, 0)
                    indexEnd = indexStart + target.length
                    if (indexStart != -1 && indexEnd != -1 && target.isNotEmpty()) {
                        mScs.setSpan(
                            AbsoluteSizeSpan(textSize),
                            indexStart + i + startIndex,
                            indexEnd + i + startIndex,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        mScs.setSpan(
                            ForegroundColorSpan(color),
                            indexStart + i + startIndex,
                            indexEnd + i + startIndex,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        break
                    }
                    i += indexEnd
                    textTemp = text.substring(i, text.length)
                }
            }
            return mScs
        }
        // Null text returns null rather than an empty string.
        return null
    }
}
