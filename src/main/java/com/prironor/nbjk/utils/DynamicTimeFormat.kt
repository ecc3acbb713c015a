package com.prironor.nbjk.utils

import java.text.DateFormat
import java.text.FieldPosition
import java.text.NumberFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The "last updated" time of the refresh header: the time is put into [format] at its %s, and
 * the nearer the date, the shorter it is written (today only the time, this year no year).
 */
class DynamicTimeFormat(private val format: String) : DateFormat() {

    private val todayFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
    private val yearFormat = SimpleDateFormat("M-d HH:mm", Locale.CHINA)
    private val fullFormat = SimpleDateFormat("yyyy-M-d HH:mm", Locale.CHINA)

    init {
        calendar = Calendar.getInstance(Locale.CHINA)
        numberFormat = NumberFormat.getInstance(Locale.CHINA)
    }

    override fun format(date: Date, toAppendTo: StringBuffer, fieldPosition: FieldPosition): StringBuffer {
        val now = Calendar.getInstance()
        calendar.time = date
        val sameYear = now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
        val dateFormat = when {
            sameYear && now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) -> todayFormat
            sameYear -> yearFormat
            else -> fullFormat
        }
        return toAppendTo.append(String.format(format, dateFormat.format(date)))
    }

    /**
     * Only formatting is used; a parse always fails (null, position unchanged).
     */
    override fun parse(source: String, pos: ParsePosition): Date? = null
}
