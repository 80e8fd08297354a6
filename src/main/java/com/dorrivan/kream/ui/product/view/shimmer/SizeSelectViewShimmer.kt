/*
 * Draws a loading placeholder in the shape of the size selector. It is a 40dp rounded, bordered
 * row with a shimmering fill, holding an empty stretching text slot and the size-select icon at
 * its end. The preview renders it alone.
 */
package com.dorrivan.kream.ui.product.view.shimmer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.valentinilk.shimmer.shimmer

@Composable
fun SizeSelectViewShimmer() {
    // Modifier order matters here. The first padding sits outside the 40dp box. Clip and border
    // use the same 10dp corner shape, so the fill stays inside the outline. Shimmer wraps the
    // background drawn after it, and the last padding insets the children.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
            .height(40.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .border(
                width = 1.dp,
                color = KreamColors.paletteColor39,
                shape = RoundedCornerShape(10.dp)
            )
            .shimmer()
            .background(KreamColors.paletteColor44)
            .padding(start = 10.dp, top = 10.dp, end = 8.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The empty text with weight 1f takes all leftover width, which pushes the icon to the
        // row's end.
        Text(
            text = "",
            modifier = Modifier.weight(1f)
        )
        // Padding comes after the 20dp size, so the icon gets 18dp of that width.
        Image(
            painter = painterResource(
                id = R.drawable.ic_size_select,
            ),
            contentDescription = null,
            modifier = Modifier
                .width(20.dp)
                .height(20.dp)
                .padding(start = 2.dp),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SizeSelectViewShimmerPreview() {
    SizeSelectViewShimmer()
}
