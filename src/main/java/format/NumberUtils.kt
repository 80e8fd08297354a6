package format

import java.text.NumberFormat
import java.util.Locale

/** Counts as the style search's rows show them (written from them): grouped by thousands. */
object NumberUtils {
    fun format(value: Number): String = NumberFormat.getNumberInstance(Locale.KOREA).format(value)
}
