/*
 * Shows an empty-state block for a transaction list: a centered message read from a string
 * resource and, only when a click handler is passed, an outlined action button under it that calls
 * that handler.
 */
package com.dorrivan.kream.ui.transaction.view

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bodyTextStyle

/**
 * The caller's modifier is extended with 16dp horizontal padding, not replaced, and textRes must
 * name an existing string resource because stringResource resolves it on every composition.
 */
@Composable
fun TransactionListEmptyItem(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    onClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Decided on each composition whether the button is shown
        val hasClickListener = onClick != null
        // Only the message's color is changed from the shared body style, so its font settings
        // stay the same as the button label's.
        Text(
            text = stringResource(id = textRes),
            style = bodyTextStyle().copy(
                color = KreamColors.paletteColor15
            )
        )
        // The flag follows the current onClick, so the button is shown or hidden as onClick
        // changes between null and non-null.
        if (hasClickListener) {
            // With a 30dp height and 6dp vertical content padding, 30 - 2 × 6 = 18dp is left for
            // the label.
            Button(
                onClick = {
                    onClick?.invoke()
                },
                modifier = Modifier
                    .padding(top = 12.dp)
                    .height(30.dp),
                shape = RoundedCornerShape(10.dp),
                border = BorderStroke(1.dp, KreamColors.paletteColor3),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp)
            ) {
                // The label is always transaction_empty_action, whatever textRes is, and its color
                // matches the border.
                Text(stringResource(R.string.transaction_empty_action), style = bodyTextStyle().copy(color = KreamColors.paletteColor3))
            }
        }
    }
}

/**
 * Passing a no-op onClick makes the preview show the button.
 */
@Preview(showBackground = true)
@Composable
fun TransactionListEmptyItemPreview() {
    TransactionListEmptyItem(
        onClick = {},
        textRes = R.string.transaction_list_empty
    )
}
