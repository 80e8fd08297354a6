/*
 * Renders a product coupon section: a title, then one row holding a wide coupon button and a small
 * "use max" toggle button. The caller supplies all state and receives taps through two callbacks,
 * onClick for the wide button and onValueChange for the toggle. Each recomposition derives one
 * CouponInfo from useMaxCoupon and maxCouponValue, and that one value drives the wide button's
 * label and style and the toggle's label, colours, border and click result. Whether the buttons
 * accept taps is computed separately from isEnabled and useMaxCoupon. A preview composable stacks
 * three sample states.
 */
package com.dorrivan.kream.ui.trade.view.discount

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography

@Composable
fun ProductCouponInfoView(
    maxCouponValue: Int?,
    couponText: String?,
    useMaxCoupon: Boolean?,
    isEnabled: Boolean,
    onClick: () -> Unit,
    onValueChange: (Int?) -> Unit
) {
    Column(modifier = Modifier.padding(top = 10.dp)) {
        Text(
            text = stringResource(R.string.product_coupon_title),
            modifier = Modifier.fillMaxWidth(),
            style = KreamTypography.body1().copy(color = KreamColors.paletteColor3)
        )

        Row(modifier = Modifier
            .padding(top = 12.dp)) {
            // Both buttons share this flag, so neither accepts taps unless isEnabled is true and
            // useMaxCoupon is exactly true; false or null disables both even when isEnabled is
            // true.
            val isButtonEnabled = isEnabled && useMaxCoupon == true
            // Only the middle branch yields the selected state, and it needs useMaxCoupon true
            // plus a maxCouponValue that is neither null nor -1. For example, useMaxCoupon true
            // with maxCouponValue 123 is selected, while the same call with null or -1 falls to
            // the last branch.
            val couponInfo = if (useMaxCoupon != true) {
                // When unselected, couponText goes into the hint slot, so the wide button draws it
                // in the sub text colour.
                CouponInfo(
                    useMaxCouponButtonText = stringResource(R.string.product_coupon_use_max),
                    useMaxCouponButtonSelected = false,
                    couponPlaceHolderText = null,
                    couponPlaceHolderHint = couponText
                )
            } else if (maxCouponValue != null && maxCouponValue != -1) {
                // When selected, couponText goes into the placeholder slot instead, which keeps
                // the plain body2 style.
                CouponInfo(
                    useMaxCouponButtonText = stringResource(R.string.product_coupon_max_applied),
                    useMaxCouponButtonSelected = true,
                    couponPlaceHolderText = couponText,
                    couponPlaceHolderHint = null
                )
            } else {
                CouponInfo(
                    useMaxCouponButtonText = stringResource(R.string.product_coupon_use_max),
                    useMaxCouponButtonSelected = false,
                    couponPlaceHolderText = null,
                    couponPlaceHolderHint = couponText
                )
            }

            // The weight of 1f lets this button take all row width left over after the toggle.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .height(48.dp)
                    .weight(1f),
                enabled = isButtonEnabled,
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = KreamColors.paletteColor30,
                    contentColor = KreamColors.paletteColor3,
                    disabledContainerColor = KreamColors.paletteDisabledBackground,
                    disabledContentColor = KreamColors.paletteSubText
                ),
                border = BorderStroke(1.dp, KreamColors.paletteColor27),
                contentPadding = PaddingValues(
                    horizontal = 12.dp,
                    vertical = 14.dp
                )
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Placeholder text is preferred, then the hint, then an empty string when
                    // couponText is null.
                    Text(
                        text = couponInfo.couponPlaceHolderText ?: couponInfo.couponPlaceHolderHint
                        ?: "",
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        // The hint is shown in the sub text colour
                        style = if (couponInfo.couponPlaceHolderText != null) {
                            KreamTypography.body2
                        } else {
                            KreamTypography.body2.copy(color = KreamColors.paletteSubText)
                        }
                    )
                    // The arrow icon follows isButtonEnabled, not isEnabled alone.
                    Image(
                        painter = if (isButtonEnabled)
                            painterResource(id = R.drawable.ic_coupon_arrow_enabled) else painterResource(id = R.drawable.ic_coupon_arrow_disabled),
                        contentDescription = null
                    )
                }
            }

            // Disabled overrides selection. When enabled, the selected toggle uses paletteColor3
            // text on a paletteColor30 container, and the unselected one swaps to paletteColor30
            // text on paletteColor14.
            val textColor = if (!isButtonEnabled) KreamColors.paletteColor22 else {
                if (couponInfo.useMaxCouponButtonSelected) {
                    KreamColors.paletteColor3
                } else {
                    KreamColors.paletteColor30
                }
            }
            val containerColor = if (!isButtonEnabled) KreamColors.paletteColor39 else {
                if (couponInfo.useMaxCouponButtonSelected) {
                    KreamColors.paletteColor30
                } else KreamColors.paletteColor14
            }

            // The click lambda is remembered and rebuilt when couponInfo or onValueChange changes,
            // so it always reads the current selection.
            Button(
                onClick = remember(couponInfo, onValueChange) {
                    {
                        // A selected toggle reports -1, which the selection check above treats as
                        // not selected. An unselected toggle reports null.
                        if (couponInfo.useMaxCouponButtonSelected) {
                            onValueChange(-1)
                        } else {
                            onValueChange(null)
                        }
                    }
                },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .heightIn(min = 24.dp),
                enabled = isButtonEnabled,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = containerColor),
                border = if (couponInfo.useMaxCouponButtonSelected) {
                    // Only the selected toggle gets a border; otherwise border is null.
                    BorderStroke(1.dp, KreamColors.paletteSelectedBorder)
                } else null,
                contentPadding = PaddingValues(
                    horizontal = 10.dp,
                    vertical = 5.dp
                )
            ) {
                // The caption style is copied with textColor, so the label colour tracks the
                // enabled and selected state.
                Text(
                    text = couponInfo.useMaxCouponButtonText,
                    style = KreamTypography.caption.copy(color = textColor)
                )
            }
        }
    }
}

/**
 * Previews each CouponInfo path and the disabled look, spaced 20dp apart.
 */
@Preview(showBackground = true)
@Composable
fun ProductCouponInfoViewPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // maxCouponValue 123 with useMaxCoupon true and isEnabled true renders the selected,
        // enabled state.
        ProductCouponInfoView(
            maxCouponValue = 123,
            couponText = "[VIP] 5월 1만원 쿠폰",
            useMaxCoupon = true,
            isEnabled = true,
            onClick = {},
            onValueChange = {},
        )

        // A null maxCouponValue renders unselected but enabled, with couponText as a hint.
        ProductCouponInfoView(
            maxCouponValue = null,
            couponText = "쿠폰을 선택하세요",
            useMaxCoupon = true,
            isEnabled = true,
            onClick = {},
            onValueChange = {},
        )

        // isEnabled false disables both buttons and shows the disabled arrow.
        ProductCouponInfoView(
            maxCouponValue = null,
            couponText = "1만원 할인 쿠폰",
            useMaxCoupon = true,
            isEnabled = false,
            onClick = {},
            onValueChange = {},
        )
    }
}
