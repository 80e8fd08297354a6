/*
 * Ranking and viewed badges are thin wrappers around TagItemView: each fixes outer padding, size,
 * text style and corner radius, while the StableTagItem supplies text and colors. Each badge has a
 * preview that builds a sample item with hex color strings.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamTypography
import app.ui.stable.StableTagItem

@Composable
fun RankingBadge(
    tag: StableTagItem,
){
    // Padding comes before size, so the 8dp sits outside the 26dp square and the badge occupies 26
    // + 2×8 = 42dp per side.
    TagItemView(
        modifier = Modifier
            .padding(8f.dp)
            .size(26f.dp),
        tag = tag,
        textStyle = KreamTypography.rankingBadgeTextStyle(),
        cornerRadius = 6
    )
}

@Composable
@Preview(showBackground = true)
fun RankingBadgePreview(){
    RankingBadge(
        tag = StableTagItem(
            tag = "1",
            tagColor = "#FFFFFF",
            backgroundColor = "#222222",
            borderColor = null,
            iconUrl = null
        )
    )
}

@Composable
fun ViewedBadge(
    tag: StableTagItem,
){
    // Only the height is fixed, so the width follows the text plus the 4dp horizontal inner
    // padding; the outer 6dp makes the total height 18 + 12 = 30dp.
    TagItemView(
        modifier = Modifier
            .padding(6f.dp)
            .height(18f.dp),
        tag = tag,
        textStyle = KreamTypography.viewedBadgeTextStyle(),
        padding = PaddingValues(horizontal = 4f.dp),
        cornerRadius = 4
    )
}

@Composable
@Preview(showBackground = true)
fun ViewedBadgePreview(){
    ViewedBadge(
        tag = StableTagItem(
            tag = "내가 본",
            tagColor = "#FFFFFF",
            backgroundColor = "#2588E4",
            borderColor = null,
            iconUrl = null
        )
    )
}
