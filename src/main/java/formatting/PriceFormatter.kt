package formatting

import com.dorrivan.kream.util.formatThousands

/**
 * An amount as the older View screens show it (PointFragment: the balance, and a history row's amount
 * with its sign): in thousands, with "+" or "-" when [showSign].
 */
object PriceFormatter {
    fun format(value: Double?, showSign: Boolean = false): String = value.formatThousands(showSign, showSign)
}
