/*
 * Renders two bordered Material 3 buttons with a 10dp rounded shape and a 1dp border, differing
 * only in their container, border and default label colors from KreamColors. Each composable
 * passes the caller's modifier, padding and click handler to Button and sets its height from a
 * BasicButtonSize. The previews draw each button full width inside KreamTheme.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.KreamTypography

/**
 * The default label color is the DarkButton container color, and DarkButton's default label color
 * is this container color. The height argument only matters for Custom, and it defaults to the
 * Medium height.
 */
@Composable
fun BorderLightGrayButton(modifier: Modifier = Modifier,
                          text: String,
                          contentPadding: PaddingValues = PaddingValues(),
                          onClick: () -> Unit,
                          textStyle: TextStyle = KreamTypography.textStyle.copy(color = KreamColors.paletteColor3),
                          size: BasicButtonSize = BasicButtonSize.Medium,
                          height: Dp = BasicButtonSize.Medium.height) {
    // The contentPadding default, PaddingValues(), is zero on every side, so it replaces Button's
    // own default padding unless the caller passes one.
    Button(
        onClick = onClick,
        // The explicit height is only used for the Custom size
        modifier = modifier.height(if (size == BasicButtonSize.Custom) {
            // For example, size = Custom with height = 40.dp gives a 40dp button.
            height
        } else {
            // Every other size uses its preset height, and any height argument is ignored.
            size.height
        }),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = KreamColors.paletteColor67
        ),
        border = BorderStroke(1.dp, color = KreamColors.paletteColor39),
        contentPadding = contentPadding,
    ) {
        Text(
            text = text, modifier = Modifier.align(Alignment.CenterVertically), style = textStyle)
    }
}

@Composable
fun DarkButton(modifier: Modifier = Modifier,
               text: String,
               contentPadding: PaddingValues = PaddingValues(),
               onClick: () -> Unit,
               textStyle: TextStyle = KreamTypography.textStyle.copy(color = KreamColors.paletteColor67),
               size: BasicButtonSize = BasicButtonSize.Medium) {
    // There is no height override here, so Custom uses size.height like every other size. The
    // border matches the container color, so the outline blends into the fill.
    Button(
        onClick = onClick,
        modifier = modifier.height(size.height),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = KreamColors.paletteColor3
        ),
        border = BorderStroke(1.dp, color = KreamColors.paletteColor3),
        contentPadding = contentPadding,
    ) {
        Text(
            text = text, modifier = Modifier.align(Alignment.CenterVertically), style = textStyle)
    }
}

/**
 * Uses the default Medium size and zero content padding.
 */
@Preview
@Composable
fun PreviewBorderLightGrayButton() {
    KreamTheme {
        BorderLightGrayButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            text = "제출",
            onClick = {})
    }
}

@Preview
@Composable
fun PreviewDarkButton() {
    KreamTheme {
        DarkButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            text = "제출",
            onClick = {})
    }
}
