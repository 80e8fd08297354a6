/*
 * Defines the closed set of row kinds a list can show, each either a fieldless singleton or a
 * value holder for one row's data. Singleton rows carry no data, so every use shares one instance,
 * while data-class rows compare by their fields, so two rows built from equal values are equal.
 * Fifteen variants pair one GenericDisplayItem with its GenericDisplaySection and differ only in
 * their type, so the type alone picks how such a row is shown.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.models.common.GenericDisplayItem
import com.dorrivan.kream.models.common.GenericDisplaySection

/**
 * Being sealed, every implementation must sit in this module and package, so a when expression
 * over DisplayItem can be exhaustive without an else branch, and adding a variant makes such a
 * when fail to compile until it gets a branch.
 */
sealed interface DisplayItem {
    /**
     * Holds no data, so it marks the loading state with one shared instance that compares equal
     * only to itself.
     */
    data object LoadingDisplayItems : DisplayItem

    /**
     * Represents Section item.
     *
     * @param section A section for display item.
     * @param styleItem A section style item for section.
     * */
    data class SectionItem(
        val section: GenericDisplaySection,
        val styleItem: SectionStyleItem
    ) : DisplayItem

    /**
     * Represents Inventory95HeaderItem item.
     * */
    data object Inventory95HeaderItem : DisplayItem

    /**
     * Represents LegacyShippingAddress item.
     * */
    data object LegacyShippingAddress : DisplayItem

    /**
     * Represents LegacyPaymentMethod item.
     * */
    data object LegacyPaymentMethod : DisplayItem

    /**
     * Represents LegacyDiscount item.
     * */
    data class LegacyDiscount(
        val showCoupon: Boolean,
        val showPoint: Boolean
    ) : DisplayItem

    /**
     * Represents SectionSeparator item.
     *
     * @param separatorColor A Color of SectionSeparator.
     * */
    data class SectionSeparatorItem(
        val separatorColor: String?
    ) : DisplayItem

    /**
     * Represents SectionThickSeparator item.
     *
     * @param separatorColor A Color of SectionThickSeparator.
     * */
    data class SectionThickSeparatorItem(
        val separatorColor: String?
    ) : DisplayItem

    /**
     * Represents Separator item.
     *
     * @param backgroundColor A BackgroundColor of Separator.
     * */
    data class SeparatorItem(
        val backgroundColor: String?
    ) : DisplayItem

    /**
     * Represents paddingItem item.
     *
     * @param backgroundColor A Color of PaddingItem.
     * */
    data class PaddingItem(
        val backgroundColor: String?,
        val height: Int? = null,
    ) : DisplayItem


    /**
     * Holds the item together with the section it belongs to, so section-level data stays
     * reachable when a single item is rendered; each variant from here down to WeakTitleOnlyItem
     * repeats these same two fields.
     */
    data class InfoBulletTitleItem(
        val display: GenericDisplayItem,
        val section: GenericDisplaySection
    ) : DisplayItem

    data class ImageCollectionItem(
        val display: GenericDisplayItem,
        val section: GenericDisplaySection
    ) : DisplayItem

    data class BulletTitleItem(
        val display: GenericDisplayItem,
        val section: GenericDisplaySection
    ) : DisplayItem

    data class TitleDescriptionAccessoryItem(
        val display: GenericDisplayItem,
        val section: GenericDisplaySection
    ) : DisplayItem

    data class TitleDescriptionActionItem(
        val display: GenericDisplayItem,
        val section: GenericDisplaySection
    ) : DisplayItem

    data class TitleDescriptionAccessorySubtitleItem(
        val display: GenericDisplayItem,
        val section: GenericDisplaySection
    ) : DisplayItem

    data class HeadlineTitleDescriptionAccessoryItem(
        val display: GenericDisplayItem,
        val section: GenericDisplaySection
    ) : DisplayItem

    data class TitleLeftAlignedDescriptionAccessoryItem(
        val display: GenericDisplayItem,
        val section: GenericDisplaySection
    ) : DisplayItem

    data class TitleLeftAlignedDescriptionItem(
        val display: GenericDisplayItem,
        val section: GenericDisplaySection
    ) : DisplayItem

    data class TightTitleDescriptionItem(
        val display: GenericDisplayItem,
        val section: GenericDisplaySection
    ) : DisplayItem

    data class TitleDescriptionItem(
        val display: GenericDisplayItem,
        val section: GenericDisplaySection
    ) : DisplayItem

    data class HeavyTextItem(
        val display: GenericDisplayItem,
        val section: GenericDisplaySection
    ) : DisplayItem

    data class StrongTitleDescriptionItem(
        val display: GenericDisplayItem,
        val section: GenericDisplaySection
    ) : DisplayItem

    data class RightJustifiedTitleDescriptionItem(
        val display: GenericDisplayItem,
        val section: GenericDisplaySection
    ) : DisplayItem

    /**
     * Even with equal display and section values, this and the other paired variants never compare
     * equal to each other, because the generated data-class equals also requires the other object
     * to be the same class.
     */
    data class WeakTitleOnlyItem(
        val display: GenericDisplayItem,
        val section: GenericDisplaySection
    ) : DisplayItem
}
