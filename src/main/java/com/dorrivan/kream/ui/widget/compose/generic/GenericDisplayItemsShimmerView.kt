package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.valentinilk.shimmer.shimmer

/**
 * Written from its callers (GenericDisplayAdapter's loading row): the placeholder of a screen's
 * display rows while they load, a few shimmering bars.
 */
@Composable
fun GenericDisplayItemsShimmerView() {
    Column(Modifier.fillMaxWidth().padding(16.dp).shimmer()) {
        repeat(4) {
            Column(Modifier.padding(vertical = 6.dp).fillMaxWidth().height(20.dp).background(KreamColors.paletteColor44)) {}
        }
    }
}
