/*
 * Draws the bottom-sheet drag handle as a small rounded bar and previews it centered. The JvmName
 * fixes the class name that Java callers see for these top-level functions.
 */
@file:JvmName("KreamBottomSheetDragHandleKt")

package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors

@Composable
fun KreamBottomSheetDragHandle(modifier: Modifier = Modifier) {
    // The 100dp radius is more than half of the 5dp height, so the corners clamp and give a fully
    // rounded 36 by 5 dp pill.
    Box(
        modifier = modifier
            .width(36.dp)
            .height(5.dp)
            .background(
                color = KreamColors.getDragHandleColor(),
                shape = RoundedCornerShape(100.dp)
            )
    )
}

@Preview(showBackground = true)
@Composable
fun KreamBottomSheetDragHandlePreview() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // Uses 9dp top and 6dp bottom padding, unlike the 12dp and 8dp used in the view host.
        KreamBottomSheetDragHandle(
            modifier = Modifier.padding(top = 9.dp, bottom = 6.dp)
        )
    }
}
