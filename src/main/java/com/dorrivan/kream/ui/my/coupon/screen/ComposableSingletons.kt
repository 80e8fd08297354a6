/*
 * Holds four top-level composable lambdas, each a single fixed instance that wraps one private
 * render function. Callers can pass the same lambda object on every recomposition rather than
 * building a new one. Two of the lambdas show CouponEmpty, one sized to fill its parent and one
 * with default sizing. One draws the coupon action label in a row, and one shows CouponScreenTop.
 */
package com.dorrivan.kream.ui.my.coupon.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography

val couponMainScreenLambda: @Composable () -> Unit = { renderFillSizeCouponMainScreen() }

/**
 * The RowScope receiver means this lambda can only be invoked inside a Row-style scope, where it
 * places the label text.
 */
val couponRowLambda: @Composable RowScope.() -> Unit = { renderCouponTitleRow() }

val couponMainScreenDefaultLambda: @Composable () -> Unit = { renderCouponMainScreenDefault() }

val couponRowDefaultLambda: @Composable () -> Unit = { renderCouponRowDefault() }

@Composable
private fun renderFillSizeCouponMainScreen() {
    CouponEmpty(
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
private fun RowScope.renderCouponTitleRow() {
    // copy keeps the action text style but replaces its color with the theme content color.
    Text(
        text = stringResource(R.string.coupon_action_label),
        style = KreamTypography.actionTextStyle.copy(
            color = KreamColors.contentColor
        )
    )
}

@Composable
private fun renderCouponMainScreenDefault() {
    CouponEmpty()
}

@Composable
private fun renderCouponRowDefault() {
    CouponScreenTop()
}
