package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.GenericDisplayItem
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.product.KeyType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * A child row of [ProductDetailCommonItemType.ProductDisplaySection]. Written from its callers:
 * ProductDisplaySectionView draws the kinds (a title with a description, with an accessory too, a
 * price with its button, a tab row, a brand shortcut), ProductDetailTabView and
 * ProductDetailItemsView read the tab row's tabs, UpdateBrandFeedShortcutWish rewrites the
 * shortcut's item (DisplayItem) and the 95 inventory's view model builds the left-aligned kinds.
 */
sealed interface ProductDisplaySectionChildItem {
    // ProductDisplaySectionView's when names five kinds; the others are drawn as the kind they
    // extend (the left-aligned ones as a title with a description, the shortcut's item as the
    // shortcut).
    open class TitleDescription(val displayItem: GenericDisplayItem) : ProductDisplaySectionChildItem

    open class TitleDescriptionAccessory(val displayItem: GenericDisplayItem) : ProductDisplaySectionChildItem

    class LeftAlignedDescription(displayItem: GenericDisplayItem) : TitleDescription(displayItem)

    class LeftAlignedDescriptionAccessory(displayItem: GenericDisplayItem) : TitleDescriptionAccessory(displayItem)

    open class PriceWithButton(val displayItem: GenericDisplayItem) : ProductDisplaySectionChildItem

    class TopAccessorySubtitle(displayItem: GenericDisplayItem) : PriceWithButton(displayItem)

    open class BrandFeedShortcut(val displayItem: GenericDisplayItem) : ProductDisplaySectionChildItem

    /** The brand shortcut as UpdateBrandFeedShortcutWish rewrites it (its wish button and count). */
    data class DisplayItem(val item: GenericDisplayItem) : BrandFeedShortcut(item)

    data class TabRowItem(val tabs: ImmutableList<Tab>) : ProductDisplaySectionChildItem {
        val items: ImmutableList<Tab> get() = tabs

        data class Tab(val type: TabType, val button: GenericButton)

        /** The detail list's sections a tab scrolls to, by the section's key. */
        enum class TabType(val keys: List<KeyType>) {
            Chart(listOf(KeyType.Charts, KeyType.ProductPrice)),
            Detail(listOf(KeyType.ProductInfo, KeyType.ProductNotice, KeyType.BenefitDescriptions, KeyType.DeliveryMethods)),
            SizeTable(listOf(KeyType.ProductOptionSelection)),
            Style(listOf(KeyType.Reviews)),
            Recommend(listOf(KeyType.RecommendedProducts, KeyType.Recommended95Products));

            companion object {
                fun from(key: KeyType?): TabType? = entries.firstOrNull { key in it.keys }
            }
        }
    }

    companion object {
        /** A display item of a display section as the views draw it, by its display type. */
        fun from(item: GenericDisplayItem): ProductDisplaySectionChildItem = when (item.displayType) {
            GenericDisplayType.TitleDescriptionAccessory,
            GenericDisplayType.TitleLeftAlignedDescriptionAccessory -> TitleDescriptionAccessory(item)
            GenericDisplayType.TitleLeftAlignedDescription -> LeftAlignedDescription(item)
            else -> if (item.actionButton != null && item.subtitle != null) PriceWithButton(item) else TitleDescription(item)
        }

    }
}
