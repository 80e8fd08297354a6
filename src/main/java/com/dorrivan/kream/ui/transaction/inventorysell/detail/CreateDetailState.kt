/*
 * Builds the whole detail state from one InventoryAsk inside a single reduce. It produces two
 * lists: a short top list of header and product-action rows, and a flat list of display rows. The
 * display list is built section by section from the ask's displayItems. Each section adds a row
 * chosen by its style, then one row per item with a recognised displayType, then a padding row in
 * the section's background colour. A null header or a null displayItems produces loading
 * placeholders instead of content.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import analytics.AnalyticsLogger
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.util.NonCrashLogException
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<InventorySellingDetailState, DetailEffect>.createDetailState(inventoryAsk: InventoryAsk) = reduce {
    // The top list always has exactly two rows: the header, or LoadingHeaderItem when header is
    // null, followed by the product action row.
    val detailItems = mutableListOf(
        when (inventoryAsk.header) {
            null -> DetailListItem.LoadingHeaderItem
            else -> DetailListItem.HeaderItem(inventoryAsk)
        },
        DetailListItem.ProductActionItem(inventoryAsk)
    )
    val genericDisplayDetailItems = mutableListOf<DisplayItem>()
    // This let returns Unit when displayItems is non-null, so the elvis branch adds
    // LoadingDisplayItems only for null. An empty list yields an empty display list with no
    // loading row.
    inventoryAsk.displayItems?.let {
        it.forEach { section ->
            val displayItems = mutableListOf<DisplayItem>()
            // Separator and ThickSeparator become bare separator rows that carry only the
            // background colour; every other style value becomes a full SectionItem holding the
            // section itself.
            val sectionItem = when (section.styleValue) {
                SectionStyle.Separator -> DisplayItem.SectionSeparatorItem(section.backgroundColorValue)
                SectionStyle.ThickSeparator -> DisplayItem.SectionThickSeparatorItem(section.backgroundColorValue)
                else -> DisplayItem.SectionItem(section, SectionStyleItem())
            }
            displayItems.add(sectionItem)
            // A null itemsValue leaves the section with just its section row and, later, its
            // padding row.
            section.itemsValue?.let { genericDisplayItems ->
                displayItems.addAll(
                    genericDisplayItems.mapNotNull { item ->
                        when (item.displayType) {
                            // Each recognised type maps to exactly one DisplayItem carrying both
                            // the item and its parent section, so the row can read section-level
                            // values.
                            GenericDisplayType.TIGHT_TITLE_DESCRIPTION -> DisplayItem.TightTitleDescriptionItem(
                                item,
                                section
                            )
                            GenericDisplayType.HEADLINE_TITLE_DESCRIPTION_ACCESSORY -> DisplayItem.HeadlineTitleDescriptionAccessoryItem(
                                item,
                                section
                            )
                            GenericDisplayType.HEAVY_TEXT -> DisplayItem.HeavyTextItem(
                                item,
                                section
                            )
                            GenericDisplayType.WEAK_TITLE_ONLY -> DisplayItem.WeakTitleOnlyItem(
                                item,
                                section
                            )
                            GenericDisplayType.BULLET_TITLE -> DisplayItem.BulletTitleItem(
                                item,
                                section
                            )
                            GenericDisplayType.RIGHT_JUSTIFIED_TITLE_DESCRIPTION -> DisplayItem.RightJustifiedTitleDescriptionItem(
                                item,
                                section
                            )
                            GenericDisplayType.TITLE_DESCRIPTION -> DisplayItem.TitleDescriptionItem(
                                item,
                                section
                            )
                            GenericDisplayType.TITLE_DESCRIPTION_ACCESSORY_SUBTITLE -> DisplayItem.TitleDescriptionAccessorySubtitleItem(
                                item,
                                section
                            )
                            GenericDisplayType.TITLE_DESCRIPTION_ACCESSORY -> DisplayItem.TitleDescriptionAccessoryItem(
                                item,
                                section
                            )
                            GenericDisplayType.TITLE_DESCRIPTION_ACTION -> DisplayItem.TitleDescriptionActionItem(
                                item,
                                section
                            )
                            GenericDisplayType.IMAGE_COLLECTION -> DisplayItem.ImageCollectionItem(
                                item,
                                section
                            )
                            GenericDisplayType.INFO_BULLET_TITLE -> DisplayItem.InfoBulletTitleItem(
                                item,
                                section
                            )
                            GenericDisplayType.STRONG_TITLE_DESCRIPTION -> DisplayItem.StrongTitleDescriptionItem(
                                item,
                                section
                            )
                            GenericDisplayType.TITLE_LEFT_ALIGNED_DESCRIPTION -> DisplayItem.TitleLeftAlignedDescriptionItem(
                                item,
                                section
                            )
                            GenericDisplayType.TITLE_LEFT_ALIGNED_DESCRIPTION_ACCESSORY -> DisplayItem.TitleLeftAlignedDescriptionAccessoryItem(
                                item,
                                section
                            )
                            // An item-level separator ignores the item and takes only the
                            // section's background colour.
                            GenericDisplayType.SEPARATOR -> DisplayItem.SeparatorItem(section.backgroundColorValue)
                            else -> {
                                // An unknown type is logged as a non-crash exception and returns
                                // null, which mapNotNull drops, so one bad item does not stop the
                                // rest of the section.
                                AnalyticsLogger.logException(NonCrashLogException(message = "Invalid GenericDisplayItem display_type : ${item.displayType}"))
                                null
                            }
                        }
                    }
                )
            }
            // Example: a Separator-style section with three items, one of unknown type, adds a
            // separator row and two item rows here, then one padding row, for four rows.
            genericDisplayDetailItems.addAll(displayItems)
            genericDisplayDetailItems.add(DisplayItem.PaddingItem(backgroundColor = section.backgroundColorValue))
        }
    } ?: genericDisplayDetailItems.add(DisplayItem.LoadingDisplayItems)
    // The ask and both lists are replaced in one copy, so the stored ask always matches the rows
    // built from it.
    state.copy(
        inventoryAsk = inventoryAsk,
        inventoryAskDetailItems = detailItems,
        genericDisplayAdapterItems = genericDisplayDetailItems
    )
}
