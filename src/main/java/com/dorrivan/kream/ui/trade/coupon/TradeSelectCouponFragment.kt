package com.dorrivan.kream.ui.trade.coupon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.widget.compose.KreamCoupon
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator
import app.jalvalia.JalvaLia
import kotlinx.collections.immutable.ImmutableList

/**
 * Coupon list screen; onAction receives the widget's action type and id, plus the coupon of the
 * row that was tapped.
 */
@Composable
fun TradeSelectCouponScreen(
    coupons: ImmutableList<JalvaLia>,
    isLoading: Boolean,
    onAction: (ButtonActionType, String, JalvaLia) -> Unit,
) {

    Box {
        // The list stays composed while loading; the indicator is layered in the same Box instead
        // of replacing it.
        if(isLoading){
            LoadingProgressIndicator()
        }
        LazyColumn(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ){
            // No key is given, so rows are tracked by position; an empty list shows only the
            // padding.
            items(coupons){ coupon ->
                KreamCoupon(
                    coupon = coupon,
                    // the selected coupon is passed on instead of the callback's parameters
                    onAppliedCoupon = { type,id,_ -> onAction(type,id,coupon) }
                )
            }
        }
    }

}
