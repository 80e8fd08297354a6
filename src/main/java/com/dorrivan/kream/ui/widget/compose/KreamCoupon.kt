/*
 * Draws a coupon card in Compose, with a top section holding an optional header, title, tag row
 * and bullet list, then a divider and a bottom strip holding an optional footer. The coupon's
 * status2 is passed to CouponTop, CouponDivider and CouponBottom, and it also sets the bullet
 * colours. Button actions go from GenericButtonView through KreamCouponFooter to the caller's
 * onClick. The preview draws a sample coupon inside KreamTheme.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.bodyTextStyle
import com.dorrivan.kream.ui.theme.headerTextStyle
import com.dorrivan.kream.ui.theme.labelTextStyle
import com.dorrivan.kream.ui.theme.tagTextStyle
import com.dorrivan.kream.ui.theme.titleTextStyle
import com.dorrivan.kream.ui.widget.compose.generic.GenericButtonView
import com.dorrivan.kream.ui.widget.compose.stableModel.JalvaLiaStatus
import app.jalvalia.JalvaLia
import app.jalvalia.JalvaLiaFooter
import app.jalvalia.*
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The card fills its parent's width up to 720dp, because widthIn sets the ceiling before
 * fillMaxWidth fills. A 900dp parent gives a 720dp card, and a 360dp parent gives a 360dp card.
 */
@Composable
fun KreamCoupon(
    modifier: Modifier = Modifier,
    coupon: JalvaLia,
    onClick: (ButtonActionType, String, ImmutableList<ButtonActionParameter>) -> Unit
) {
    Column(
        modifier = modifier
            .widthIn(max = 720.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        CouponTop(status = coupon.status2) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 20.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // Each optional section is skipped together with its trailing spacer when its
                // field is null, so a missing field leaves no gap.
                coupon.headerTitle2?.let {
                    TextDisplayItemView(item = it, textStyle = headerTextStyle)
                    Spacer(modifier = Modifier.height(6.dp))
                }
                coupon.title2?.let {
                    TextDisplayItemView(item = it, textStyle = titleTextStyle)
                    Spacer(modifier = Modifier.height(7.dp))
                }
                coupon.tags2?.let {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Every tag, the last one included, is followed by a 4dp spacer, so the
                        // row ends with 4dp of trailing space.
                        it.forEach {
                            TagItemView(
                                tag = it,
                                textStyle = tagTextStyle,
                                padding = PaddingValues(horizontal = (4.5).dp, vertical = (2.5.dp)),
                                maxLines = 2
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                    }
                    // An empty but non-null tag list still draws an empty Row. It adds no 8dp gap
                    // below, because the gap is added only when there is at least one tag.
                    if (it.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
                coupon.bullets2?.let {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The 2dp top spacer is drawn whenever bullets2 is non-null, even if the
                        // list is empty.
                        Spacer(modifier = Modifier.height(2.dp))
                        it.forEachIndexed { index, each ->
                            // Bullets are dimmed when the coupon is invalid
                            TextLineIcon(
                                text = each,
                                icon = ImageVector.vectorResource(id = R.drawable.ic_bullet),
                                iconTint = if (coupon.status2 == JalvaLiaStatus.Invalid) KreamColors.disabledContent
                                else KreamColors.secondaryContent,
                                iconSize = 4.dp,
                                textStyle = bodyTextStyle.copy(
                                    color = if (coupon.status2 == JalvaLiaStatus.Invalid) KreamColors.disabledContent
                                    else KreamColors.secondaryContent
                                )
                            )
                            // Gaps go only between bullets, so three bullets get two 3dp gaps and
                            // none after the last one.
                            if (index != it.lastIndex) {
                                Spacer(modifier = Modifier.height(3.dp))
                            }
                        }
                    }
                }
            }
        }
        CouponDivider(modifier = Modifier.height(11.dp), status = coupon.status2)
        // The bottom strip is always drawn at a fixed 47dp, even when footer2 is null, so every
        // card keeps the same bottom height.
        CouponBottom(modifier = Modifier.height(47.dp), status = coupon.status2) {
            coupon.footer2?.let {
                // With 6dp top and 11dp bottom padding inside the 47dp strip, 30dp of height is
                // left for the footer row.
                KreamCouponFooter(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 12.dp, top = 6.dp, bottom = 11.dp)
                        .fillMaxWidth(),
                    footer = it,
                    onClick = onClick
                )
            }
        }
    }
}


/**
 * Lays out the footer as a single vertically centred row: an optional prefix, an optional title
 * and an optional button, each skipped when null.
 */
@Composable
private fun KreamCouponFooter(
    modifier: Modifier = Modifier,
    footer: JalvaLiaFooter,
    onClick: (ButtonActionType, String, ImmutableList<ButtonActionParameter>) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        footer.prefix2?.let {
            TextDisplayItemView(item = it, textStyle = labelTextStyle)
            Spacer(modifier = Modifier.width(8.dp))
        }
        // The title takes weight(1f), so it fills whatever width the prefix and the button leave.
        // The 13dp spacer keeps it apart from the button.
        footer.title2?.let {
            TextDisplayItemView(
                modifier = Modifier.weight(1f),
                item = it,
                textStyle = bodyTextStyle
            )
            Spacer(modifier = Modifier.width(13.dp))
        }
        // A null parameter list from the button is passed on as an empty persistent list, so
        // onClick always gets a non-null ImmutableList.
        footer.button2?.let {
            GenericButtonView(
                button = it,
                // The card's handler takes a button's action only with its type and value.
                onAction = { type, value, parameters -> if (type != null && value != null) onClick(type, value, parameters ?: persistentListOf()) }
            )
        }
    }
}

@Composable
@Preview
fun PreviewKreamCoupon() {
    KreamTheme {
        // The preview passes a no-op handler, so taps in the preview do nothing.
        KreamCoupon(coupon = StableTestResources.kreamCouponExample, onClick = { p1, p2, p3 -> })
    }
}
