/*
 * Renders a horizontally scrolling strip of round shortcut tiles for a social feed item, each tile
 * an image with an optional title below it. The container lays out the item's shortcuts in one
 * scrolling row and hands each one to ShortcutHorizontalView, passing the same click callback
 * down. Within a tile, the image and the title share one interaction source, so pressing anywhere
 * on the column shows a ripple on both while the column itself draws no indication. A tap reports
 * the shortcut's destination link and its title as plain text. The previews render sample data.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.ui.stable.toStableTextDisplayItem

import com.dorrivan.kream.models.social.Shortcut
import com.dorrivan.kream.ui.common.createTextDisplayItem
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.textDisplayItemView
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication
import com.dorrivan.kream.ui.widget.compose.viewUtil.toComposeColor
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.toCharSequence

@Composable
fun ShortcutHorizontalContainerView(
    item: SocialItem.ShortcutItem2,
    onShortcutClick: (link: String, value: String?) -> Unit
) {

    // The padding comes after horizontalScroll, so the 16dp edge insets belong to the scrolled
    // content and move with the tiles instead of staying fixed at the viewport edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Tiles keep list order and are spaced 16dp apart, and an empty list leaves only the
        // padded, empty row.
        for (shortcut in item.shortcuts) {
            ShortcutHorizontalView(shortcut = shortcut, onShortcutClick = onShortcutClick)
        }
    }

}

/**
 * The third title is long so the preview shows how text behaves inside a 66dp-wide tile, while the
 * empty-string and null arguments leave the other shortcut fields blank.
 */
@Preview(showBackground = true)
@Composable
fun ShortcutHorizontalContainerViewPreview() {
    ShortcutHorizontalContainerView(
        item = SocialItem.ShortcutItem2(
            mutableListOf(
                Shortcut(
                    createTextDisplayItem("데일리챌린지", "#333333", 2),
                    "",
                    null,
                    null
                ),
                Shortcut(
                    createTextDisplayItem("#다크룸", "#333333", 2),
                    "",
                    null,
                    null
                ),
                Shortcut(
                    createTextDisplayItem(
                        "#다크룸다크룸다크룸다크룸다크룸",
                        "#333333",
                        2
                    ),
                    "",
                    null,
                    null
                ),
                Shortcut(
                    createTextDisplayItem("#스타일픽", "#333333", 2),
                    "",
                    null,
                    null
                ),
                Shortcut(
                    createTextDisplayItem("##스타일픽", "#333333", 2),
                    "",
                    null,
                    null
                )
            )
        ),
        onShortcutClick = { _, _ -> }
    )
}

/**
 * Lays out one tile as a 66dp column with the image on top and the title under it, and the whole
 * column handles the click.
 */
@Composable
fun ShortcutHorizontalView(
    shortcut: Shortcut,
    onShortcutClick: (link: String, value: String?) -> Unit
) {
    // Shared by the image and the title so both show the ripple when the tile is pressed
    val interactionSource = remember { MutableInteractionSource() }
    // Leaving the radius and color unspecified lets the ripple take its size from the bounds it is
    // drawn in and its color from the theme defaults.
    val ripple = rememberRipple(bounded = true, radius = Dp.Unspecified, color = Color.Unspecified)
    Column(
        modifier = Modifier
            .width(66.dp)
            .clickableNonIndication(interactionSource = interactionSource) {
                // A tap only calls onShortcutClick when destinationUrlValue is non-null, so a
                // shortcut without a link ignores taps. The value argument is null when the tile
                // has no title.
                shortcut.destinationUrlValue?.let {
                    onShortcutClick(it, shortcut.titleValue?.toCharSequence()?.toString())
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // read but not used
        LocalIndication.current

        // With a 66dp size and 33dp corners the rounded clip is a full circle, so the ripple drawn
        // right after it stays circular. After that the fill color and the circle clip are applied
        // to the image.
        KreamAsyncImage(
            shortcut.backgroundUrlValue,
            modifier = Modifier
                .size(66.dp)
                .clip(RoundedCornerShape(33.dp))
                .indication(interactionSource, ripple)
                .aspectRatio(1f)
                .background(
                    shortcut.backgroundColorValue?.let {
                        // When the shortcut gives no background color, paletteColor45 fills the
                        // circle behind the image.
                        it.toComposeColor()
                    } ?: KreamColors.instance.paletteColor45, CircleShape
                )
                .clip(CircleShape),
            scale = ProductImageScale.Small,
            contentScale = ContentScale.Crop
        )

        // When there is no title, the tile shows only the image, and its 4dp top padding and
        // shared ripple are skipped too.
        shortcut.titleValue?.let {
            textDisplayItemView(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .indication(
                        interactionSource = interactionSource,
                        indication = ripple
                    ),

                item = it.toStableTextDisplayItem(),
                typography = KreamTypography.textStyle.copy(textAlign = TextAlign.Center)
            )
        }

    }
}


/**
 * Previews a single tile on its own with a short title and a click callback that does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun ShortcutHorizontalViewPreview() {
    ShortcutHorizontalView(shortcut = Shortcut(
        titleValue = createTextDisplayItem(
            "#스타일픽",
            "#333333",
            2
        ), "", null, null
    ),
        onShortcutClick = { _, _ -> }
    )
}
