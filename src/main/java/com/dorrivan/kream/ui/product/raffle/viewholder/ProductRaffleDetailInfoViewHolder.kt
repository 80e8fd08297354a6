package com.dorrivan.kream.ui.product.raffle.viewholder

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.themeTextStyle

/**
 * Typed as a BoxScope content lambda so it can fill a Box slot; the scope is ignored, so the text
 * sets no alignment of its own.
 */
private val detailInfoTitleText =
    @Composable { _: BoxScope ->
        Text(
            text = stringResource(R.string.product_raffle_detail_info_title),
            modifier = Modifier.padding(top = 12.6.dp, bottom = 12.4.dp),
            style = themeTextStyle().copy(KreamColors.paletteColor3)
        )
    }
