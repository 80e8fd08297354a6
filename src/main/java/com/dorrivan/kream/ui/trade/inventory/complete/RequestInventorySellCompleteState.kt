package com.dorrivan.kream.ui.trade.inventory.complete

import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.SectionKey
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.common.SectionType
import com.dorrivan.kream.models.seller.InventoryStockConfirmResponse
import com.dorrivan.kream.ui.common.AdapterItem
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.ui.common.SectionStyleLookup
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.dpIntToPx
import analytics.AnalyticsLogger
import extensions.notNullOrNullData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class RequestInventorySellCompleteState(
    val productImageUrl: String? = null,
    val productBgColor: String? = null,
    val inventoryStockConfirm: InventoryStockConfirmResponse? = null,
    val availableTimeText: String = "00:00:00"
) {
    /**
     * Flattens the response into adapter rows. For each DisplaySection the order is: header row,
     * then its item rows, then an optional padding row. A null response or null items list yields
     * an empty list.
     */
    fun getDisplayItems(): ImmutableList<AdapterItem> {
        val mutableListAdapter = mutableListOf<AdapterItem>()
        inventoryStockConfirm?.items?.forEach { section ->
            when (section.sectionType) {
                SectionType.DisplaySection -> {
                    mutableListOf<AdapterItem>(
                        when (section.style) {
                            // PlainShortBottomMargin and EmptyHeader replace the section header
                            // with a thin or thick separator. Every other style gets a full
                            // SectionItem.
                            SectionStyle.PlainShortBottomMargin -> AdapterItem.SectionSeparatorItem(section.backgroundColor)
                            SectionStyle.EmptyHeader -> AdapterItem.SectionThickSeparatorItem(section.backgroundColor)
                            else -> AdapterItem.SectionItem(
                                sectionResponse = section,
                                sectionStyleItem = SectionStyleItem().apply {
                                    // Non-separator headers get a 12dp bottom margin, stored in
                                    // the lookup's empty slot.
                                    SectionStyleLookup(bottomMargin = dpIntToPx(12)).also { empty = it }
                                }
                            )
                        }
                    ).also { sectionAdapterItemList ->
                        section.items?.mapNotNull { adapterItem ->
                            when (adapterItem.displayType) {
                                GenericDisplayType.Separator -> AdapterItem.SeparatorItem(section.backgroundColor)
                                GenericDisplayType.InfoBulletTitle -> AdapterItem.InfoBulletTitleItem(adapterItem, section)
                                GenericDisplayType.ImageCollection -> AdapterItem.ImageCollectionItem(adapterItem, section)
                                GenericDisplayType.TightTitleDescription -> AdapterItem.TightTitleDescriptionItem(adapterItem, section)
                                GenericDisplayType.HeadlineTitleDescriptionAccessory -> AdapterItem.HeadlineTitleDescriptionAccessoryItem(adapterItem, section)
                                GenericDisplayType.WeakTitleOnly -> AdapterItem.WeakTitleOnlyItem(adapterItem, section)
                                GenericDisplayType.RightJustifiedTitleDescription -> AdapterItem.RightJustifiedTitleDescriptionItem(adapterItem, section)
                                GenericDisplayType.TitleDescription -> AdapterItem.TitleDescriptionItem(adapterItem, section)
                                GenericDisplayType.StrongTitleDescription -> AdapterItem.StrongTitleDescriptionItem(adapterItem, section)
                                GenericDisplayType.TitleLeftAlignedDescription -> AdapterItem.TitleLeftAlignedDescriptionItem(adapterItem, section)
                                GenericDisplayType.TitleLeftAlignedDescriptionAccessory -> AdapterItem.TitleLeftAlignedDescriptionAccessoryItem(adapterItem, section)
                                GenericDisplayType.BulletTitle -> AdapterItem.BulletTitleItem(adapterItem, section)
                                GenericDisplayType.TitleDescriptionAccessorySubtitle -> AdapterItem.TitleDescriptionAccessorySubtitleItem(adapterItem, section)
                                GenericDisplayType.TitleDescriptionAccessory -> AdapterItem.TitleDescriptionAccessoryItem(adapterItem, section)
                                GenericDisplayType.TitleDescriptionAction -> AdapterItem.TitleDescriptionActionItem(adapterItem, section)
                                GenericDisplayType.HeavyText -> AdapterItem.HeavyTextItem(adapterItem, section)
                                else -> {
                                    // Unknown display types are logged without crashing and return
                                    // null, so mapNotNull drops them. One bad item does not hide
                                    // the rest of the section.
                                    AnalyticsLogger.logException(NonCrashLogException(message = "Invalid GenericDisplayItem display_type : ${adapterItem.displayType}"))
                                    null
                                }
                            }
                        }?.also { surveyAdapterItemList ->
                            sectionAdapterItemList.addAll(surveyAdapterItemList)
                        }
                    }.also { sectionAdapterItemList ->
                        mutableListAdapter.addAll(sectionAdapterItemList)
                        // Padding is appended only when notNullOrNullData() is false for the
                        // style. Its height follows the header choice: 12dp after separator
                        // styles, 16dp otherwise.
                        if (!section.style.notNullOrNullData()) {
                            val sectionStyle = section.style
                            mutableListAdapter.add(
                                AdapterItem.PaddingItem(
                                    sectionBackgroundColor = section.backgroundColor,
                                    height = if (sectionStyle == SectionStyle.PlainShortBottomMargin || sectionStyle == SectionStyle.EmptyHeader) {
                                        dpIntToPx(12)
                                    } else dpIntToPx(16)
                                )
                            )
                        }
                    }
                }
                // Legacy sections add a row only for the ShippingAddress key. A null key or any
                // other key adds nothing.
                SectionType.Legacy -> {
                    section.key?.let { key ->
                        if (key == SectionKey.ShippingAddress) {
                            mutableListAdapter.add(AdapterItem.LegacyShippingAddress)
                        }
                    }
                }
                else -> {}
            }
        }
        // Returned as an immutable copy, so callers cannot change the list built here.
        return mutableListAdapter.toImmutableList()
    }
}
