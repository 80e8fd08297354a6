package com.dorrivan.kream.ui.trade.inventory.options

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.captionStyle

/*
 * What the options screen (RequestInventorySellOptionsScreen) calls and the tree lacks, written from
 * its calls.
 */

/** The notice at the top of the options: how storage selling goes (ship, inspect, store, sell). */
@Composable
fun RequestKfastGuideNoticeView() {
    Text(
        text = stringResource(R.string.inventory_sell_guide_notice),
        modifier = Modifier
            .fillMaxWidth()
            .background(KreamColors.paletteColor11)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        style = captionStyle().copy(color = KreamColors.paletteColor3),
    )
}

/** The screen's preview product: none (the preview shows the placeholders). */
internal fun productForTestLike(): Product? = null
