/*
 * Shows a full-width checkout bar that slides up from below when a button model is given and is
 * hidden when the model is null. The composable picks the Active or Disabled variation from the
 * model's variations based on the model's own status. It merges that variation's colours and
 * lookups into a copy of the button, and renders the copy with GenericButtonView inside a shadowed
 * row. Taps reach onClicked without their callback arguments, and a preview builds a sample with
 * one Active variation.
 */
package com.dorrivan.kream.ui.trade.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.ButtonDisplayVariation
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.ui.common.createButton
import com.dorrivan.kream.ui.common.createTextLookup
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.generic.GenericButtonView
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ReviewCheckoutButton(
    button: GenericButton?,
    onClicked: () -> Unit,
) {
    // Visibility follows only whether the model is null, and initialOffsetY of { it } starts the
    // content a full height below its place, so it slides upward in.
    AnimatedVisibility(
        visible = button != null,
        enter = slideInVertically(initialOffsetY = { it }),
    ) {
        // The null check made for visible does not carry into this content lambda, so the model is
        // unwrapped again here before use.
        button?.let { btn ->
            val activeButton = btn.variations?.firstOrNull { it.status == ButtonDisplayStatus.Active }
            val disableButton =
                btn.variations?.firstOrNull { it.status == ButtonDisplayStatus.Disabled }

            // The button's current status decides which variation styles it
            val isEnabled = btn.status == ButtonDisplayStatus.Active
            // Any status other than Active picks the Disabled variation. If no variation matches,
            // the copy below keeps the button's own colours and lookups.
            val selectedVariation = if (isEnabled) activeButton else disableButton

            // Each field falls back on its own, so a variation that sets only backgroundColor
            // still keeps the button's own titleColor and lookups.
            btn.copy(
                backgroundColor = selectedVariation?.backgroundColor ?: btn.backgroundColor,
                titleColor = selectedVariation?.titleColor ?: btn.titleColor,
                lookups = selectedVariation?.lookups ?: btn.lookups
            ).let { resolvedBtn ->
                Row(
                    modifier = Modifier
                        .shadow(16.dp)
                        .fillMaxWidth()
                        .background(KreamColors.paletteColor67)
                        .padding(horizontal = 8.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Height, corner radius and text style are fixed here, so the button looks the
                    // same whatever screen places this bar.
                    GenericButtonView(
                        modifier = Modifier.fillMaxWidth(),
                        button = resolvedBtn,
                        height = 52.dp,
                        cornerRadius = 10.dp,
                        textStyle = KreamTypography.buttonTextStyle.copy(color = KreamColors.paletteColor67),
                        onAction = { _, _, _ ->
                            onClicked()
                        },
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ReviewCheckoutButtonPreview() {
    val activeColor = "#FFFFFF"
    // Only an Active variation is supplied, so for any other button status the Disabled search
    // finds nothing and the base values from createButton are kept.
    ReviewCheckoutButton(button =
    createButton(
        title = "159,400원 • 빠른배송 결제하기",
        variations = listOf(
            ButtonDisplayVariation(
                ButtonDisplayStatus.Active,
                null,
                null,
                activeColor,
                listOf(
                    createTextLookup(
                        text = "159,400원 • 빠른배송 결제하기",
                        match = "159,400원 • 빠른배송 결제하기",
                        false
                    ),
                    createTextLookup(
                        text = "•",
                        match = "•",
                        false,
                        textColor = "#FFFFFFA6"
                    )
                ),
                "#E76D56",
                null
            )
        ).toImmutableList()
    ), onClicked = { })
}
