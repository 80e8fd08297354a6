package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Written from its caller, DateLimit.displayDate: the date an ask or bid ends on, in the app's
 * short date form (util/DateUtils' "yy/MM/dd").
 */
object DateFormats {
    fun format(date: Date): String = SimpleDateFormat("yy/MM/dd", Locale.getDefault()).format(date)
}
