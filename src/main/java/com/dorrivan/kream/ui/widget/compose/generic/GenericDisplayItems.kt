/*
 * Turns a list of display models into Compose UI by mapping each model subtype to one row view.
 * GenericDisplayItems puts the list in a lazy column and sends every entry through
 * GenericDisplayItem, which picks the view by subtype. Button and image-click callbacks, plus the
 * three slots for legacy discount, payment method and shipping address content, are passed down
 * unchanged, so the caller handles every action. Most rows take their background colour from the
 * string their section stores in its description field, parsed with parseColor.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.ui.common.item
import kotlinx.collections.immutable.ImmutableList as ImmutableList2
import kotlinx.collections.immutable.toImmutableList as toImmutableList2

/**
 * Draws one display item by choosing the view that matches its subtype and copying title,
 * description, accessory and similar fields from the item's payload. Each row view gets a
 * background colour only when the section's description is non-null, because parseColor runs only
 * on a present value. The three legacy subtypes are not drawn here but handed to the caller's slot
 * lambdas, which default to built-in content when the caller passes none. Separator and padding
 * rows read colours from their own fields rather than from the section.
 */
@Composable
fun GenericDisplayItem(
    item: DisplayItem,
    legacyDiscountContent: @Composable (DisplayItem.LegacyDiscount) -> Unit = ComposableSingletons.GenericDisplayItemsKt.lambda1,
    legacyPaymentMethodContent: @Composable (DisplayItem.LegacyPaymentMethod) -> Unit = ComposableSingletons.GenericDisplayItemsKt.lambda2,
    legacyShippingAddressContent: @Composable (DisplayItem.LegacyShippingAddress) -> Unit = ComposableSingletons.GenericDisplayItemsKt.lambda3,
    onButtonAction: (
        action: ButtonActionType?,
        id: String?,
        parameters: ImmutableList2<ButtonActionParameter>?
    ) -> Unit = { _, _, _ -> },
    onImageClick: (imageUrls: List<String>, position: Int, sku: String?) -> Unit = { _, _, _ -> }
) {
    // Each branch reads subtype-specific fields through i. Inventory95HeaderItem and
    // LoadingDisplayItems are matched by equality rather than by type check. For SectionItem, a
    // null headerVisible counts as hidden. Its emphasized flag is true only when the section style
    // is SectionStyle.Emphasized, so any other style, or a null one, gives false.
    when (val i = item) {
        is DisplayItem.HeadlineTitleDescriptionAccessoryItem -> GenericDisplayHeadlinedTitleDescriptionAccessoryView(
            title = i.item.title,
            description = i.item.description,
            accessoryTitle = i.item.accessory,
            onButtonAction = { type, value, parameters -> onButtonAction(type, value, parameters) },
            backgroundColor = i.section.description?.let { it.parseColor() }
        )
        is DisplayItem.BulletTitleItem -> GenericDisplayBulletTitleView(
            item = i.item.title,
            i.section.description?.let { it.parseColor() }
        )
        is DisplayItem.ImageCollectionItem -> {
            // Every URL becomes its own image entry, and each entry carries the full URL list and
            // the section title. For example, three URLs give three entries that each hold all
            // three URLs. A null URL list gives an empty collection, not a failure.
            // remember(onImageClick) keeps the same click wrapper across recompositions and makes
            // a new one only when the caller passes a different onImageClick.
            GenericDisplayImageCollectionView(
                (i.item.imageUrls?.let { imageUrls ->
                    imageUrls.map { GenericDisplayImageItem(it, imageUrls.toImmutableList2(), i.section.title) }
                } ?: emptyList()).toImmutableList2(),
                i.section.description?.let { it.parseColor() },
                onItemClicked = remember(onImageClick) {
                    { imageUrls, position, sku ->
                        onImageClick(imageUrls, position, sku)
                    }
                }
            )
        }
        is DisplayItem.LegacyDiscount -> legacyDiscountContent(i)
        is DisplayItem.LegacyShippingAddress -> legacyShippingAddressContent(i)
        is DisplayItem.LegacyPaymentMethod -> legacyPaymentMethodContent(i)
        //Inventory
        DisplayItem.Inventory95HeaderItem -> Inventory95DetailHeaderItemView()

        is DisplayItem.TitleLeftAlignedDescriptionItem -> renderTitleLeftAlignedDescription(
            i.item.title,
            i.item.description,
            i.section.description?.let { it.parseColor() }
        )
        is DisplayItem.WeakTitleOnlyItem -> renderWeakTitleOnly(
            i.item.title,
            i.section.description?.let { it.parseColor() }
        )
        is DisplayItem.TightTitleDescriptionItem -> GenericDisplayTightTitleDescriptionView(
            title = i.item.title,
            description = i.item.description,
            i.section.description?.let { it.parseColor() }
        )
        is DisplayItem.HeavyTextItem -> heavyTextView(
            title = i.item.title,
            description = i.item.description,
            accessoryTitle = i.item.accessory,
            i.section.description?.let { it.parseColor() }
        )
        is DisplayItem.SectionSeparatorItem -> GenericSectionSeparator(i.separatorColor?.let { it.parseColor() })
        is DisplayItem.SectionThickSeparatorItem -> GenericSectionThickSeparator(i.separatorColor?.let { it.parseColor() })
        is DisplayItem.StrongTitleDescriptionItem -> GenericDisplayStrongTitleDescriptionView(i.item.title, i.item.description, i.section.description?.let { it.parseColor() })
        is DisplayItem.SectionItem -> GenericDisplaySectionView(
            i.section.title,
            i.section.style,
            i.styleItem,
            i.section.button,
            i.section.headerVisible ?: false,
            i.section.style == SectionStyle.Emphasized,
            i.section.description?.let { it.parseColor() },
            onButtonAction = onButtonAction
        )
        is DisplayItem.TitleDescriptionItem -> GenericDisplayTitleDescriptionView(
            title = i.item.title,
            description = i.item.description,
            tapButton = i.item.actionButton,
            tapButtonAction = onButtonAction,
            backgroundColor = i.section.description?.let { it.parseColor() },
        )
        is DisplayItem.TitleDescriptionAccessoryItem -> TitleDescriptionAccessory(
            title = i.item.title,
            description = i.item.description,
            accessory = i.item.accessory,
            colorCode = i.section.description?.let { it.parseColor() },
        )
        is DisplayItem.TitleDescriptionAccessorySubtitleItem -> GenericDisplayTitleDescriptionAccessorySubtitleView(
            title = i.item.title,
            description = i.item.description,
            accessoryTitle = i.item.accessory,
            subTitle = i.item.subtitle,
            backgroundColor = i.section.description?.let { it.parseColor() },
        )
        is DisplayItem.RightJustifiedTitleDescriptionItem -> GenericDisplayRightJustifiedTitleDescriptionView(
            i.item.title,
            i.item.description,
            i.section.description?.let { it.parseColor() },
        )
        is DisplayItem.TitleDescriptionActionItem -> GenericDisplayTitleDescriptionActionView(
            title = i.item.title,
            description = i.item.description,
            action = i.item.accessory,
            onAction = { type, value, parameters -> onButtonAction(type, value, parameters) },
            backgroundColor = i.section.description?.let { it.parseColor() },
        )
        is DisplayItem.TitleLeftAlignedDescriptionAccessoryItem -> GenericDisplayTitleLeftAlignedDescriptionAccessoryView(
            title = i.item.title,
            description = i.item.description,
            accessoryTitle = i.item.accessory,
            backgroundColor = i.section.description?.let { it.parseColor() },
        )
        is DisplayItem.PaddingItem -> GenericPaddingView(i.height, i.backgroundColor?.let { it.parseColor() })
        is DisplayItem.SeparatorItem -> GenericSeparator(i.backgroundColor?.let { it.parseColor() })
        is DisplayItem.InfoBulletTitleItem -> GenericDisplayInfoBulletTitleView(i.item.title, i.section.description?.let { it.parseColor() })
        // The loading marker shows a shimmer placeholder instead of real content.
        DisplayItem.LoadingDisplayItems -> GenericDisplayItemsShimmerView()
    }
}

/**
 * Shows a whole list of display items as a vertically scrolling lazy list. Each row is drawn by
 * GenericDisplayItem with the same slots and callbacks, so one handler pair here receives actions
 * from every row.
 */
@Composable
fun GenericDisplayItems(
    modifier: Modifier = Modifier,
    items: ImmutableList2<DisplayItem>,
    legacyDiscountContent: @Composable (DisplayItem.LegacyDiscount) -> Unit = ComposableSingletons.GenericDisplayItemsKt.lambda4,
    legacyPaymentMethodContent: @Composable (DisplayItem.LegacyPaymentMethod) -> Unit = ComposableSingletons.GenericDisplayItemsKt.lambda5,
    legacyShippingAddressContent: @Composable (DisplayItem.LegacyShippingAddress) -> Unit = ComposableSingletons.GenericDisplayItemsKt.lambda6,
    onButtonAction: (
        action: ButtonActionType?,
        id: String?,
        parameters: ImmutableList2<ButtonActionParameter>?
    ) -> Unit = { _, _, _ -> },
    onImageClick: (imageUrls: List<String>, position: Int, sku: String?) -> Unit = { _, _, _ -> }
) {
    // Only rows in or near the viewport are composed, so long item lists do not build every view
    // at once.
    LazyColumn(modifier) {
        // The content type is the item's runtime class name, so Compose reuses a row's composition
        // only for another item of the same subtype. No key is given, so rows are identified by
        // their position in the list.
        items(items, contentType = {
            it::class.java.simpleName
        }) {
            // Passes every slot and callback through unchanged, so a row's behaviour depends only
            // on its item and the caller's handlers.
            GenericDisplayItem(
                item = it,
                legacyDiscountContent = legacyDiscountContent,
                legacyPaymentMethodContent = legacyPaymentMethodContent,
                legacyShippingAddressContent = legacyShippingAddressContent,
                onButtonAction = onButtonAction,
                onImageClick = onImageClick,
            )
        }
    }
}
