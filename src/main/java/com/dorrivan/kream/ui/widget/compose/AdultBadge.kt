/*
 * Shows the adult badge vector icon pinned to the top-end corner of the enclosing Box, with a
 * preview that puts it in a plain box.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R

/**
 * Needs a BoxScope for align. The padding is applied after the caller's modifier, and the null
 * content description keeps the icon out of accessibility services.
 */
@Composable
fun BoxScope.AdultBadge(
    modifier: Modifier = Modifier
) {
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_adult_badge),
        contentDescription = null,
        modifier = modifier
            .padding(8.dp)
            .align(Alignment.TopEnd),
    )
}

/**
 * Shows the badge alone, so the Box shrinks to the icon plus its padding.
 */
@Preview(showBackground = true)
@Composable
fun PreviewAdultBadge() {
    Box(contentAlignment = Alignment.Center) {
        AdultBadge()
    }
}
