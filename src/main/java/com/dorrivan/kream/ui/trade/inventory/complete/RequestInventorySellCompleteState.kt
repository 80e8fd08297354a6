/*
 * Holds the state of the sell-complete screen and flattens the server's confirm response into an
 * ordered list of display rows. getDisplayItems walks the response sections in order. A display
 * section becomes one header or separator row, then one row per recognised item, then possibly a
 * padding row. A legacy section adds a shipping-address row only when its key matches. Item types
 * the code does not map are reported to analytics as non-crash exceptions and dropped, so the rest
 * of the list still builds. Each call rebuilds the list from the current fields.
 */
package com.dorrivan.kream.ui.trade.inventory.complete

import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.SectionKey
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.common.SectionType
import com.dorrivan.kream.models.seller.InventoryStockConfirmResponse
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.ui.common.SectionStyleLookup
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.dpIntToPx
import analytics.AnalyticsLogger
import extensions.notNullOrNullData
import com.dorrivan.kream.ui.trade.inventory.review.HeadlineTitleDescriptionAccessory
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * With all defaults, inventoryStockConfirm is null and getDisplayItems returns an empty list.
 */
data class RequestInventorySellCompleteState(
    val productImageUrl: String? = null,
    val productBgColor: String? = null,
    val inventoryStockConfirm: InventoryStockConfirmResponse? = null,
    val availableTimeText: String = "00:00:00"
) {
    /**
     * Output order follows section order, then item order within each section. For example, an
     * EmptyHeader display section holding a Separator item and an unmapped item yields a
     * SectionThickSeparatorItem and a SeparatorItem. It may also yield a PaddingItem of 12dp,
     * depending on the style check. The unmapped item is logged and skipped.
     */
    fun getDisplayItems(): ImmutableList<DisplayItem> {
        val mutableListAdapter = mutableListOf<DisplayItem>()
        // A null response or a null item list leaves the result empty. Section types other than
        // the two handled below add nothing.
        inventoryStockConfirm?.items?.forEach { section ->
            when (section.sectionType) {
                SectionType.DisplaySection -> {
                    // Every display section contributes exactly one leading row.
                    // PlainShortBottomMargin and EmptyHeader map to separator rows in the
                    // section's background color; any other style gets a full section header.
                    mutableListOf<DisplayItem>(
                        when (section.style) {
                            SectionStyle.PlainShortBottomMargin -> DisplayItem.SectionSeparatorItem(section.backgroundColor)
                            SectionStyle.EmptyHeader -> DisplayItem.SectionThickSeparatorItem(section.backgroundColor)
                            else -> DisplayItem.SectionItem(
                                section = section,
                                styleItem = SectionStyleItem().apply {
                                    // Sets the item's empty property to a lookup with 12dp of
                                    // bottom padding, converted to pixels.
                                    SectionStyleLookup(bottomPadding = dpIntToPx(12)).also { empty = it }
                                }
                            )
                        }
                    ).also { sectionAdapterItemList ->
                        section.items?.mapNotNull { adapterItem ->
                            when (adapterItem.displayType) {
                                // Separator rows keep only the section background color. Every
                                // other mapped row keeps both the item and its section.
                                GenericDisplayType.Separator -> DisplayItem.SeparatorItem(section.backgroundColor)
                                GenericDisplayType.InfoBulletTitle -> DisplayItem.InfoBulletTitleItem(adapterItem, section)
                                GenericDisplayType.ImageCollection -> DisplayItem.ImageCollectionItem(adapterItem, section)
                                GenericDisplayType.TightTitleDescription -> DisplayItem.TightTitleDescriptionItem(adapterItem, section)
                                GenericDisplayType.HeadlineTitleDescriptionAccessory -> DisplayItem.HeadlineTitleDescriptionAccessoryItem(adapterItem, section)
                                GenericDisplayType.WeakTitleOnly -> DisplayItem.WeakTitleOnlyItem(adapterItem, section)
                                GenericDisplayType.RightJustifiedTitleDescription -> DisplayItem.RightJustifiedTitleDescriptionItem(adapterItem, section)
                                GenericDisplayType.TitleDescription -> DisplayItem.TitleDescriptionItem(adapterItem, section)
                                GenericDisplayType.StrongTitleDescription -> DisplayItem.StrongTitleDescriptionItem(adapterItem, section)
                                GenericDisplayType.TitleLeftAlignedDescription -> DisplayItem.TitleLeftAlignedDescriptionItem(adapterItem, section)
                                GenericDisplayType.TitleLeftAlignedDescriptionAccessory -> DisplayItem.TitleLeftAlignedDescriptionAccessoryItem(adapterItem, section)
                                GenericDisplayType.BulletTitle -> DisplayItem.BulletTitleItem(adapterItem, section)
                                GenericDisplayType.TitleDescriptionAccessorySubtitle -> DisplayItem.TitleDescriptionAccessorySubtitleItem(adapterItem, section)
                                GenericDisplayType.TitleDescriptionAccessory -> DisplayItem.TitleDescriptionAccessoryItem(adapterItem, section)
                                GenericDisplayType.TitleDescriptionAction -> DisplayItem.TitleDescriptionActionItem(adapterItem, section)
                                GenericDisplayType.HeavyText -> DisplayItem.HeavyTextItem(adapterItem, section)
                                else -> {
                                    // The error is logged rather than thrown. mapNotNull then
                                    // discards the null, so the other items in the section still
                                    // appear.
                                    AnalyticsLogger.logException(NonCrashLogException(message = "Invalid GenericDisplayItem display_type : ${adapterItem.displayType}"))
                                    null
                                }
                            }
                        }?.also { surveyAdapterItemList ->
                            sectionAdapterItemList.addAll(surveyAdapterItemList)
                        }
                    }.also { sectionAdapterItemList ->
                        mutableListAdapter.addAll(sectionAdapterItemList)
                        // The padding row is added only when notNullOrNullData returns false for
                        // section.style.
                        if (!section.style.notNullOrNullData()) {
                            val sectionStyle = section.style
                            mutableListAdapter.add(
                                DisplayItem.PaddingItem(
                                    backgroundColor = section.backgroundColor,
                                    height = if (sectionStyle == SectionStyle.PlainShortBottomMargin || sectionStyle == SectionStyle.EmptyHeader) {
                                        // A section with a PlainShortBottomMargin or EmptyHeader
                                        // style gets 12dp of padding, and any other style gets
                                        // 16dp, both converted to pixels.
                                        dpIntToPx(12)
                                    } else dpIntToPx(16)
                                )
                            )
                        }
                    }
                }
                // A legacy section adds at most one row, the fixed LegacyShippingAddress item, and
                // only when its key is ShippingAddress. A null key or any other key adds nothing.
                SectionType.Legacy -> {
                    section.key?.let { key ->
                        if (key == SectionKey.ShippingAddress) {
                            mutableListAdapter.add(DisplayItem.LegacyShippingAddress)
                        }
                    }
                }
                else -> {}
            }
        }
        // Copies the working list into an immutable list, so callers cannot change the rows after
        // they are returned.
        return mutableListAdapter.toImmutableList()
    }
}
