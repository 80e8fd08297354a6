/*
 * Holds a bid's detail and a flag for whether a review was already asked for, and flattens the
 * bid's result sections into display items for a list. The getter walks the result sections in
 * order, and only display sections produce rows. Each one gives a header row chosen by its style,
 * then one row per recognized item type, then a bottom padding row. Unknown item types are logged
 * as non-crashing exceptions and dropped. The state is parcelable, but the derived list is rebuilt
 * on each read rather than stored.
 */
package com.dorrivan.kream.ui.trade.buy.complete

import android.os.Parcelable
import checks.NullCheckUtil
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.common.SectionType
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.ui.common.SectionStyleLookup
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.dpIntToPx
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.Parcelize
import analytics.AnalyticsLogger as ExceptionLogger

/**
 * Only the two constructor properties are parcelled, and `displayItems` has no backing field, so
 * it is never written to the parcel.
 */
@Parcelize
data class BuyProductCompleteState(
    val bidDetail: BidDetail,
    val alreadyAskedForReview: Boolean = false,
) : Parcelable{
    /**
     * Computed on every access with no caching, so repeated reads rebuild the whole list, which
     * always matches the current `bidDetail`. Example: one display section styled
     * `PlainShortBottomMargin` with items `Separator`, `TitleDescription` and an unrecognized type
     * gives `SectionSeparatorItem`, `SeparatorItem`, `TitleDescriptionItem`, then a `PaddingItem`
     * of `dpIntToPx(12)`, and the unrecognized item is logged and skipped.
     */
    val displayItems: ImmutableList<DisplayItem>
        get() {
            val displayList = mutableListOf<DisplayItem>()

            // A null `resultInfo` or null item list yields an empty list, and sections keep the
            // order they arrive in.
            bidDetail.resultInfo?.items?.forEach { sectionData ->
                when (sectionData.sectionType) {
                    SectionType.DisplaySection -> {
                        // Setting header view
                        val headerDisplayItems = mutableListOf<DisplayItem>()

                        // The style picks one of three header rows: a thin separator, a thick
                        // separator, or a full section header for any other style, including a
                        // null one.
                        when (sectionData.style) {
                            SectionStyle.PlainShortBottomMargin -> headerDisplayItems.add(
                                DisplayItem.SectionSeparatorItem(sectionData.backgroundColor)
                            )

                            SectionStyle.EmptyHeader -> headerDisplayItems.add(
                                DisplayItem.SectionThickSeparatorItem(sectionData.backgroundColor)
                            )

                            else -> {
                                // The full header gets 12 dp of top padding, converted to px and
                                // assigned to the style item's `empty` lookup.
                                val sectionStyleItem = SectionStyleItem()
                                sectionStyleItem.empty = (
                                    SectionStyleLookup(
                                        topPadding = dpIntToPx(12)
                                    )
                                )

                                headerDisplayItems.add(
                                    DisplayItem.SectionItem(
                                        section = sectionData,
                                        styleItem = sectionStyleItem
                                    )
                                )
                            }
                        }

                        // `mapNotNull` keeps item order and drops the nulls returned for unknown
                        // types, and a section with no item list adds only its header row.
                        sectionData.items?.mapNotNull { sectionItemData ->
                            when (sectionItemData.displayType) {
                                // Separators take only the section's background colour, while
                                // every other recognized type keeps both the item and its section.
                                GenericDisplayType.Separator -> DisplayItem.SeparatorItem(
                                    sectionData.backgroundColor
                                )

                                GenericDisplayType.InfoBulletTitle -> DisplayItem.InfoBulletTitleItem(
                                    display = sectionItemData,
                                    section = sectionData,
                                )

                                GenericDisplayType.ImageCollection -> DisplayItem.ImageCollectionItem(
                                    display = sectionItemData,
                                    section = sectionData,
                                )

                                GenericDisplayType.TightTitleDescription -> DisplayItem.TightTitleDescriptionItem(
                                    display = sectionItemData,
                                    section = sectionData,
                                )

                                GenericDisplayType.HeadlinedTitleDescriptionAccessory -> DisplayItem.HeadlineTitleDescriptionAccessoryItem(
                                    display = sectionItemData,
                                    section = sectionData,
                                )

                                GenericDisplayType.WeakTitleOnly -> DisplayItem.WeakTitleOnlyItem(
                                    display = sectionItemData,
                                    section = sectionData,
                                )

                                GenericDisplayType.RightJustifiedTitleDescription -> DisplayItem.RightJustifiedTitleDescriptionItem(
                                    display = sectionItemData,
                                    section = sectionData,
                                )

                                GenericDisplayType.TitleDescription -> DisplayItem.TitleDescriptionItem(
                                    display = sectionItemData,
                                    section = sectionData,
                                )

                                GenericDisplayType.StrongTitleDescription -> DisplayItem.StrongTitleDescriptionItem(
                                    display = sectionItemData,
                                    section = sectionData,
                                )

                                GenericDisplayType.TitleLeftAlignedDescription -> DisplayItem.TitleLeftAlignedDescriptionItem(
                                    display = sectionItemData,
                                    section = sectionData,
                                )

                                GenericDisplayType.TitleLeftAlignedDescriptionAccessory -> DisplayItem.TitleLeftAlignedDescriptionAccessoryItem(
                                    display = sectionItemData,
                                    section = sectionData,
                                )

                                GenericDisplayType.BulletTitle -> DisplayItem.BulletTitleItem(
                                    display = sectionItemData,
                                    section = sectionData,
                                )

                                GenericDisplayType.TitleDescriptionAccessorySubtitle -> DisplayItem.TitleDescriptionAccessorySubtitleItem(
                                    display = sectionItemData,
                                    section = sectionData,
                                )

                                GenericDisplayType.TitleDescriptionAccessory -> DisplayItem.TitleDescriptionAccessoryItem(
                                    display = sectionItemData,
                                    section = sectionData,
                                )

                                GenericDisplayType.TitleDescriptionAction -> DisplayItem.TitleDescriptionActionItem(
                                    display = sectionItemData,
                                    section = sectionData,
                                )

                                GenericDisplayType.HeavyText -> DisplayItem.HeavyTextItem(
                                    display = sectionItemData,
                                    section = sectionData,
                                )

                                else -> {
                                    // An unrecognized display type is reported without crashing,
                                    // so it costs one missing row instead of a failure.
                                    ExceptionLogger.logException(
                                        NonCrashLogException(
                                            message = "Invalid GenericDisplayItem display_type : ${sectionItemData.displayType}"
                                        )
                                    )
                                    null
                                }

                            }
                        }?.let { headerDisplayItems.addAll(it) }

                        // Header and item rows are appended together so they stay contiguous
                        // before the padding row.
                        displayList.addAll(headerDisplayItems)

                        // The padding row is added only when `NullCheckUtil.isNull` reports the
                        // style as not null, so a style-less section ends without bottom padding.
                        if (!NullCheckUtil.isNull(sectionData.style)) {
                            // Separator-headed styles get 12 dp of bottom padding and every other
                            // style 16 dp, both converted with `dpIntToPx`.
                            val bottomPadding = when (sectionData.style) {
                                SectionStyle.PlainShortBottomMargin,
                                SectionStyle.EmptyHeader -> dpIntToPx(12)

                                else -> dpIntToPx(16)
                            }
                            displayList.add(DisplayItem.PaddingItem(sectionData.backgroundColor, bottomPadding))
                        }
                    }

                    else -> {}
                }
            }

            // Returns an immutable copy so consumers cannot change the list.
            return displayList.toImmutableList()
        }
}
