package numberformat

import java.text.NumberFormat

/** A count with its thousands grouped (1234 -> "1,234"), as the filter's confirm button shows it. */
fun Int.format(): String = NumberFormat.getIntegerInstance().format(this)
