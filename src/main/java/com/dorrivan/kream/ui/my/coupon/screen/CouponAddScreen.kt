/*
 * Renders the coupon entry screen: a single-line text field, two notice lines with icons, and an
 * add button pinned to the bottom. Both the text and the error flag come from the view model's
 * state through collectAsState, and each edit is forwarded to onCouponInputChanged. The screen
 * never holds its own copy of the input. Pressing Done on the keyboard and tapping the button both
 * call redeemCoupon. The button's enabled flag is derived from whether the current query is
 * non-empty.
 */
package com.dorrivan.kream.ui.my.coupon.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.orbitmvi.orbit.compose.collectAsState
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.my.coupon.CouponViewModel
import com.dorrivan.kream.ui.widget.compose.CTAButton
import com.dorrivan.kream.ui.widget.compose.KreamLineTextField
import com.dorrivan.kream.ui.widget.compose.TextLineIcon
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography

@Composable
fun CouponAddScreen(
    model: CouponViewModel = hiltViewModel(),
) {
    // Reading value from the collected state subscribes this composable to it, so new query or
    // error values from the model cause a recomposition.
    val query = model.collectAsState().value.couponQuery
    val isQueryError = model.collectAsState().value.isQueryError

    // Keying remember on query rebuilds the derived state each time the query changes, so it
    // always mirrors the latest text. For example, "" gives false and "AB12" gives true.
    val ctaEnable: State<Boolean> = remember(query) {
        derivedStateOf {
            query.isNotEmpty()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {

        // The field shows whatever couponQuery the model returns. Typed text appears only after
        // onCouponInputChanged updates the state and the screen recomposes.
        KreamLineTextField(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
            text = query,
            hint = stringResource(
                R.string.coupon_input_hint
            ),
            isError = isQueryError,
            maxLength = 25,
            onValueChange = model::onCouponInputChanged,
            onAction = { model.redeemCoupon() },
            imeAction = ImeAction.Done,
            helperText = stringResource(
                R.string.coupon_input_helper
            ),
            readOnly = false,
            singleLine = true
        )

        // weight(1f) gives this column all the height left over after the field and button, which
        // pushes the button to the bottom edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
        ) {

            TextLineIcon(
                text = stringResource(
                    R.string.coupon_notice_first
                ),
                icon = ImageVector.vectorResource(id = R.drawable.ic_notice),
                style = KreamTypography.noticeTextStyle.copy(
                    color = KreamColors.noticeTextColor
                ),
                iconSpacing = 4.dp,
                iconTint = KreamColors.contentColor
            )

            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )

            TextLineIcon(
                text = stringResource(
                    R.string.coupon_notice_second
                ),
                icon = ImageVector.vectorResource(id = R.drawable.ic_notice),
                style = KreamTypography.noticeTextStyle.copy(
                    color = KreamColors.noticeTextColor
                ),
                iconSpacing = 4.dp,
                iconTint = KreamColors.contentColor
            )

        }

        // The button runs the same redeemCoupon call as the keyboard Done action. Its enabled flag
        // is read from ctaEnable.
        CTAButton(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .height(50.dp),
            text = stringResource(
                R.string.coupon_add_button
            ),
            isEnabled = isCtaEnabled(ctaEnable),
            onAction = {

                model.redeemCoupon()

            }
        )

    }

}

/**
 * Reading state.value while composing records the read, so the button updates whenever the derived
 * flag flips.
 */
private fun isCtaEnabled(state: State<Boolean>): Boolean {
    return state.value
}
