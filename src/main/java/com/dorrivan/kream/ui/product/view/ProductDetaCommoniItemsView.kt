/*
 * Renders one common product-detail item by matching its ProductDetailCommonItemType subtype to a
 * child composable and passing that child's events on to the caller's lambdas. The caller passes
 * the item, an index and the callbacks. Each callback defaults to a no-op, so a caller only wires
 * the events its items can raise. A subtype with no branch draws nothing and only writes a debug
 * log.
 */
package com.dorrivan.kream.ui.product.view

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.ui.product.ProductDetailCommonItemType
import com.dorrivan.kream.ui.product.view.item.BannerView
import com.dorrivan.kream.ui.product.view.item.Inventory95RelatedProductsView
import com.dorrivan.kream.ui.product.view.item.MediationNoticeView
import com.dorrivan.kream.ui.product.view.item.ProductDetailDeliveryInformation
import com.dorrivan.kream.ui.product.view.item.ProductDetailDivider
import com.dorrivan.kream.ui.product.view.item.ProductDisplaySectionView
import com.dorrivan.kream.ui.product.view.item.ProductNoticeView
import com.dorrivan.kream.ui.product.view.item.ServiceGuideView
import com.dorrivan.kream.util.buildSpannedText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.dorrivan.kream.ui.product.childItems
import logging.Logger

/**
 * The index is used only by the ProductDisplaySection branch. Every other branch ignores it, so
 * the default of 0 matters only for that section.
 */
@Composable
internal fun ProductDetailCommonItemView(
    item: ProductDetailCommonItemType,
    index: Int = 0,
    onValueChange: (itemId: String, selectIndex: Int) -> Unit = { _, _ -> },
    onSelect: (eventId: String, text: String) -> Unit = { _, _ -> },
    onCallback: (link: String) -> Unit = {},
    onItemSelect: (sectionTitleId: String, selectedItemId: String) -> Unit = { _, _ -> },
    onNoticeClick: (resId: Int, link: String, isInternal: Boolean) -> Unit = { _, _, _ -> },
    onButtonAction: (
        actionType: ButtonActionType,
        actionId: String,
        parameters: ImmutableList<ButtonActionParameter>,
        titleResId: Int,
        link: String
    ) -> Unit = { _, _, _, _, _ -> },
    onHelpClick: () -> Unit = { },
    onProductClick: (requestId: String, item: Inventory95Product, itemIndex: Int) -> Unit = { _, _, _ -> }
) {
    when (item) {
        is ProductDetailCommonItemType.Banner2 -> {
            val imageUrl = item.getImageUrl()
            val bgColor = item.getBgColor()
            val deeplink = item.getDeeplink()

            // The lambda is remembered with item and onSelect as keys, so BannerView gets the same
            // instance across recompositions until either changes. Each banner event is reported
            // with item.title as the event id and the text the banner supplies.
            val onClick = remember(item, onSelect) { { text: String -> onSelect(item.title, text) } }
            BannerView(imageUrl, bgColor, deeplink, onClick)
        }

        is ProductDetailCommonItemType.Divider -> {
            Divider(
                color = item.getColorValue(), thickness = item.getThicknessValue()
            )
        }

        is ProductDetailCommonItemType.DeliveryInformation -> {
            ProductDetailDeliveryInformation(item.items)
        }

        is ProductDetailCommonItemType.Inventory95RelatedProducts -> {
            // A divider is drawn above the related-products block, inside the same branch, so it
            // appears only when this item is shown.
            ProductDetailDivider()
            val prodData = item.getProductItemValue()

            // When imageUrl is non-null, the title is the string form of
            // buildSpannedText(imageUrl, thumbnailUrl). If imageUrl is null, or that call returns
            // null, the title falls back to the related_products_title string resource.
            val title = prodData.imageUrl?.let {
                buildSpannedText(it, prodData.thumbnailUrl)?.toString()
            } ?: stringResource(id = R.string.related_products_title)

            Inventory95RelatedProductsView(
                title = title,
                products = prodData.option.orEmpty().toImmutableList(),
                isExpandable = item.isExpandable,
                onHelpClick = {
                    onHelpClick()
                }
            ) { id, product, index ->
                onProductClick(id, product, index)
            }
        }

        is ProductDetailCommonItemType.MediationNotice -> {
            MediationNoticeView(item.getMessage())
        }

        is ProductDetailCommonItemType.ProductDisplaySection -> {
            ProductDisplaySectionView(
                item.sectionTitle,
                item.url,
                item.childItems,
                index,
                onItemSelect,
                onValueChange,
                { resId, link, isInternal ->
                    onNoticeClick(resId, link, isInternal)
                }) {
                    // Nulls from the section view are replaced before forwarding. A null action
                    // type becomes ButtonActionType.Url, a null actionId becomes an empty string
                    // and null parameters become an empty persistent list.
                    actionType,
                    actionId,
                    parameters,
                    titleResId,
                    link
                ->
                onButtonAction(actionType ?: ButtonActionType.Url, actionId.orEmpty(), parameters ?: persistentListOf(), titleResId, link)
            }
        }

        is ProductDetailCommonItemType.ProductNotice2 -> {
            val notice = item.getNoticeValue()
            val tagItem = notice.tagItem
            val title = notice.title.orEmpty()
            val description = notice.description.orEmpty()
            val link = notice.link
            val isTextLink = !link.isNullOrEmpty()
            // The click lambda is remembered with item and onCallback as keys. It reads the link
            // captured from the notice while the item is unchanged.
            val onClick = remember(item, onCallback) {
                {
                    // A null, empty or whitespace-only link makes the click do nothing. Otherwise
                    // onCallback receives the link, smart-cast to a non-null String.
                    if (link.isNullOrBlank()) {
                        // no op
                    } else {
                        onCallback(link)
                    }
                }
            }

            ProductNoticeView(
                tagItem = tagItem,
                title = title,
                description = description,
                isTextLink = isTextLink,
                onClick = onClick
            )
        }

        // This branch matches by equality rather than by type check, and it passes no data to
        // ServiceGuideView.
        ProductDetailCommonItemType.ServiceGuide -> {
            ServiceGuideView()
        }

        else -> {
            // Any subtype without a branch above renders no UI here. It only logs the item at
            // debug level.
            Logger.d("Not implemented. type = $item")
        }
    }
}
