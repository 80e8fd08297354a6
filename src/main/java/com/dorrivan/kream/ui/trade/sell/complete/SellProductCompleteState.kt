/*
 * Holds the completed ask shown on the sell-complete screen and a flag recording whether an in-app
 * review prompt was already requested. It also turns the ask's result sections into the flat row
 * list the screen renders. buildDisplayItems walks resultInfo items in order. For each display
 * section it emits a header row, the section's child rows and a trailing padding row; for legacy
 * sections it emits only a shipping-address placeholder. The state is Parcelable, so it can travel
 * in a Bundle.
 */
package com.dorrivan.kream.ui.trade.sell.complete

import analytics.AnalyticsLogger
import android.os.Parcelable
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.SectionKey
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.common.SectionType
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.SectionEmptyStyle
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.dpIntToPx
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.Parcelize
import checks.NullCheckUtil

@Parcelize
data class SellProductCompleteState(
    val askDetail: AskDetail,
    val alreadyAskedForReview: Boolean = false,
) : Parcelable {

    /**
     * Returns an empty list when resultInfo or its items are null. Example: a display section
     * styled Separator with two children, one of an unknown display type, yields a separator row,
     * one child row and a 16 dp padding row, three entries in all.
     */
    fun buildDisplayItems(): ImmutableList<DisplayItem> {
        val list = mutableListOf<DisplayItem>()

        askDetail.resultInfo?.items?.forEach { section ->
            when (section.sectionType) {
                SectionType.DisplaySection -> {
                    val sectionItems = mutableListOf<DisplayItem>()

                    sectionItems.add(
                        when (section.style) {
                            SectionStyle.Separator -> DisplayItem.SectionSeparatorItem(section.backgroundColor)
                            SectionStyle.ThickSeparator -> DisplayItem.SectionThickSeparatorItem(section.backgroundColor)
                            else -> {
                                DisplayItem.SectionItem(
                                    section,
                                    SectionStyleItem().apply {
                                        empty = SectionEmptyStyle(topPadding = 12.dpIntToPx())
                                    }
                                )
                            }
                        }
                    )

                    section.items?.let { items ->
                        sectionItems.addAll(
                            items.mapNotNull {
                                when (it.displayType) {
                                    GenericDisplayType.Separator -> DisplayItem.SeparatorItem(section.backgroundColor)
                                    GenericDisplayType.InfoBulletTitle -> DisplayItem.InfoBulletTitleItem(it, section)
                                    GenericDisplayType.ImageCollection -> DisplayItem.ImageCollectionItem(it, section)
                                    GenericDisplayType.TightTitleDescription -> DisplayItem.TightTitleDescriptionItem(it, section)
                                    GenericDisplayType.HeadlineTitleDescriptionAccessory -> DisplayItem.HeadlineTitleDescriptionAccessoryItem(it, section)
                                    GenericDisplayType.WeakTitleOnly -> DisplayItem.WeakTitleOnlyItem(it, section)
                                    GenericDisplayType.RightJustifiedTitleDescription -> DisplayItem.RightJustifiedTitleDescriptionItem(it, section)
                                    GenericDisplayType.TitleDescription -> DisplayItem.TitleDescriptionItem(it, section)
                                    GenericDisplayType.StrongTitleDescription -> DisplayItem.StrongTitleDescriptionItem(it, section)
                                    GenericDisplayType.TitleLeftAlignedDescription -> DisplayItem.TitleLeftAlignedDescriptionItem(it, section)
                                    GenericDisplayType.TitleLeftAlignedDescriptionAccessory -> DisplayItem.TitleLeftAlignedDescriptionAccessoryItem(it, section)
                                    GenericDisplayType.BulletTitle -> DisplayItem.BulletTitleItem(it, section)
                                    GenericDisplayType.TitleDescriptionAccessorySubtitle -> DisplayItem.TitleDescriptionAccessorySubtitleItem(it, section)
                                    GenericDisplayType.TitleDescriptionAccessory -> DisplayItem.TitleDescriptionAccessoryItem(it, section)
                                    GenericDisplayType.TitleDescriptionAction -> DisplayItem.TitleDescriptionActionItem(it, section)
                                    GenericDisplayType.HeavyText -> DisplayItem.HeavyTextItem(it, section)
                                    else -> {
                                        // Unknown display types are reported and skipped
                                        AnalyticsLogger.logNonFatal(
                                            NonCrashLogException(message = "Invalid GenericDisplayItem display_type : ${it.displayType}")
                                        )
                                        null
                                    }
                                }
                            }
                        )
                    }

                    // The header and children are appended together only after mapping finishes.
                    // This keeps them contiguous and in server order ahead of the padding row.
                    list.addAll(sectionItems)

                    // The padding row is added whenever NullCheckUtil does not report the style as
                    // null, including the separator styles. A separator section therefore still
                    // ends with 12 or 16 dp of padding.
                    if (!NullCheckUtil.isNull(section.style)) {
                        val bottomPaddingDp = when (section.style) {
                            // These two styles get the shorter 12 dp gap, and every other style
                            // gets 16 dp. The value is converted to pixels by dpIntToPx and
                            // painted with the section's background color.
                            SectionStyle.PlainShortBottomMargin, SectionStyle.EmptyHeader -> {
                                12.dpIntToPx()
                            }

                            else -> {
                                16.dpIntToPx()
                            }
                        }

                        list.add(
                            DisplayItem.PaddingItem(
                                height = bottomPaddingDp,
                                backgroundColor = section.backgroundColor
                            )
                        )
                    }
                }
                // Legacy sections add a row only for the shipping-address key, as a placeholder
                // row that carries no section data. Other legacy keys and other section types add
                // nothing.
                SectionType.Legacy -> {
                    when (section.key) {
                        SectionKey.ShippingAddress -> {
                            list.add(DisplayItem.LegacyShippingAddress)
                        }
                        else -> Unit
                    }
                }
                else -> Unit
            }
        }

        return list.toImmutableList()
    }
}
