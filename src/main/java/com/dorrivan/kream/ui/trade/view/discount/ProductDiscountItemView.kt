/*
 * Builds the discount section as a column: a title, then an optional coupon block and an optional
 * point block, each shown only when its flag is set. The composable keeps no state of its own. It
 * passes fields from productDetail, the flags and the caller's callbacks straight to the two child
 * views. The point block's top spacing depends on whether the coupon block is shown above it.
 */
package com.dorrivan.kream.ui.trade.view.discount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.titleTextStyle

import app.market.model.ProductDetail

@Composable
fun ProductDiscountItemView(
    productDetail: ProductDetail,
    showCoupon: Boolean,
    showPoint: Boolean,
    havingPoint: Double?,
    isPointEditable: Boolean,
    isPointSelected: Boolean,
    isUseMaxCouponSelected: Boolean,
    isPointLimited: Boolean,
    onUseMaxCouponClick: () -> Unit,
    onPointChanged: (Int) -> Unit,
    onCouponClick: (Int?) -> Unit,
    onPointSelectedChange: (Boolean) -> Unit,
    onUseAllPointClick: () -> Unit,
    onPointInput: (Double) -> Unit
) {
    // Fills the width, with horizontal padding from a shared dimension resource and a fixed 20dp
    // top and bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.horizontal_padding),
                vertical = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Copies the shared title style and swaps only its colour.
        Text(
            text = stringResource(R.string.discount_title),
            modifier = Modifier
                .padding(
                    end = 4.dp
                ),
            style = titleTextStyle().copy(
                color = KreamColors.palette3
            )
        )
        // The coupon view takes quantity, brandName and selected from productDetail, and
        // isPointSelected inverted.
        if (showCoupon) {
            // The reviews pass their zero-total flag here (buying now at nothing left to pay): the
            // coupons are offered unless nothing is left to discount.
            ProductCouponInfoView(
                productDetail.quantity,
                productDetail.brandName,
                productDetail.selected,
                !isPointSelected,
                onUseMaxCouponClick,
                onCouponClick
            )
        }
        if (showPoint) {
            // Sets the gap above the points: 24dp when the coupon block sits above it, or 10dp
            // when the points follow the title directly.
            val modifier = if (showCoupon) {
                Modifier
                    .padding(
                        top = 24.dp
                    )
            } else {
                Modifier
                    .padding(
                        top = 10.dp
                    )
            }
            // isUseMaxCouponSelected goes only to this view. Both child views get the same
            // inverted isPointSelected, so setting it to true passes false to each of them.
            ProductPointInfoView(
                modifier,
                isUseMaxCouponSelected,
                havingPoint,
                isPointEditable,
                productDetail.averagePrice,
                productDetail.maxPrice,
                // as for the coupons: the points row is active unless nothing is left to pay
                !isPointSelected,
                isPointLimited,
                onPointSelectedChange,
                onUseAllPointClick,
                onPointInput,
                onPointChanged
            )
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
private fun ProductDiscountItemViewPreview() {
}
