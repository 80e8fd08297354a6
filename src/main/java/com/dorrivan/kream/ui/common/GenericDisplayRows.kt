/*
 * Gives the generic display rows the names their binders and contents use. AdapterItem groups four
 * aliases over DisplayItem subtypes. Each `item` extension returns its subtype's display, so
 * holder.item.item reaches the GenericDisplayItem whose title and description a row draws, while
 * colours come from holder.item.section.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.models.common.GenericDisplayItem

/**
 * The generic display rows under the names GenericDisplayAdapter's pieces give them: the adapter
 * items of the rows whose pieces read them as AdapterItem, and each row's display item as `item`.
 */
object AdapterItem {
    /**
     * These aliases add no new types: LeftAlignedItem and TitleLeftAlignedDescriptionItem are the
     * same type, so a holder typed with either accepts the same items.
     */
    typealias LeftAlignedItem = DisplayItem.TitleLeftAlignedDescriptionItem
    typealias AccessoryItem = DisplayItem.TitleLeftAlignedDescriptionAccessoryItem
    /**
     * This is the title-description row that ButtonRowContent draws together with its tap button.
     */
    typealias ButtonItem = DisplayItem.TitleDescriptionItem
    typealias StrongTitleItem = DisplayItem.StrongTitleDescriptionItem
}

/**
 * Each extension is a getter with no backing field. A DisplayItem subtype that a row reads through
 * holder.item.item needs its own line here.
 */
val DisplayItem.InfoBulletTitleItem.item: GenericDisplayItem get() = display
val DisplayItem.ImageCollectionItem.item: GenericDisplayItem get() = display
val DisplayItem.BulletTitleItem.item: GenericDisplayItem get() = display
val DisplayItem.TitleDescriptionAccessoryItem.item: GenericDisplayItem get() = display
val DisplayItem.TitleDescriptionActionItem.item: GenericDisplayItem get() = display
val DisplayItem.TitleDescriptionAccessorySubtitleItem.item: GenericDisplayItem get() = display
val DisplayItem.HeadlineTitleDescriptionAccessoryItem.item: GenericDisplayItem get() = display
val DisplayItem.TitleLeftAlignedDescriptionAccessoryItem.item: GenericDisplayItem get() = display
val DisplayItem.TitleLeftAlignedDescriptionItem.item: GenericDisplayItem get() = display
val DisplayItem.TightTitleDescriptionItem.item: GenericDisplayItem get() = display
val DisplayItem.TitleDescriptionItem.item: GenericDisplayItem get() = display
val DisplayItem.HeavyTextItem.item: GenericDisplayItem get() = display
val DisplayItem.StrongTitleDescriptionItem.item: GenericDisplayItem get() = display
val DisplayItem.RightJustifiedTitleDescriptionItem.item: GenericDisplayItem get() = display
val DisplayItem.WeakTitleOnlyItem.item: GenericDisplayItem get() = display
