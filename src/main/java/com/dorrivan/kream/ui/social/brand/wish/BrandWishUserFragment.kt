package com.dorrivan.kream.ui.social.brand.wish

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.labelStyle
import com.dorrivan.kream.ui.theme.titleStyle

/**
 * Empty state for the wish list: showMessageOnly shows one text alone, otherwise a different text
 * plus a button that calls onButtonClick.
 */
@Composable
fun BrandWishEmpty(showMessageOnly: Boolean, onButtonClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showMessageOnly) {
            Text(
                text = stringResource(R.string.vd),
                modifier = Modifier.fillMaxWidth().padding(top = 60.dp),
                textAlign = TextAlign.Center,
                style = titleStyle.copy(color = KreamColors.paletteColor15)
            )
        } else {
            Text(
                text = stringResource(R.string.zd),
                modifier = Modifier.fillMaxWidth().padding(top = 60.dp),
                textAlign = TextAlign.Center,
                style = titleStyle.copy(color = KreamColors.paletteColor18)
            )
            // Keeps the button 12 dp below the text.
            Spacer(modifier = Modifier.height(12.dp))
            // Fixed 69×30 dp size with cleared contentPadding, so the label is not squeezed by the
            // default button padding.
            Button(
                onClick = onButtonClick,
                modifier = Modifier.width(69.dp).height(30.dp),
                shape = androidx.compose.foundation.shape.RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = KreamColors.paletteColor115
                ),
                border = androidx.compose.foundation.BorderStroke(1.dp, KreamColors.paletteColor3),
                contentPadding = PaddingValues()
            ) {
                Text(
                    text = stringResource(R.string.td),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = labelStyle.copy(color = KreamColors.paletteColor3)
                )
            }
        }
    }
}
