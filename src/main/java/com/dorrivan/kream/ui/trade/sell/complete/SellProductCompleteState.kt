package com.dorrivan.kream.ui.trade.sell.complete

import analytics.AnalyticsLogger2
import android.os.Parcelable
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.SectionKey
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.common.SectionType
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.ui.common.AdapterItem
import com.dorrivan.kream.ui.common.SectionEmptyStyle
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.dpIntToPx
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.Parcelize
import checks.NullCheckUtil

/**
 * Screen state: the ask being shown and whether the in-app review has already been requested in
 * this state.
 */
@Parcelize
data class SellProductCompleteState(
    val askDetail: AskDetail,
    val alreadyAskedForReview: Boolean = false,
) : Parcelable {

    /**
     * Flattens resultInfo sections into one adapter list in server order. A null resultInfo or
     * null section list yields an empty list.
     */
    fun buildDisplayItems(): ImmutableList<AdapterItem> {
        val list = mutableListOf<AdapterItem>()

        askDetail.resultInfo?.items?.forEach { section ->
            when (section.sectionType) {
                SectionType.DisplaySection -> {
                    val sectionItems = mutableListOf<AdapterItem>()

                    // The section's own row always comes first, even when it has no items.
                    // Separator styles get a separator row; every other style gets a SectionItem.
                    sectionItems.add(
                        when (section.style) {
                            SectionStyle.Separator -> AdapterItem.SectionSeparatorItem(section.backgroundColor)
                            SectionStyle.ThickSeparator -> AdapterItem.SectionThickSeparatorItem(section.backgroundColor)
                            else -> {
                                AdapterItem.SectionItem(
                                    section,
                                    SectionStyleItem().apply {
                                        // A section rendered empty gets 12dp of top padding.
                                        empty = SectionEmptyStyle(topPadding = 12.dpIntToPx())
                                    }
                                )
                            }
                        }
                    )

                    // Null items leaves only the section row and, if a style is set, its padding.
                    section.items?.let { items ->
                        sectionItems.addAll(
                            items.mapNotNull {
                                // mapNotNull drops unknown display types, so the remaining rows
                                // keep their relative order. Every row also gets its section.
                                when (it.displayType) {
                                    GenericDisplayType.Separator -> AdapterItem.SeparatorItem(section.backgroundColor)
                                    GenericDisplayType.InfoBulletTitle -> AdapterItem.InfoBulletTitleItem(it, section)
                                    GenericDisplayType.ImageCollection -> AdapterItem.ImageCollectionItem(it, section)
                                    GenericDisplayType.TightTitleDescription -> AdapterItem.TightTitleDescriptionItem(it, section)
                                    GenericDisplayType.HeadlineTitleDescriptionAccessory -> AdapterItem.HeadlineTitleDescriptionAccessoryItem(it, section)
                                    GenericDisplayType.WeakTitleOnly -> AdapterItem.WeakTitleOnlyItem(it, section)
                                    GenericDisplayType.RightJustifiedTitleDescription -> AdapterItem.RightJustifiedTitleDescriptionItem(it, section)
                                    GenericDisplayType.TitleDescription -> AdapterItem.TitleDescriptionItem(it, section)
                                    GenericDisplayType.StrongTitleDescription -> AdapterItem.StrongTitleDescriptionItem(it, section)
                                    GenericDisplayType.TitleLeftAlignedDescription -> AdapterItem.TitleLeftAlignedDescriptionItem(it, section)
                                    GenericDisplayType.TitleLeftAlignedDescriptionAccessory -> AdapterItem.TitleLeftAlignedDescriptionAccessoryItem(it, section)
                                    GenericDisplayType.BulletTitle -> AdapterItem.BulletTitleItem(it, section)
                                    GenericDisplayType.TitleDescriptionAccessorySubtitle -> AdapterItem.TitleDescriptionAccessorySubtitleItem(it, section)
                                    GenericDisplayType.TitleDescriptionAccessory -> AdapterItem.TitleDescriptionAccessoryItem(it, section)
                                    GenericDisplayType.TitleDescriptionAction -> AdapterItem.TitleDescriptionActionItem(it, section)
                                    GenericDisplayType.HeavyText -> AdapterItem.HeavyTextItem(it, section)
                                    else -> {
                                        // Unknown display types are reported and skipped
                                        AnalyticsLogger2.logNonFatal(
                                            NonCrashLogException(message = "Invalid GenericDisplayItem display_type : ${it.displayType}")
                                        )
                                        null
                                    }
                                }
                            }
                        )
                    }

                    // Rows go in before the padding, so the padding always closes the section.
                    list.addAll(sectionItems)

                    // Padding is added only when a style is set, including the separator styles.
                    // PlainShortBottomMargin and EmptyHeader get 12dp; every other style gets
                    // 16dp.
                    if (!NullCheckUtil.isNull(section.style)) {
                        val bottomPaddingDp = when (section.style) {
                            SectionStyle.PlainShortBottomMargin, SectionStyle.EmptyHeader -> {
                                12.dpIntToPx()
                            }

                            else -> {
                                16.dpIntToPx()
                            }
                        }

                        list.add(
                            AdapterItem.PaddingItem(
                                paddingHeightPx = bottomPaddingDp,
                                paddingColor = section.backgroundColor
                            )
                        )
                    }
                }
                // Of legacy sections, only ShippingAddress produces a row. Other keys and other
                // section types add nothing.
                SectionType.Legacy -> {
                    when (section.key) {
                        SectionKey.ShippingAddress -> {
                            list.add(AdapterItem.LegacyShippingAddress)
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
