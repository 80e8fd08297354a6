/*
 * Supplies preview parameters for the date types: each type is wrapped in a raw TextDisplayItem
 * carrying the current time as its text, then converted to the stable form the view takes.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import java.time.ZonedDateTime

/**
 * Written from its caller (TextDisplayItemView's date preview): one item per date type, each
 * holding the current time.
 */
class TextDisplayItemPreviewProvider : PreviewParameterProvider<StableTextDisplayItem> {
    /**
     * The mapping over this lazy sequence runs again on each iteration, so every pass calls now()
     * afresh rather than reusing one fixed time.
     */
    override val values: Sequence<StableTextDisplayItem> = listOf(
        DescriptionType.Date,
        DescriptionType.DateTime,
        DescriptionType.FullDate,
        DescriptionType.FullDateTime
    ).asSequence().map {
        // Only the text, in ZonedDateTime's ISO-8601 form with offset and zone, and the type are
        // set; every other field stays null.
        TextDisplayItem(
            text = ZonedDateTime.now().toString(),
            lookups = null,
            color = null,
            type = it,
            numberOfLines = null,
            lineBreakMode = null,
            actionType = null,
            actionValue = null
        ).toStableTextDisplayItem()
    }
}
