/*
 * Renders a horizontally scrolling row of product facts, choosing a cell layout for each
 * ProductInformation subtype and drawing separators between neighbouring cells. The preview passes
 * five sample entries through the same composable. Only the last-sales-price cell reacts to
 * clicks, handing a title string to the callback carried by that entry. Any subtype not matched
 * draws nothing, but it still gets a separator after it.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication
import com.dorrivan.kream.util.getString2
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Preview(showBackground = true)
@Composable
fun InformationViewPreview() {
    // Five entries of different subtypes cover every branch except the empty fallback, giving four
    // separators.
    ProductInformationView(
        productInformations = listOf(
            ProductInformation.LastSalesPrice(lastSalePrice = "800,000원", changeValue = 80000.0, changePercentage = 10f),
            ProductInformation.RetailPrice(retailPrice = "£123\n(약 247,000원)"),
            ProductInformation.StyleCode(styleCode = "BFHKC001-001-001"),
            ProductInformation.DateReleased(dateReleased = "23/08/17"),
            ProductInformation.ColorWay(colorWay = "White/Dynamic Yellow-Black")
        ).toImmutableList()
    )
}

@Composable
fun ProductInformationView(
    productInformations: ImmutableList<ProductInformation>
){
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(bottom = 20.dp)
    ) {
        // Vertical padding only, so the first and last cells touch the row's horizontal edges.
        LazyRow(contentPadding = PaddingValues(vertical = 4.dp)) {
            // contentType groups entries by runtime class name, so compositions are reused only
            // between entries of the same subtype. No key is given, so items are identified by
            // position.
            itemsIndexed(
                items = productInformations,
                contentType = { _, productInformation -> productInformation.javaClass.simpleName }
            ) { index, productInformation ->
                when (productInformation) {
                    is ProductInformation.LastSalesPrice -> {
                        productInformationLastSalesPriceView(
                            modifier = Modifier.clickableNonIndication {
                                // stringResource is composable and cannot run inside this click
                                // lambda, so the same resource is resolved through getString2
                                // instead.
                                productInformation.onClickSalesInfo.invoke(getString2(R.string.last_sales_price))
                            },
                            title = stringResource(R.string.last_sales_price),
                            lastSalesPrice = productInformation.lastSalePrice,
                            changeValue = productInformation.changeValue,
                            changePercentage = productInformation.changePercentage
                        )
                    }
                    is ProductInformation.RetailPrice -> {
                        productInformationSubItemView(
                            title = stringResource(R.string.retail_price),
                            content = productInformation.retailPrice
                        )
                    }
                    is ProductInformation.StyleCode -> {
                        // The style code is the only cell that turns on the copy button.
                        productInformationSubItemView(
                            title = stringResource(R.string.style_code),
                            content = productInformation.styleCode,
                            isVisibleCopyButton = true
                        )
                    }
                    is ProductInformation.DateReleased -> {
                        productInformationSubItemView(
                            title = stringResource(R.string.release_date),
                            content = productInformation.dateReleased
                        )
                    }
                    is ProductInformation.ColorWay -> {
                        // Only the color-way content gets a width cap, 280.dp.
                        productInformationSubItemView(
                            title = stringResource(R.string.color_way),
                            content = productInformation.colorWay,
                            contentMaxWidth = 280.dp
                        )
                    }
                    else -> {}
                }
                // A separator follows every cell except the last. With five entries, indices 0 to
                // 3 each get one, and index 4 (size minus one) does not.
                if(index+1 != productInformations.size) {
                    verticalSeparator()
                }
            }
        }
    }
}
