/*
 * Renders a search-screen section of shortcut tiles: an optional heading above a five-column grid
 * in which each entry of the container's shortcuts becomes a clickable tile.
 * ShortcutCollectionView reads the screen-size flag once and hands it to every ShortcutItem, which
 * picks a wide bordered image or a circular one and adds a caption of up to two lines. A click
 * goes back through onItemClick with the tile's position in shortcuts and the item itself. Two
 * previews render the section with ten sample cards and a single tile in its large-screen form.
 */
package com.dorrivan.kream.ui.search.entry

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.product.Card
import com.dorrivan.kream.models.product.CardContainer
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.captionStyle
import com.dorrivan.kream.ui.theme.headlineStyle
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.VerticalGrid
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.LargeScreenUtils
import app.ui.stable.toStableCardContainer
import search.item.SearchItem

@Composable
fun ShortcutCollectionView(
    container: SearchItem.ShortcutCollectionContainerItem,
    onItemClick: (Int, SearchItem.ShortcutItem) -> Unit
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
    ) {
        // The heading text comes from destinationUrl, and a null or empty value skips the heading
        // and its 12dp bottom gap entirely; the preview passes null, so it renders with no
        // heading.
        container?.destinationUrl?.takeIf { it.isNotEmpty() }?.let { title ->
            BasicText(
                text = title,
                modifier = Modifier.padding(bottom = 12.dp),
                style = headlineStyle().copy(color = KreamColors.textPrimary)
            )
        }
        
        // Read once per composition of the section and shared by every tile, so all tiles in one
        // grid use the same image variant.
        val isLargeScreen = LargeScreenUtils.isLargeScreen(LocalContext.current)
        // The column count is the same on both screen sizes; only the tile's image shape and scale
        // follow isLargeScreen.
        val columns = 5
        
        VerticalGrid(
            columns = columns,
            horizontalSpacing = 7.dp,
            verticalSpacing = 8.dp
        ) {
            // The index is the position in shortcuts, so entries that repeat, such as the
            // preview's two "Hermes" cards at 0 and 5, still report different indices.
            container.shortcuts.forEachIndexed { index, item ->
                ShortcutItem(
                    item = item,
                    onClick = { onItemClick(index, it) },
                    isLargeScreen = isLargeScreen
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ShortcutCollectionViewPreview() {
    // A base card with nulls and empty strings; each sample below copies it and changes only the
    // title.
    val card = Card(null, null, null, "", "", "", null, null)
    ShortcutCollectionView(
        container = SearchItem.ShortcutCollectionContainerItem(
            CardContainer(
            viewType = null,
            id = null,
            title = "추천 브랜드",
            description = "",
            items = listOf(
                card.copy(title = "Hermes"),
                card.copy(title = "Chanel"),
                card.copy(title = "Rolex"),
                card.copy(title = "Louis Vuitton"),
                card.copy(title = "Prada"),
                card.copy(title = "Hermes"),
                card.copy(title = "Chanel"),
                card.copy(title = "Rolex"),
                card.copy(title = "Louis Vuitton"),
                card.copy(title = "Prada")
            ),
            listDisplayType = null,
            destinationUrl = null
        ).toStableCardContainer(),
        ),
        onItemClick = { _, _ -> }
    )
}

@Composable
private fun ShortcutItem(
    item: SearchItem.ShortcutItem,
    onClick: (SearchItem.ShortcutItem) -> Unit,
    isLargeScreen: Boolean
) {
    // The whole column, image and caption together, is the tap target, and it passes back only the
    // item; the caller's lambda adds the index.
    Column(
        modifier = Modifier.clickableRipple {
            onClick(item)
        },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 대화면에서는 테두리가 있는 가로형 이미지, 그 외에는 원형 이미지
        if (isLargeScreen) {
            // A 2.0 ratio makes the image half as tall as the cell is wide, for example 50dp high
            // in a 100dp cell. The border, background and clip share the same 10dp rounded shape,
            // so the cropped image stays inside the drawn outline.
            KreamAsyncImage(
                model = item.cardTitle,
                modifier = Modifier
                    .aspectRatio(2.0f)
                    .border(BorderStroke(1.dp, KreamColors.paletteColor27), RoundedCornerShape(10.dp))
                    .background(KreamColors.paletteColor3, RoundedCornerShape(10.dp))
                    .clip(RoundedCornerShape(10.dp)),
                scale = ProductImageScale.Medium,
                contentScale = ContentScale.Crop
            )
        } else {
            // A 1.0 ratio gives a square that the clip turns into a circle, and the background
            // fills that circle wherever the image draws nothing.
            KreamAsyncImage(
                model = item.cardName,
                modifier = Modifier
                    .aspectRatio(1.0f)
                    .background(KreamColors.paletteColor3, CircleShape)
                    .clip(CircleShape),
                scale = ProductImageScale.Small,
                contentScale = ContentScale.Crop
            )
        }
        // A null caption becomes an empty string, so the text slot and its 6dp top padding are
        // still laid out; longer captions are cut to two centred lines ending in an ellipsis.
        BasicText(
            text = item.cardImageUrl ?: "",
            modifier = Modifier.padding(top = 6.dp),
            style = captionStyle().copy(color = KreamColors.textSecondary, textAlign = TextAlign.Center),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Preview(name = "대화면 아이템", showBackground = true)
@Composable
private fun ShortcutItemLargeScreen() {
    // Forces isLargeScreen to true so the wide bordered variant can be seen whatever the preview
    // device is.
    val card = Card(null, null, null, "", "", "Hermes", null, null)
    ShortcutItem(
        item = SearchItem.ShortcutItem(card),
        onClick = {},
        isLargeScreen = true
    )
}
