/*
 * Turns a TextDisplayItem into displayable text. formatDescription first renders the raw text
 * according to its DescriptionType, then buildLookupText applies the item's lookups to that
 * string, with startNumber passed on as baseTextSize.
 */
package com.dorrivan.kream.util

import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.TextDisplayItem
import java.time.ZonedDateTime

fun TextDisplayItem.toCharSequence(startNumber: Int? = null): CharSequence {

    val description = formatDescription(type, text)

    return description.buildLookupText(lookups, baseTextSize = startNumber)

}

@Deprecated("compose에서 사용할때는 DescriptionType.getDescription(text: String?, baseTextColor: String?): AnnotatedString 을 사용해주세요.")
fun formatDescription(type: DescriptionType?, text: String?): String {
    // Date types are parsed as ISO zoned timestamps and shown in the device zone. Null or empty
    // text gives "-", and text that fails to parse throws DateTimeParseException instead of
    // falling back.
    return when (type) {
        DescriptionType.Date -> {
            if (text.isNullOrEmpty()) "-" else formatShortDate(ZonedDateTime.parse(text))

        }
        DescriptionType.DatePeriod -> {
            text?.let {
                // A period is accepted only at exactly 43 characters. The first 20 and the last 20
                // are parsed as two timestamps and the 3 characters between them are skipped; any
                // other length shows "-".
                if (it.length == 43) {
                    formatShortDate(ZonedDateTime.parse(it.slice(0..19))) + " ~ " + formatShortDate(
                        ZonedDateTime.parse(
                            it.substring(23)
                        )
                    )
                } else "-"

            } ?: "-"
        }
        DescriptionType.DateTime -> {

            if (text.isNullOrEmpty()) "-" else formatShortDateTime(ZonedDateTime.parse(text))

        }
        DescriptionType.DateFullTime -> {

            if (text.isNullOrEmpty()) "-" else formatShortDateTimeSeconds(
                ZonedDateTime.parse(
                    text
                )
            )

        }
        DescriptionType.FullDate -> {

            if (text.isNullOrEmpty()) "-" else formatFullDate(ZonedDateTime.parse(text))

        }
        DescriptionType.FullDateTime -> {

            if (text.isNullOrEmpty()) "-" else formatFullDateTime(ZonedDateTime.parse(text))

        }
        DescriptionType.FullDateFullTime -> {
            if (text.isNullOrEmpty()) "-" else formatFullDateTimeSeconds(
                ZonedDateTime.parse(
                    text
                )
            )
        }
        else -> if (!text.isNullOrEmpty()) text else "-"

    }
}
