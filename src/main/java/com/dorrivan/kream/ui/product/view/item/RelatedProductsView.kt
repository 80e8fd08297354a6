/*
 * Renders a section of related products: a header row, a horizontally scrolling row of product
 * cards and an optional banner footer. RelatedProductsView builds the header from an optional
 * icon, title and "view all" link, then hands each product to RelatedProductItem, which draws one
 * card. Card taps go back out through onItemClick with the product and its position in the list. A
 * "view all" tap goes to onSearch, and a footer tap passes the footer's link URL to onFooterClick.
 * Two previews render the section and a single card with sample data.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDetailFooter
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bodyTextStyle
import com.dorrivan.kream.ui.theme.tagStyle
import com.dorrivan.kream.ui.theme.titleTextStyle
import com.dorrivan.kream.ui.widget.ProductPriceView
import com.dorrivan.kream.ui.widget.compose.AdultBadge
import com.dorrivan.kream.ui.widget.compose.BrandNameViewSmall
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.TagItemView
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication
import com.dorrivan.kream.ui.widget.compose.viewUtil.colorFromHex
import com.dorrivan.kream.ui.widget.compose.viewUtil.previewProduct
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.getCategoryLabelComposable
import com.dorrivan.kream.util.toJsonString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import logging.Logger2
import app.ui.stable.toStableTagItem

/**
 * Draws one product card of fixed width: a square image with an optional adult badge, then the
 * brand, the name, optional tags and the price. The product arrives as a lambda and is read once
 * per composition. A tap calls onClick, and a long press logs the product as JSON.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun RelatedProductItem(
    product: () -> Product,
    onClick: () -> Unit,
) {
    // The lambda is invoked once here, so the image, text, tags, price and long-press log all read
    // the same Product instance.
    val _product = product()
    // Because clip comes before combinedClickable, the ripple drawn for a press stays inside the
    // 10dp rounded corners. The interaction source is remembered so it survives recomposition.
    Column(modifier = Modifier
        .width(dimensionResource(id = R.dimen.related_product_item_width))
        .background(color = KreamColors.paletteColor53,
            shape = RoundedCornerShape(10.dp))
        .clip(RoundedCornerShape(10.dp))
        .combinedClickable(interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(),
            // Long press logs the product
            onLongClick = { Logger2.log(_product.toJsonString()) },
            onClick = onClick)
    ) {
        Box {
            // Only the first release image is shown. fillMaxWidth with aspectRatio(1f) makes it a
            // square whose side equals the card width.
            KreamAsyncImage(_product.release.images.first(),
                scale = ProductImageScale.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(colorFromHex(_product.backgroundColor), shape = RoundedCornerShape(10.dp)),
                placeholder = R.drawable.placeholder,
            )
            // isForAdult is nullable, so both null and false hide the badge. Because the badge is
            // declared after the image inside the Box, it is drawn on top of it.
            if (_product.release.isForAdult == true) AdultBadge()
        }

        // A missing brand is passed as an empty string. The brand text is bold when isBrandSales
        // is set.
        BrandNameViewSmall(_product.brand ?: "",
            modifier = Modifier.padding(start = 4.dp,
                top = 8.dp,
                end = 6.dp),
            isBold = _product.isBrandSales)
        Text(_product.name,
            style = bodyTextStyle().copy(color = KreamColors.textPrimary),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 2.dp, end = 4.dp))

        // If the badge or its tags are null or empty, the whole FlowRow is skipped, so an empty
        // row adds no extra top padding.
        if (!_product.badge?.tags.isNullOrEmpty()) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp, top = 4.dp, end = 4.dp)) {

                // FlowRow wraps tags onto new lines with 4dp gaps both ways. Each tag is converted
                // to its stable form before it is drawn.
                _product.badge?.tags?.forEach {
                    TagItemView(tagItem = it.toStableTagItem(), textStyle = tagStyle,
                        padding = PaddingValues(4.dp, 3.dp), maxLines = 2)
                }

            }
        }
        // The price view gets the sale flag, brand price, option and category price straight from
        // the product. Its category label is computed from the product.
        ProductPriceView(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 12.dp),
            isOnSale = _product.isOnSale,
            price = _product.brandPrice,
            optionPrice = _product.option,
            categoryPrice = _product.categoryPrice,
            categoryLabel = _product.getCategoryLabelComposable())
    }

}

@Preview(showBackground = true)
@Composable
private fun RelatedProductItemViewPreview() {
    RelatedProductItem(product = { previewProduct() }, onClick = {})
}

/**
 * Header parts are optional: the icon shows only with iconRes, the title only when it is non-null,
 * and "view all" only when subtitle is non-empty.
 */
@Composable
fun RelatedProductsView(
    title: String?,
    iconRes: Int? = null,
    products: ImmutableList<Product>,
    subtitle: String? = null,
    footer: ProductDetailFooter? = null,
    onSearch: (String, String) -> Unit,
    onItemClick: (Product, Int) -> Unit,
    onFooterClick: (String) -> Unit,
) {
    Column {
        // The horizontal padding is applied before fillMaxWidth, so the row fills the width minus
        // 16dp on each side.
        Row(modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .padding(top = 24.dp),
            verticalAlignment = Alignment.CenterVertically) {
            if (iconRes != null) Image(painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.padding(end = 3.dp))

            // weight(1f) lets the title take all remaining width, which pushes the "view all" text
            // to the trailing edge.
            if (title != null) Text(title,
                style = titleTextStyle().copy(color = KreamColors.textPrimary),
                modifier = Modifier.weight(1f))

            // onSearch receives the title, or an empty string if it is null, along with the
            // subtitle.
            if (!subtitle.isNullOrEmpty()) Text(stringResource(id = R.string.view_all),
                style = bodyTextStyle().copy(color = KreamColors.textSecondary),
                modifier = Modifier.clickableNonIndication(false) { onSearch(title ?: "", subtitle) })
        }

        // The row is at least 340dp tall, has 8dp of padding at each end and 8dp gaps between
        // cards.
        LazyRow(contentPadding = PaddingValues(horizontal = 8.dp),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 340.dp)
                .padding(top = 15.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp))
        {

            // contentType is the item's runtime class name, so cards of the same class can reuse
            // each other's composition. The index from itemsIndexed goes to onItemClick; tapping
            // the third card calls onItemClick(product, 2).
            itemsIndexed(products,
                contentType = { _, item -> item::class.java.simpleName }) { i, product ->
                RelatedProductItem(product = { product },
                    onClick = { onItemClick.invoke(product, i) })
            }
        }

        // linkUrl is copied into a local so that the non-null check below carries into the click
        // lambda. The footer is drawn only when both the footer and its linkUrl are present.
        val linkUrl = footer?.linkUrl
        if (footer != null && linkUrl != null)
            // The footer banner is 60dp high and fills the width with 16dp side insets. It is
            // clipped before the click modifier, so its touch feedback follows the rounded shape.
            KreamAsyncImage(footer.imageUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 28.dp)
                    .height(60.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickableNonIndication { onFooterClick(linkUrl) }
                    .background(colorFromHex(footer.backgroundColor ?: ""), RoundedCornerShape(10.dp)))
    }
}

@Preview(showBackground = true)
@Composable
fun RelatedProductsViewPreview() {
    // The preview shows four copies of the sample product and a footer, so the header link, the
    // scrolling row and the banner all render.
    RelatedProductsView(title = "이 브랜드의 다른 상품",
        products = listOf(previewProduct(), previewProduct(), previewProduct(), previewProduct(),).toImmutableList(),
        subtitle = "url",
        iconRes = null,
        footer = ProductDetailFooter("",
            "#f3f3f3",
            "url",
            "url"),
        onSearch = { _, _ -> },
        onItemClick = { _, _ -> },
        onFooterClick = {})
}
