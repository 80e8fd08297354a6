/*
 * Converts product and common models into their Stable counterparts for Compose. Each mapper
 * copies fields one to one and only turns nullable lists into ImmutableList, keeping a null list
 * null rather than making it empty.
 */
package app.ui.stable

import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.CardContainer
import com.dorrivan.kream.models.product.ProductSizeTable
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import kotlinx.collections.immutable.toImmutableList

/**
 * Only items is converted, and every other field passes through unchanged, so a null items gives a
 * container whose items is null, not an empty list.
 */
fun CardContainer.toStableCardContainer(): StableCardContainer = StableCardContainer(
    viewType = viewType,
    id = id,
    title = title,
    description = description,
    items = items?.let { it.toImmutableList() },
    listDisplayType = listDisplayType,
    destinationUrl = destinationUrl
)

/**
 * The three lists are converted independently, so a null columnHeaders with present rows still
 * gives rows as a list of immutable rows.
 */
fun ProductSizeTable.toStableProductSizeTable(): StableProductSizeTable =
    StableProductSizeTable(
        columnHeaders = columnHeaders?.let { it.toImmutableList() },
        rowHeaders = rowHeaders?.let { it.toImmutableList() },
        rows = rows?.map {
            // Each row is converted before the outer list, so both levels become ImmutableList.
            it.toImmutableList()
        }?.let { it.toImmutableList() }
    )

/**
 * A plain field copy with no list conversion; tagType is passed explicitly, so the constructor's
 * null default for it is never used here.
 */
fun TagItem.toStableTagItem(): StableTagItem = StableTagItem(
    tag = tag,
    tagType = tagType,
    tagColor = tagColor,
    backgroundColor = backgroundColor,
    borderColor = borderColor,
    iconUrl = iconUrl
)

/**
 * Only lookups is converted, and a null lookups stays null.
 */
fun TextDisplayItem.toStableTextDisplayItem(): StableTextDisplayItem = StableTextDisplayItem(
    text = this.text,
    lookups = this.lookups?.let { it.toImmutableList() },
    color = this.color,
    type = this.type,
    numberOfLines = this.numberOfLines,
    lineBreakMode = this.lineBreakMode,
    actionType = this.actionType,
    actionValue = this.actionValue
)
