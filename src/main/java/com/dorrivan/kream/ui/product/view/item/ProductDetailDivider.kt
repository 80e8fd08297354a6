/*
 * Draws a 1 dp horizontal divider in the theme divider color, inset 16 dp from each side.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors

@Composable
fun ProductDetailDivider() {
    // Uses the same 16 dp horizontal inset as the profile view's column.
    Divider(
        modifier = Modifier.padding(horizontal = 16.dp),
        thickness = 1.dp,
        color = KreamColors.dividerColor
    )
}
