package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.AppColors
import com.dorrivan.kream.ui.theme.bodyTextStyle
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.mapper.StableContextBanner

/**
 * Written from its callers (the recommendation feedback sheet, the for-you feed's header): the
 * context banner row, the banner's image followed by its titles joined into one line.
 */
@Composable
fun RecommendationContextBanner(
    contextBanner: () -> StableContextBanner,
    modifier: Modifier = Modifier,
) {
    val banner = contextBanner()
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        KreamAsyncImage(model = banner.getImageItem()?.url, modifier = Modifier.size(40.dp))
        Text(
            text = banner.joinTitles(),
            style = bodyTextStyle().copy(color = AppColors.textColor),
            modifier = Modifier.padding(start = 8.dp),
        )
    }
}
