package com.dorrivan.kream.ui.product.coupon

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.jalvalia.JalvaLia
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.my.Coupon
import com.dorrivan.kream.models.product.ProductCoupons
import com.dorrivan.kream.ui.widget.compose.CTAButton
import com.dorrivan.kream.ui.widget.compose.KreamCoupon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/*
 * Written from their callers: the product's coupon sheet draws the shared coupon card and button,
 * and reads the coupons, in these forms; each hands on to the declared one.
 */

/** The product's coupons under the name the coupon sheet's view model reads. */
val ProductCoupons.coupons: List<Coupon> get() = items

/** The coupon card in the sheet's form (its button's action as onAction). */
@Composable
fun KreamCoupon(
    coupon: JalvaLia,
    onAction: (ButtonActionType, String, ImmutableList<ButtonActionParameter>) -> Unit,
) = KreamCoupon(coupon = coupon, onClick = onAction)

/** The sheet's confirm button in its form (padding as the content padding). */
@Composable
fun CTAButton(
    modifier: Modifier = Modifier,
    text: String,
    isEnabled: Boolean,
    padding: PaddingValues,
    onClick: () -> Unit,
) = CTAButton(modifier = modifier, text = text, enabled = isEnabled, contentPadding = padding, onClick = onClick)

/** The sheet's preview content: the sheet with no coupons. */
@Composable
fun KreamCouponsBottomSheetPreviewContent() =
    KreamCouponsBottomSheet(persistentListOf(), false, { _, _, _ -> }, {}, {})
