/*
 * Formats dates for display in two families. ZonedDateTime values are first moved to the device's
 * default time zone and rendered with shared DateTimeFormatter patterns. java.util.Date values get
 * a new SimpleDateFormat per call, in the default or the Korean locale. A few receiver-style
 * extensions forward to the Date functions, and formatRelativeTime turns a timestamp into a Korean
 * "ago" phrase by calendar days, then hours, minutes and seconds.
 */
package com.dorrivan.kream.util

import com.dorrivan.kream.KreamApp
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.math.max

private const val MILLIS_PER_SECOND = 1000
private const val MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND
private const val MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE

// 18년 1월 3일
val dateKorean: DateTimeFormatter = DateTimeFormatter
    .ofPattern("yy년 M월 d일")

// 1971/01/03
val fullDate: DateTimeFormatter = DateTimeFormatter
    .ofPattern("uuuu/MM/dd")

// 1971/01/03 03:30
val fullDateTime: DateTimeFormatter = DateTimeFormatter
    .ofPattern("uuuu/MM/dd HH:mm")

// 1971/01/03 03:30:04
val fullDateTimeSeconds: DateTimeFormatter = DateTimeFormatter
    .ofPattern("uuuu/MM/dd HH:mm:ss")

/**
 * Converting to the default zone first shows the instant as local wall-clock time, e.g. 12:00Z
 * prints as 21:00 in a UTC+9 zone.
 */
fun formatShortDateTime(date: ZonedDateTime): String {
    return date.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime().format(shortDateTime)
}

// 18/01/03 03:30:04
val shortDateTimeSeconds: DateTimeFormatter = DateTimeFormatter
    .ofPattern("yy/MM/dd HH:mm:ss")

fun formatShortDateTimeSeconds(date: ZonedDateTime): String {
    return date.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        .format(shortDateTimeSeconds)
}

// 18/01/03 03:30
val shortDateTime: DateTimeFormatter = DateTimeFormatter
    .ofPattern("yy/MM/dd HH:mm")

// 18/01/03
val shortDate: DateTimeFormatter = DateTimeFormatter
    .ofPattern("yy/MM/dd")

fun formatShortDate(date: ZonedDateTime): String {
    return date.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime().format(shortDate)
}

// 1
val month: DateTimeFormatter = DateTimeFormatter
    .ofPattern("M")

fun formatMonth(date: ZonedDateTime): String {
    return date.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime().format(month)
}

// 03.30 22:58
val monthDayTime: DateTimeFormatter = DateTimeFormatter
    .ofPattern("MM.dd HH:mm")

fun formatMonthDayTime(date: ZonedDateTime): String {
    return date.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime().format(monthDayTime)
}

/**
 * Creating a SimpleDateFormat per call keeps that non-thread-safe class from being shared between
 * threads.
 */
fun formatShortDate(date: Date): String {
    return SimpleDateFormat(
        "yy/MM/dd",
        Locale.getDefault()
    ).format(date)
}

fun formatDayOfMonth(date: Date): String {
    return SimpleDateFormat(
        "dd",
        Locale.getDefault()
    ).format(date)
}


/**
 * A null date yields an empty string, and divide replaces the slashes, so divide "." gives
 * yyyy.MM.dd.
 */
fun formatDate(date: Date?, divide: String = "/"): String {
    return date?.let {
        SimpleDateFormat("yyyy${divide}MM${divide}dd", Locale.getDefault()).format(it)
    } ?: ""
}

fun formatFullDateTime(date: Date): String {
    return SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(date)
}

/**
 * Locale.KOREAN makes E print the Korean weekday name whatever the device locale is.
 */
fun formatKoreanMonthDayWeekdayTime(date: Date): String {
    return SimpleDateFormat("M월 d일 E요일 HH:mm", Locale.KOREAN).format(date)
}

fun formatKoreanMonthDayWeekday(date: Date): String {
    return SimpleDateFormat("M월 d일 E요일", Locale.KOREAN).format(date)
}

fun formatFullDateKorean(date: Date): String {
    return SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREAN).format(date)
}

fun formatMonthDayWeekTime(date: Date): String {
    return SimpleDateFormat("MM/dd E a hh:mm", Locale.KOREAN).format(date)
}

/** The receiver form the raffle rows call (`endDate?.formatMonthDayWeekTime()`). */
@JvmName("formatMonthDayWeekTimeOf")
fun Date.formatMonthDayWeekTime(): String = formatMonthDayWeekTime(this)

fun formatMonthDayWeekdayTime(date: Date): String {
    return SimpleDateFormat("MM/dd E요일 a hh:mm", Locale.KOREAN).format(date)
}

fun formatMonth(date: Date): String {
    return SimpleDateFormat("M", Locale.getDefault()).format(date)
}

/** The receiver forms Home's product cards call (`releaseDate.formatMonth()`, `.formatDayOfMonth()`). */
@JvmName("formatMonthOf")
fun Date.formatMonth(): String = formatMonth(this)

/**
 * JvmName keeps this receiver form from clashing on the JVM with formatDayOfMonth(date: Date),
 * since both compile to a static method taking one Date.
 */
@JvmName("formatDayOfMonthOf")
fun Date.formatDayOfMonth(): String = formatDayOfMonth(this)

fun formatMonthDayTime(date: Date): String {
    return SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(date)
}

fun formatShortDateTime(date: Date): String {
    return SimpleDateFormat("yy/MM/dd HH:mm", Locale.getDefault()).format(date)
}

/**
 * hh is the 12-hour clock, e.g. 03:30:04.120 followed by the locale's AM/PM marker.
 */
fun formatTimeMillis(date: Date): String {
    return SimpleDateFormat("hh:mm:ss.SSS a", Locale.getDefault()).format(date)
}

fun formatShortDateTimeMeridiem(date: Date): String {
    return SimpleDateFormat("yy/MM/dd a hh:mm", Locale.KOREAN).format(date)
}

/**
 * Counts whole days from the start of the timestamp's local day to now, so a post from 23:00
 * yesterday read at 01:00 today is 25 hours back, one day, and shows "어제".
 */
fun ZonedDateTime.formatRelativeTime(
    now: LocalDateTime? = LocalDateTime.now()
): String {
    val date = withZoneSameInstant(ZoneId.systemDefault())
    val (ldt,days) = date.toLocalDateTime() to
            Duration.between(
                date.toLocalDate().atStartOfDay(),
                now
            ).toDays()
    val duration = Duration.between(ldt, now)
    // Seven or more days prints the dateKorean date. Within the same day the exact gap decides:
    // 2h30m gives "2시간 전", 45s gives "45초 전", and anything under one second, or in the future,
    // shows "1초 전".
    return when (days) {
        in 7..Long.MAX_VALUE -> ldt.format(dateKorean)
        in 2..6 -> "$days" + "일 전"
        in 1L..1 -> "어제"
        else -> when {
            // Future.
            duration.isNegative -> "1초 전"
            // Previous as hours
            duration.toHours() > 0 -> "${duration.toHours()}시간 전"
            // Previous as minutes
            duration.toMinutes() > 0 -> "${duration.toMinutes()}분 전"
            // Previous as seconds
            else -> "${max(1L, duration.toMillis() / MILLIS_PER_SECOND)}초 전"
        }
    }
}

/**
 * Serializes through the Moshi Date adapter on KreamApp.instance, so it depends on that instance
 * being available when called.
 */
fun Date.toJsonString(): String = KreamApp.instance.moshi.adapter(Date::class.java).toJson(this)

fun formatFullDateTimeSeconds(date: ZonedDateTime): String {
    return date.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        .format(fullDateTimeSeconds)
}

fun formatFullDate(date: ZonedDateTime): String {
    return date.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        .format(fullDate)
}

fun formatFullDateTime(date: ZonedDateTime): String {
    return date.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        .format(fullDateTime)
}
