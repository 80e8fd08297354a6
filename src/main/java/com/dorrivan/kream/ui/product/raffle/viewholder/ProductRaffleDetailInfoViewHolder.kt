/*
 * Draws the raffle detail-info row: a product information list followed by a full-width outlined
 * button. ProductRaffleDetailView is a stateless composable that takes preformatted strings and a
 * click callback. createDetailInfoDelegate binds a ProductRaffleInfoItem to that view. It turns
 * the product's price, style code, release date and color into text, shows "-" for missing values,
 * and forwards button clicks as a product and name pair. A preview drives the view with sample
 * strings.
 */
package com.dorrivan.kream.ui.product.raffle.viewholder

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.themeTextStyle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.tooling.preview.Preview
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.product.raffle.ProductRaffleItem
import com.dorrivan.kream.ui.product.view.item.ProductInformation
import com.dorrivan.kream.ui.product.view.item.ProductInformationView
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.getReleasePriceText
import com.dorrivan.kream.util.formatDate
import app.ui.binding.ComposeViewBinding
import kotlinx.collections.immutable.toImmutableList
import java.util.Locale
import kotlin.Pair

/**
 * Composable lambda that accepts a BoxScope but ignores it. It draws the resource-backed title in
 * paletteColor3, with 12.6dp of padding above and 12.4dp below.
 */
private val detailInfoTitleText =
    @Composable { _: BoxScope ->
        Text(
            text = stringResource(R.string.product_raffle_detail_info_title),
            modifier = Modifier.padding(top = 12.6.dp, bottom = 12.4.dp),
            style = themeTextStyle().copy(KreamColors.paletteColor3)
        )
    }

/**
 * Takes only display strings and a callback, so all formatting and null handling happen in the
 * caller.
 */
@Composable
fun ProductRaffleDetailView(
    retailPrice: String,
    styleCode: String,
    dateReleased: String,
    colorWay: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.background(KreamColors.paletteColor67)
    ) {
        // Rows appear as style code, retail price, release date and colorway, which differs from
        // the parameter order. toImmutableList hands Compose an immutable list it can treat as
        // stable.
        ProductInformationView(
            productInformations = listOf(
                ProductInformation.StyleCode(styleCode),
                ProductInformation.RetailPrice(retailPrice),
                ProductInformation.DateReleased(dateReleased),
                ProductInformation.ColorWay(colorWay)
            ).toImmutableList()
        )
        // The colors are positional in material3 buttonColors. The container is paletteColor67,
        // matching the column background, and the content is paletteColor3. The disabled container
        // is paletteColor33 and the disabled content is paletteColor67. With the 1dp
        // paletteColor39 border this gives an outlined look. PaddingValues() removes the default
        // inner padding.
        Button(
            onClick = onClick,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 20.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                KreamColors.paletteColor67,
                KreamColors.paletteColor3,
                KreamColors.paletteColor33,
                KreamColors.paletteColor67
            ),
            border = BorderStroke(1.dp, KreamColors.paletteColor39),
            contentPadding = PaddingValues()
        ) {
            // The label is a fixed literal, unlike the title, which comes from string resources.
            Text("응모하기")
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ProductRaffleDetailViewPreview() {
    // Sample strings only; the click handler does nothing.
    ProductRaffleDetailView(
        retailPrice = "247,000원",
        styleCode = "BFHKC001-001",
        dateReleased = "23/08/17",
        colorWay = "White/Dynamic Yellow-Black",
        onClick = {}
    )
}

/**
 * The callback receives the bound product paired with its name, and its type allows that name to
 * be null.
 */
fun createDetailInfoDelegate(onItemClick: (Pair<Product, String?>) -> Unit) =

    adapterDelegateViewBinding<ProductRaffleItem.ProductRaffleInfoItem, ProductRaffleItem, ComposeViewBinding>(
        { inflater, parent -> ComposeViewBinding.inflate(inflater, parent, false) }
    ) {
        bind {

            // Content is set on every bind, so a recycled view shows the current item's values.
            binding.composeView.setContent {
                // Each nullable field falls back to "-", and a null releaseDate skips formatDate
                // entirely. The color is uppercased with Locale.US so the result does not depend
                // on the device locale: "white/black" becomes "WHITE/BLACK".
                ProductRaffleDetailView(
                    retailPrice = item.product.getReleasePriceText(),
                    styleCode = item.product.release.styleCode ?: "-",
                    dateReleased = item.product.releaseDate?.let {
                        formatDate(it)
                    } ?: "-",
                    colorWay = item.product.color?.uppercase(Locale.US) ?: "-",

                    onClick = {
                        onItemClick(item.product to item.product.name)
                    },
                )
            }
        }
    }
