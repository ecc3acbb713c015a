/*
 * Maps the numeric car-type codes "1" to "4" and the subject codes to display names, storage keys,
 * license codes and exam keys, and adds small screen and rich-text helpers. The car type and
 * subject come from the app view model, or from AppSettings when the view model holds null. Most
 * lookups read SDApplication.appViewModelInstance again on every call, so their results follow
 * whatever is set there at that moment. appendIconText parses HTML, puts one or two inline icons
 * in front of it and appends the result to a TextView.
 */
package com.prironor.nbjk.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.widget.TextView
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.common.HtmlImageGetter
import com.prironor.nbjk.widget.VerticalImageSpan
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CarTypeUtils {
    /**
     * carType5 prefers the view model's car type and reads AppSettings only when that value is
     * null.
     */
    companion object {
        val carType5: String
            get() = if (SDApplication.appViewModelInstance.carType.value != null) {
                SDApplication.appViewModelInstance.carType.value!!
            } else AppSettings.getCarType()

        fun getCarTypeName(type: String): String {
            var type = type
            if (TextUtils.isEmpty(type)) {
                // An empty argument falls back to the view model's car type, which must be
                // non-null here or the `!!` throws.
                type = SDApplication.appViewModelInstance.carType.value!!
            }
            // Any unrecognized code reads as 小车, the same as "1".
            return when (type) {
                "2" -> "客车"
                "3" -> "货车"
                "4" -> "摩托车"
                "1" -> "小车"
                else -> "小车"
            }
        }

        fun getCurrentTime(): String {
            // A new formatter is built on each call and formats the current time as year-month-day
            // hour:minute:second in the default time zone.
            val formatter = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.SIMPLIFIED_CHINESE
            )
            val date = Date(System.currentTimeMillis())
            return formatter.format(date)
        }

        fun getCarTypeKey(): String {
            val cType = SDApplication.appViewModelInstance.carType.value
            // "cart" is the default, so a null or unrecognized car type gives the same key as "1".
            var cKey = "cart"
            if (cType != null) {
                when (cType) {
                    "1" -> cKey = "cart"
                    "2" -> cKey = "bus"
                    "3" -> cKey = "truck"
                    "4" -> cKey = "mtc"
                }
            }
            return cKey
        }

        fun getLicenseCode(licenseType: String?): String {
            // Null and unrecognized license types give "xc", the same as "lice_car".
            var licenseCode = "xc"
            if (licenseType != null) {
                when (licenseType) {
                    "lice_car" -> licenseCode = "xc"
                    "lice_bus" -> licenseCode = "kc"
                    "lice_truck" -> licenseCode = "hc"
                    "lice_moto" -> licenseCode = "mtc"
                }
            }
            return licenseCode
        }

        val licenseType: String
            get() {
                val cType = SDApplication.appViewModelInstance.carType.value
                if (cType != null) {
                    when (cType) {
                        "1" -> return "lice_car"
                        "2" -> return "lice_bus"
                        "3" -> return "lice_truck"
                        "4" -> return "lice_moto"
                    }
                }
                // A null or unrecognized car type yields an empty string; passing that to
                // getLicenseCode returns "xc".
                return ""
            }

        val subjectType2: String
            get() = if (SDApplication.appViewModelInstance.subjectType.value != null) {
                SDApplication.appViewModelInstance.subjectType.value!!
            } else AppSettings.getSubject()

        fun getSubjectName(type: String): String {
            var type = type
            // Empty input falls back to subjectType2, which prefers the view model's subject over
            // AppSettings.
            if (TextUtils.isEmpty(type)) type = subjectType2
            // Only "4" maps to 科目四, and every other code reads as 科目一.
            return if (type == "1") "科目一" else if (type == "4") "科目四" else "科目一"
        }

        /**
         * Combines car type and subject into a key: type "2" with subject "4" gives "k4_2", while
         * type "3" uses the bare "k1" or "k4". Any subject other than "1" selects the k4 variant.
         */
        fun getExamKey(type: String, subject: String): String {
            when (type) {
                "1" -> return if (subject == "1") "k1_3" else "k4_3"
                "2" -> return if (subject == "1") "k1_2" else "k4_2"
                "3" -> return if (subject == "1") "k1" else "k4"
                "4" -> return if (subject == "1") "k1_4" else "k4_4"
            }
            // Unrecognized car types fall back to "k1" whatever the subject.
            return "k1"
        }

        fun getScreenWidth(activity: Activity): Int {
            val screenWidth: Int
            // On API 30 and above, the width is the window bounds minus the left and right
            // system-bar insets, whether or not the bars are visible; 1080 px bounds with 0 and 0
            // insets gives 1080.
            if (Build.VERSION.SDK_INT >= 30) {
                val metrics = activity.windowManager.currentWindowMetrics
                val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
                val insetSize = insets.left + insets.right
                val bounds = metrics.bounds
                screenWidth = bounds.width() - insetSize
            } else {
                // Older APIs report the default display's pixel width and subtract no insets.
                val displayMetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay
                    .getMetrics(displayMetrics)
                screenWidth = displayMetrics.widthPixels
            }
            return screenWidth
        }

        fun appendIconText(
            context: Context, tv: TextView, charSequence: CharSequence,
            iconRes1: Int, iconRes2: Int
        ) {
            // The text is parsed as HTML, and HtmlImageGetter resolves any images embedded for tv.
            val htmlStr = Html.fromHtml(charSequence.toString(), HtmlImageGetter(context, tv), null)
            // Each "[icon]" placeholder is six characters followed by a space, so the spans below
            // cover 0..6 and 7..13.
            val iconDesc: String = if (iconRes2 == 0) "[icon] " else "[icon] [icon] "
            val imgTxt = SpannableString(iconDesc)
            val contStr = SpannableString(htmlStr)
            val drawable1 = context.resources.getDrawable(iconRes1)
            // The first icon keeps its intrinsic size on large screens and is scaled to two thirds
            // otherwise, while the second icon is always scaled to two thirds.
            if (ScreenUtils.isLargeScreen(context)) {
                // 为图片设置边界（图片要显示出来必须添加此代码）
                drawable1.setBounds(
                    0, 0, drawable1.intrinsicWidth,
                    drawable1.intrinsicHeight
                )
            } else {
                // 为图片设置边界（图片要显示出来必须添加此代码）
                drawable1.setBounds(
                    0, 0, drawable1.intrinsicWidth * 2 / 3,
                    drawable1.intrinsicHeight * 2 / 3
                )
            }
            // 将图片塞入到SpannableString中
            imgTxt.setSpan(
                VerticalImageSpan(drawable1, ImageSpan.ALIGN_BASELINE),
                0, 6,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            if (iconRes2 != 0) {
                // 将图片塞入到SpannableString中
                val drawable2 = context.resources.getDrawable(iconRes2)
                // 为图片设置边界（图片要显示出来必须添加此代码）
                drawable2.setBounds(
                    0, 0, drawable2.intrinsicWidth * 2 / 3,
                    drawable2.intrinsicHeight * 2 / 3
                )
                imgTxt.setSpan(
                    VerticalImageSpan(drawable2, ImageSpan.ALIGN_BASELINE),
                    7, 13,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // The icons are appended before the content, so they sit just ahead of the new text
            // and after whatever tv already shows.
            tv.append(imgTxt)
            tv.append(contStr)
        }

        fun nullToEmpty(s: String?): String {
            // Both null and "" come back as "".
            return if (TextUtils.isEmpty(s)) "" else s!!
        }
    }
}
