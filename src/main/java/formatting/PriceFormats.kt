package formatting

import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.formatWon

/*
 * The number forms the trade sheets import from this package (written from their callers: the buy reviews' alert
 * dialogs and the points help sheet), on the app's own formats.
 */

/** A price in won ("139,000원"); none gives an empty text. */
fun Double?.format(): String = formatWon()

/** A price in won ("139,000원"); none gives an empty text. */
fun Double?.formatPrice(): String = formatWon()

/** A count in thousands ("12,300"). */
fun Double?.formatNumber(): String = formatThousands()
