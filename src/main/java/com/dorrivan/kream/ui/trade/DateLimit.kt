package com.dorrivan.kream.ui.trade

import com.dorrivan.kream.R
import com.dorrivan.kream.util.ViewUtils
import dates.DateFormats
import com.squareup.moshi.Json
import java.util.Calendar
import java.util.Date

/**
 * Each Json name matches the enum's day count, and each label is read once, when the enum is
 * first loaded.
 */
enum class DateLimit(val day: Int, private val label: String) {
    @Json(name = "1") OneDay(1, ViewUtils.getString(R.string.one_day)),
    @Json(name = "3") ThreeDay(3, ViewUtils.getString(R.string.three_day)),
    @Json(name = "7") SevenDay(7, ViewUtils.getString(R.string.seven_day)),
    @Json(name = "30") ThirtyDay(30, ViewUtils.getString(R.string.thirty_day)),
    @Json(name = "60") SixtyDay(60, ViewUtils.getString(R.string.sixty_day)),
    @Json(name = "180") OneHundredEightyDay(180, ViewUtils.getString(R.string.one_hundred_eighty_day));

    companion object {
        /** The limit of that many days (an ask's or bid's expires_in), else the longest. */
        fun fromDays(days: Int): DateLimit = entries.firstOrNull { it.day == days } ?: OneHundredEightyDay

        fun fromValue(days: Int): DateLimit = fromDays(days)
    }

    /** The label's string resource (the screens read it with stringResource/getString). */
    val textResId: Int
        get() = when (this) {
            OneDay -> R.string.one_day
            ThreeDay -> R.string.three_day
            SevenDay -> R.string.seven_day
            ThirtyDay -> R.string.thirty_day
            SixtyDay -> R.string.sixty_day
            OneHundredEightyDay -> R.string.one_hundred_eighty_day
        }

    /**
     * Returns today plus day days, so SevenDay gives the date seven days ahead. Calendar rolls the
     * month and year over.
     */
    fun displayDate(): String {
        val now = Calendar.getInstance()
        now.time = Date()
        now.add(Calendar.DATE, day)
        return DateFormats.format(now.time)
    }

    val text: String
        get() = label
}
