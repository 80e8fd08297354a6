package common

import com.dorrivan.kream.util.formatShortDate
import java.time.ZonedDateTime

/** A date as the app's lists show it (PointFragment's history rows): the short date form. */
object DateFormatter {
    fun format(date: ZonedDateTime): String = formatShortDate(date)
}
