/*
 * Lays the tagged-products title and a close icon side by side in a full-width row, padded 16dp
 * sideways and 12dp top and bottom, with both centred on one vertical line.
 */
package com.dorrivan.kream.ui.kicks

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography

/**
 * Title row over the product sheet's list (KicksProductBottomSheetDialog), written from that
 * caller: the sheet's title and a close icon that reports [onClose].
 */
@Composable
fun KicksProductSheetHeader(onClose: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the icon leaves, so the icon stays at the row's
        // end however long the title is.
        Text(
            text = stringResource(R.string.kicks_tagged_products),
            modifier = Modifier.weight(1f),
            style = KreamTypography.bodyBold.copy(color = KreamColors.paletteColor3)
        )
        // Only the icon's 24dp square takes the tap that reports onClose.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onClose)
        )
    }
}
