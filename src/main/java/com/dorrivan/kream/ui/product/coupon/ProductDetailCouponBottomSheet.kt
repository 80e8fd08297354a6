/*
 * Shows a modal sheet listing coupons with a close header, a scrollable coupon list and a confirm
 * button at the bottom. The caller passes in the coupons and gets back row button actions, confirm
 * and close through callbacks. The confirm button's text and enabled state are computed from the
 * coupons' footer button statuses each time the sheet recomposes. A preview wraps the sheet in the
 * app theme.
 */
package com.dorrivan.kream.ui.product.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.CTAButton
import com.dorrivan.kream.ui.widget.compose.IconButtonResize
import com.dorrivan.kream.ui.widget.compose.KreamCoupon
import app.jalvalia.JalvaLia
import app.jalvalia.footer2
import kotlinx.collections.immutable.ImmutableList

@Composable
fun KreamCouponsBottomSheet(
    coupons: ImmutableList<JalvaLia>,
    isEnabled: Boolean,
    onAction: (buttonActionType: ButtonActionType, description: String, id: Int) -> Unit,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) {
    // Attached to the LazyColumn so the list's scroll deltas are passed on to any enclosing
    // View-based nested-scroll parent.
    val modalBottomSheetPreviewScrollOverride = rememberNestedScrollInteropConnection()

    // The clip comes before the background so the fill follows the rounded top corners. The whole
    // sheet is capped at 720dp tall.
    Column(
        modifier = Modifier
            .heightIn(max = 720.dp)
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(KreamColors.paletteColor115),
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        ) {
            // Inside a fixed 60dp row the title is centered and the close button is aligned to the
            // end, so the title stays centered whatever the button's width.
            Box(modifier = Modifier.fillMaxWidth().height(60.dp)) {
                Text(
                    stringResource(R.string.coupon_sheet_title),
                    Modifier.align(Alignment.Center),
                    style = KreamTypography.subtitle3bold.copy(color = KreamColors.paletteColor1),
                )
                IconButtonResize(
                    onClick = { onClose() },
                    modifier = Modifier.align(Alignment.CenterEnd),
                    size = 24.dp,
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.modal_close),
                        contentDescription = null,
                    )
                }
            }
            Box {
                // When isEnabled is true, the spinner is drawn first in the shared Box, so the
                // LazyColumn is stacked on top of it. The spinner's 230–430dp height matches the
                // list, which keeps it centered in the same area.
                if (isEnabled) {
                    Box(
                        modifier = Modifier.fillMaxWidth().heightIn(min = 230.dp, max = 430.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = KreamColors.primary,
                            strokeWidth = 2.dp,
                        )
                    }
                }
                LazyColumn(
                    modifier = Modifier
                        .heightIn(min = 230.dp, max = 430.dp)
                        .nestedScroll(modalBottomSheetPreviewScrollOverride),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The id given by KreamCoupon's callback is ignored and replaced by the row's
                    // own it.id, so the reported id always comes from the coupon in that row.
                    items(coupons) {
                        KreamCoupon(
                            coupon = it,
                            onAction = { buttonActionType, description, _ ->
                                onAction(buttonActionType, description, it.id)
                            },
                        )
                    }
                }
            }
        }
        // The button is disabled when no coupon has an active button.
        val isDisabled = coupons.any { it.footer2?.button?.status == ButtonDisplayStatus.Active }.not()
        // Example: if any coupon has an Active footer button, isDisabled is false and the normal
        // confirm text is shown. An empty list, or one where every footer2 or button is null or
        // not Active, gives the unavailable text.
        val buttonText = if (isDisabled) {
            stringResource(R.string.coupon_sheet_confirm_unavailable)
        } else {
            stringResource(R.string.coupon_sheet_confirm)
        }
        // Placed outside the padded inner Column, so only its own 8dp padding on each side
        // applies. The enabled flag is the inverse of isDisabled, so the text and the state always
        // match.
        CTAButton(
            modifier = Modifier.height(52.dp),
            text = buttonText,
            isEnabled = isDisabled.not(),
            padding = PaddingValues(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            onClick = onConfirm,
        )
    }
}

/**
 * Renders the sheet's preview content inside KreamTheme for the IDE preview.
 */
@Preview
@Composable
fun KreamCouponsBottomSheetPreview() {
    KreamTheme {
        KreamCouponsBottomSheetPreviewContent()
    }
}
