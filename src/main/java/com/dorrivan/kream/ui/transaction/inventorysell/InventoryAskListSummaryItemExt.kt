/*
 * Turns a summary item's raw description string into display text, chosen by its description type,
 * and falls back to "-" when nothing is left. Date types parse the string as a ZonedDateTime and
 * reformat it. A price fluctuation also drives the passed TextView as a sign indicator, so the
 * caller must pass the view meant to show the arrow. Lookups are applied last, to whatever text
 * the type produced.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import android.widget.TextView
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.seller.InventoryAskListSummaryItem
import com.dorrivan.kream.util.buildLookupText
import com.dorrivan.kream.util.colorInt
import com.dorrivan.kream.util.formatFullDate
import com.dorrivan.kream.util.formatFullDateTime
import com.dorrivan.kream.util.formatFullDateTimeSeconds
import com.dorrivan.kream.util.formatShortDate
import com.dorrivan.kream.util.formatShortDateTime
import com.dorrivan.kream.util.formatShortDateTimeSeconds
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.visibleOrGone
import logging.Logger
import java.time.ZonedDateTime

fun InventoryAskListSummaryItem.formatSummaryItem(view: TextView): CharSequence {
    // In every single-date branch, a null or empty description skips parsing and yields null,
    // which ends as "-".
    val text = when (descriptionType) {
        DescriptionType.Date -> descriptionText?.takeIf { it.isNotEmpty() }
            ?.let { ZonedDateTime.parse(it).formatShortDate() }
        DescriptionType.DateTime -> descriptionText?.takeIf { it.isNotEmpty() }
            ?.let { ZonedDateTime.parse(it).formatShortDateTime() }
        DescriptionType.DateFullTime -> descriptionText?.takeIf { it.isNotEmpty() }
            ?.let { ZonedDateTime.parse(it).formatShortDateTimeSeconds() }
        DescriptionType.FullDate -> descriptionText?.takeIf { it.isNotEmpty() }
            ?.let { ZonedDateTime.parse(it).formatFullDate() }
        DescriptionType.FullDateTime -> descriptionText?.takeIf { it.isNotEmpty() }
            ?.let { ZonedDateTime.parse(it).formatFullDateTime() }
        DescriptionType.FullDateFullTime -> descriptionText?.takeIf { it.isNotEmpty() }
            ?.let { ZonedDateTime.parse(it).formatFullDateTimeSeconds() }
        // A period is two 20-character timestamps joined by a 3-character separator (20 + 3 + 20 =
        // 43). So indices 0..19 hold the start and everything from index 23 holds the end. Any
        // other length is shown unformatted.
        DescriptionType.DatePeriod -> if (descriptionText?.length == 43) {
            descriptionText!!.slice(0..19).let { ZonedDateTime.parse(it) }
                .formatShortDate() + " ~ " + ZonedDateTime.parse(descriptionText!!.substring(23))
                .formatShortDate()
        } else descriptionText
        // The sign prefix picks the indicator: '+' shows a rise-coloured ▲, '-' shows a
        // fall-coloured ▼, and anything else hides the view. The returned text is the magnitude,
        // so "-1500" yields the formatted value of 1500.0.
        DescriptionType.PriceFluctuation -> {
            try {
                when {
                    descriptionText?.get(0) == '+' -> {
                        view.visibleOrGone(true)
                        view.setTextColor(R.color.priceRise.colorInt)
                        view.text = "▲"
                    }
                    descriptionText?.get(0) == '-' -> {
                        view.visibleOrGone(true)
                        view.setTextColor(R.color.priceFall.colorInt)
                        view.text = "▼"
                    }
                    else -> view.visibleOrGone(false)
                }
                // A null or empty string formats as zero rather than failing.
                descriptionText?.takeIf { it.isNotEmpty() }?.toDouble()?.let { Math.abs(it) }
                    ?.formatThousands()
                    ?: 0.0.formatThousands()
            } catch (exception: Exception) {
                // Any failure, such as a non-numeric string, is logged, hides the indicator and
                // yields an empty string.
                Logger.e(exception)
                view.visibleOrGone(false)
                ""
            }
        }
        else -> descriptionText
    }

    // A null text, or an empty result after lookups, falls back to "-".
    return text?.buildLookupText(descriptionLookupsList)?.takeIf { it.isNotEmpty() } ?: "-"
}
