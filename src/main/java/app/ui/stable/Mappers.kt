package app.ui.stable

import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.CardContainer
import com.dorrivan.kream.models.product.ProductSizeTable
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import nt.a_2

/**
 * A null items list stays null rather than becoming empty. The other fields are copied unchanged.
 */
fun CardContainer.toStableCardContainer(): StableCardContainer = StableCardContainer(
    viewType = viewType,
    id = id,
    title = title,
    description = description,
    items = items?.let { a_2.i0(it) },
    listDisplayType = listDisplayType,
    destinationUrl = destinationUrl
)

fun ProductSizeTable.toStableProductSizeTable(): StableProductSizeTable =
    StableProductSizeTable(
        columnHeaders = columnHeaders?.let { a_2.i0(it) },
        rowHeaders = rowHeaders?.let { a_2.i0(it) },
        rows = rows?.map {
            // Each row is converted before the outer list, so both levels become c_2.
            a_2.i0(it)
        }?.let { a_2.i0(it) }
    )

fun TagItem.toStableTagItem(): StableTagItem = StableTagItem(
    tag = tag,
    tagType = tagType,
    tagColor = tagColor,
    backgroundColor = backgroundColor,
    borderColor = borderColor,
    iconUrl = iconUrl
)

/**
 * Only lookupList is converted, and a null lookupList stays null.
 */
fun TextDisplayItem.toStableTextDisplayItem(): StableTextDisplayItem = StableTextDisplayItem(
    textField = this.textField,
    lookupList = this.lookupList?.let { a_2.i0(it) },
    colorValue = this.colorValue,
    descriptionType = this.descriptionType,
    numberOfLinesValue = this.numberOfLinesValue,
    lineBreakModeValue = this.lineBreakModeValue,
    buttonActionType = this.buttonActionType,
    actionValueText = this.actionValueText
)
