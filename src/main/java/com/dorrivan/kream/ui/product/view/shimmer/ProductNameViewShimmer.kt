/*
 * Draws a loading placeholder for a product name block as a column of gray shimmering bars made
 * from empty Text elements. showLabel adds two short bars above the two full-width ones. The
 * preview uses the default false, so it shows only the full-width pair.
 */
package com.dorrivan.kream.ui.product.view.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.valentinilk.shimmer.shimmer

@Composable
fun ProductNameViewShimmer(showLabel:Boolean = false){

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 5.dp, bottom = 9.dp, end = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // With showLabel true the column holds four bars: 30 dp wide, then 70 dp wide, then two
        // full width.
        if(showLabel){
            // Padding precedes size here, so the 15 dp above and 2 dp below lie outside the 30×20
            // bar instead of shrinking it.
            Text(text = "",
                modifier = Modifier
                    .padding(top = 15.dp, bottom = 2.dp)
                    .width(30.dp)
                    .height(20.dp)
                    .shimmer()
                    .background(KreamColors.paletteColor44))

            Text(text = "",
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .width(70.dp)
                    .height(20.dp)
                    .shimmer()
                    .background(KreamColors.paletteColor44))
        }

        // Full-width bars are limited by the column's 16 dp side padding, so each one spans the
        // available width minus 32 dp.
        Text(text = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .shimmer()
                .background(KreamColors.paletteColor44))

        // The 2 dp top padding separates this 16 dp bar from the 20 dp bar above it.
        Text(text = "",
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth()
                .height(16.dp)
                .shimmer()
                .background(KreamColors.paletteColor44))
    }
}

@Preview(showBackground = true)
@Composable
fun ProductNameViewShimmerPreview(){
    // showLabel is left at false, so the label bars never appear in this preview.
    ProductNameViewShimmer()
}
