/*
 * Renders one row from a title-and-description display item, over a background color read from the
 * item's section. With no description, the title alone spans the full width. Otherwise the title
 * sits in a fixed-width column and the description fills the remaining width after a small gap.
 * Both texts are converted with toStableTextDisplayItem and drawn in the shared typography text
 * style. Two previews cover the paired layout and the title-only layout.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.createDisplayItem
import com.dorrivan.kream.ui.common.createDisplaySection
import com.dorrivan.kream.ui.common.createTextDisplayItem
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.textDisplayItemView
import com.dorrivan.kream.util.parseColorOrDefault

/**
 * The caller's modifier is chained after the background and the 16dp horizontal padding, so any
 * size or padding it adds applies inside that padded, colored area.
 */
@Composable
fun GenericTitleLeftAlignedDescription(
    modifier: Modifier = Modifier,
    item: DisplayItem.TitleLeftAlignedDescriptionItem
) = Row(
    modifier =
        Modifier.background(color = Color(parseColorOrDefault(item.section.backgroundColorValue)))
            .padding(start = 16.dp, end = 16.dp)
            .then(modifier),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    val title = item.item.title
    val description = item.item.description
    // If both title and description are null, nothing is drawn inside, but the row still shows its
    // background and padding.
    if (description == null) {
        if (title != null) {
            textDisplayItemView(
                modifier = Modifier.fillMaxWidth(),
                textItem = title.toStableTextDisplayItem(),
                textStyle = KreamTypography.textStyle
            )
        }
    } else {
        if (title != null) {
            // The fixed 66dp width keeps the description's start at the same offset, however long
            // or short the title is.
            textDisplayItemView(
                modifier = Modifier.width(66.dp),
                textItem = title.toStableTextDisplayItem(),
                textStyle = KreamTypography.textStyle
            )
        }
        // weight(1f) gives the description whatever width the title column leaves. With a null
        // title, the description still starts 10dp in from the row padding.
        textDisplayItemView(
            modifier =
                Modifier.padding(start = 10.dp)
                    .weight(1f),
            textItem = description.toStableTextDisplayItem(),
            textStyle = KreamTypography.textStyle
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TitleLeftAlignedDescriptionPreview() = GenericTitleLeftAlignedDescription(item = DisplayItem.TitleLeftAlignedDescriptionItem(item = createDisplayItem(title = createTextDisplayItem("형태", "#22222280"), description = createTextDisplayItem("미신청", "#222222"), type = GenericDisplayType.TitleLeftAlignedDescription), section = createDisplaySection(backgroundColor = "#ffffffff")))

/**
 * The long title exercises the title-only branch, where the text wraps across the full row width.
 */
@Preview(showBackground = true)
@Composable
fun TitleLeftAlignedDescriptionTitleOnlyPreview() = GenericTitleLeftAlignedDescription(item = DisplayItem.TitleLeftAlignedDescriptionItem(item = createDisplayItem(title = createTextDisplayItem("[검수 보류] 상태에서 구매자가 상품을 구매하지 않은 경우, 검수 불합격으로 반송 받지 않고 ‘95점 합격’ 처리되어 창고에 보관할 수 있습니다.", "#222222CC"), type = GenericDisplayType.TitleLeftAlignedDescription), section = createDisplaySection(backgroundColor = "#ffffffff")))
