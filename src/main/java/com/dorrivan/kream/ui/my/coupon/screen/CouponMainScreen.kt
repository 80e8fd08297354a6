/*
 * Renders a coupon screen: a paged coupon list from CouponViewModel, a header with a full-width
 * button, and a message for when there are no coupons. CouponMainScreen collects the view model's
 * paging flow into lazy paging items. It hands them to KreamLazyColumn along with a refresh
 * callback, the empty view, a per-coupon row and the header. The header button calls onBack, and
 * coupon footer actions go back to the view model.
 */
package com.dorrivan.kream.ui.my.coupon.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.my.coupon.CouponViewModel
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.bodyMedium
import com.dorrivan.kream.ui.widget.compose.KreamCoupon
import com.dorrivan.kream.ui.widget.compose.KreamLazyColumn

/**
 * Centers the empty-coupon text in a column with 16dp side padding; it is passed to
 * KreamLazyColumn as its emptyView.
 */
@Composable
fun CouponEmpty(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(
            vertical = 0.dp,
            horizontal = 16.dp
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.coupon_empty),
            style = bodyMedium.copy(KreamColors.paletteColor32)
        )
    }
}

@Composable
fun CouponMainScreen(
    model: CouponViewModel = hiltViewModel(),
    onBack: () -> Unit = {}
) {
    // The paging flow is collected during composition, and the same items object supplies both the
    // pagingData and its refresh function, so a refresh reloads the list being shown.
    val items = model.pagingDataFlow.collectAsLazyPagingItems()
    KreamLazyColumn(
        Modifier.fillMaxSize(),
        emptyView = {
            CouponEmpty()
        },
        refreshData = items::refresh,
        pagingData = items,
        pagingCouponArrayContent = { index, coupon ->
            KreamCoupon(
                modifier = Modifier.padding(
                    vertical = 0.dp,
                    horizontal = 16.dp
                ),
                coupon = coupon
            ) { type, value, data ->
                // Only URL actions are handled from the coupon footer button
                when (type) {
                    // The button's value is forwarded to the view model, while data is not passed
                    // on; any other action type falls into the empty branch and has no effect.
                    ButtonActionType.Url -> {
                        model.onCouponFooterButton(value)
                    }

                    else -> {

                    }
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
        },
        topContent = {
            CouponScreenTop(onBack)
        }
    )
}

/**
 * Builds the list header, top to bottom: a 20dp gap, a 50dp rounded button with a 1dp border, a
 * 25dp gap, an 8dp divider and a final 20dp gap. The default no-op onClick lets the preview call
 * it with no arguments.
 */
@Composable
fun CouponScreenTop(
    onClick: () -> Unit = {}
) {
    Column {
        Spacer(modifier = Modifier.height(20.dp))
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp
                )
                .height(50.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = KreamColors.paletteColor99,
                contentColor = KreamColors.paletteColor20
            ),
            border = BorderStroke(1.dp, KreamColors.paletteColor56)
        ) {
            // The button's label (kept apart as couponRowLambda).
            couponRowLambda()
        }
        Spacer(modifier = Modifier.height(25.dp))
        Divider(
            color = KreamColors.paletteColor62,
            thickness = 8.dp
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Shows the empty state inside KreamTheme.
 */
@Preview
@Composable
private fun PreviewCouponEmpty() {
    KreamTheme {
        CouponEmpty()
    }
}

/**
 * Uses the default no-op click handler.
 */
@Preview
@Composable
private fun PreviewCouponScreenTop() {
    KreamTheme {
        CouponScreenTop()
    }
}
