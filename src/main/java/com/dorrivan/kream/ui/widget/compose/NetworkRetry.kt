/*
 * Shows a centred message with a retry control below it, 10 dp apart, filling the available width.
 * The retry control is text with a 1 dp rounded border. Tapping it calls onRetry, and the
 * composable keeps no state of its own, so the caller decides what a retry does.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.bodyLarge
import com.dorrivan.kream.ui.theme.KreamTypography.bodyMedium

@Composable
fun NetworkRetry(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message colour is applied by copying the theme text style, which leaves its other
        // settings in place.
        Text(
            text = stringResource(R.string.networkRetryMessage),
            style = bodyLarge().copy(
                color = KreamColors.paletteColor18
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Modifier order matters here: the border is drawn first, clip then keeps the click ripple
        // inside the 10 dp corners, and padding placed after clickable lies inside the tappable
        // area around the text.
        Text(text = stringResource(R.string.networkRetryButton),
            style = bodyMedium.copy(
                color = KreamColors.paletteColor3
            ), modifier = Modifier.border(
                width = 1.dp,
                color = KreamColors.paletteColor3,
                shape = RoundedCornerShape(10.dp)
            ).clip(
                RoundedCornerShape(10.dp)
            ).clickable {
                onRetry()
            }.padding(10.dp))
    }
}

@Composable
@Preview
private fun PreviewTradingRetry() = KreamTheme {
    // Preview in the app theme with an empty retry callback.
    NetworkRetry() {}
}
