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
import logging.ExceptionLogger

@Parcelize
data class BuyProductCompleteState(
    val bidDetail: BidDetail,
    val alreadyAskedForReview: Boolean = false,
) : Parcelable{
    /**
     * Computed on each access from bidDetail and never stored. Only constructor properties are
     * parcelled, so this list is rebuilt after restore. If transactionResult or its items are
     * null, the result is an empty list.
     */
    val displayItems: ImmutableList<DisplayItem>
        get() {
            val displayList = mutableListOf<DisplayItem>()

            // Section order is kept. Each section adds its header, then its items, then optional
            // bottom padding.
            bidDetail.transactionResult?.items?.forEach { sectionData ->
                when (sectionData.sectionType) {
                    // Only display sections produce rows. Every other section type is skipped.
                    SectionType.DisplaySection -> {
                        // Setting header view
                        val headerDisplayItems = mutableListOf<DisplayItem>()

                        // The header depends on the style. The two margin styles get only a
                        // separator row, thin or thick. Any other style, including none, shows the
                        // section itself with 12dp of top padding.
                        when (sectionData.style) {
                            SectionStyle.PlainShortBottomMargin -> headerDisplayItems.add(
                                DisplayItem.SectionSeparatorItem(sectionData.backgroundColor)
                            )

                            SectionStyle.EmptyHeader -> headerDisplayItems.add(
                                DisplayItem.SectionThickSeparatorItem(sectionData.backgroundColor)
                            )

                            else -> {
                                val sectionStyleItem = SectionStyleItem()
                                sectionStyleItem.setEmpty(
                                    SectionStyleLookup(
                                        topPadding = dpIntToPx(12)
                                    )
                                )

                                headerDisplayItems.add(
                                    DisplayItem.SectionItem(
                                        sectionData = sectionData,
                                        sectionStyleItem = sectionStyleItem
                                    )
                                )
                            }
                        }

                        // Unknown display types map to null, and mapNotNull drops them. One bad
                        // item hides only that row, not the whole section.
                        sectionData.items?.mapNotNull { sectionItemData ->
                            when (sectionItemData.displayType) {
                                // Separators take only the section background colour and ignore
                                // the item data.
                                GenericDisplayType.SEPARATOR -> DisplayItem.SeparatorItem(
                                    sectionData.backgroundColor
                                )

                                GenericDisplayType.INFO_BULLET_TITLE -> DisplayItem.InfoBulletTitleItem(
                                    sectionItemData = sectionItemData,
                                    sectionData = sectionData,
                                )

                                GenericDisplayType.IMAGE_COLLECTION -> DisplayItem.ImageCollectionItem(
                                    sectionItemData = sectionItemData,
                                    sectionData = sectionData,
                                )

                                GenericDisplayType.TIGHT_TITLE_DESCRIPTION -> DisplayItem.TightTitleDescriptionItem(
                                    sectionItemData = sectionItemData,
                                    sectionData = sectionData,
                                )

                                GenericDisplayType.HEADLINE_TITLE_DESCRIPTION_ACCESSORY -> DisplayItem.HeadlineTitleDescriptionAccessoryItem(
                                    sectionItemData = sectionItemData,
                                    sectionData = sectionData,
                                )

                                GenericDisplayType.WEAK_TITLE_ONLY -> DisplayItem.WeakTitleOnlyItem(
                                    sectionItemData = sectionItemData,
                                    sectionData = sectionData,
                                )

                                GenericDisplayType.RIGHT_JUSTIFIED_TITLE_DESCRIPTION -> DisplayItem.RightJustifiedTitleDescriptionItem(
                                    sectionItemData = sectionItemData,
                                    sectionData = sectionData,
                                )

                                GenericDisplayType.TITLE_DESCRIPTION -> DisplayItem.TitleDescriptionItem(
                                    sectionItemData = sectionItemData,
                                    sectionData = sectionData,
                                )

                                GenericDisplayType.STRONG_TITLE_DESCRIPTION -> DisplayItem.StrongTitleDescriptionItem(
                                    sectionItemData = sectionItemData,
                                    sectionData = sectionData,
                                )

                                GenericDisplayType.TITLE_LEFT_ALIGNED_DESCRIPTION -> DisplayItem.TitleLeftAlignedDescriptionItem(
                                    sectionItemData = sectionItemData,
                                    sectionData = sectionData,
                                )

                                GenericDisplayType.TITLE_LEFT_ALIGNED_DESCRIPTION_ACCESSORY -> DisplayItem.TitleLeftAlignedDescriptionAccessoryItem(
                                    sectionItemData = sectionItemData,
                                    sectionData = sectionData,
                                )

                                GenericDisplayType.BULLET_TITLE -> DisplayItem.BulletTitleItem(
                                    sectionItemData = sectionItemData,
                                    sectionData = sectionData,
                                )

                                GenericDisplayType.TITLE_DESCRIPTION_ACCESSORY_SUBTITLE -> DisplayItem.TitleDescriptionAccessorySubtitleItem(
                                    sectionItemData = sectionItemData,
                                    sectionData = sectionData,
                                )

                                GenericDisplayType.TITLE_DESCRIPTION_ACCESSORY -> DisplayItem.TitleDescriptionAccessoryItem(
                                    sectionItemData = sectionItemData,
                                    sectionData = sectionData,
                                )

                                GenericDisplayType.TITLE_DESCRIPTION_ACTION -> DisplayItem.TitleDescriptionActionItem(
                                    sectionItemData = sectionItemData,
                                    sectionData = sectionData,
                                )

                                GenericDisplayType.HEAVY_TEXT -> DisplayItem.HeavyTextItem(
                                    sectionItemData = sectionItemData,
                                    sectionData = sectionData,
                                )

                                else -> {
                                    // Logged without crashing so a new server-side display type
                                    // degrades quietly on older builds.
                                    ExceptionLogger.logException(
                                        NonCrashLogException(
                                            message = "Invalid GenericDisplayItem display_type : ${sectionItemData.displayType}"
                                        )
                                    )
                                    null
                                }

                            }
                        }?.let { headerDisplayItems.addAll(it) }

                        // Header and items are built in a separate list first, so they are added
                        // to the output as one block, ahead of the padding.
                        displayList.addAll(headerDisplayItems)

                        // Bottom padding is added only when the section has a style. A style-less
                        // section gets a header but no trailing gap.
                        if (!NullCheckUtil.isNull(sectionData.style)) {
                            // The separator styles close with 12dp, matching their lighter header.
                            // Every other style closes with 16dp. Both values go through
                            // dpIntToPx.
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

            // Returned as an immutable copy, so callers cannot change the list built here.
            return displayList.toImmutableList()
        }
}
