/*
 * Renders a titled section of link rows. ProductDisplayTitleLinksView draws a heading, then one
 * ProductDisplayLinkItemView per LinkDisplayItem, and passes the same click callback down to every
 * row. Each row shows its title and an optional value. When the item has a non-empty URL, the row
 * also gets an arrow and a ripple click that hands that URL to the callback. The previews supply
 * fixed sample items.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.LinkDisplayItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ProductDisplayLinkItemView(
    item: LinkDisplayItem,
    onLinkClick: (String) -> Unit
) {
    // A null URL and an empty URL both count as having no link. This one flag decides both the
    // click handler and the arrow icon, so the two always appear together.
    val hasLink = !item.url.isNullOrEmpty()
    // Only rows with a link are clickable
    val clickableModifier = if (hasLink) {
        Modifier.clickableRipple {
            // hasLink already rules out null, so the empty-string fallback only satisfies the
            // nullable type.
            onLinkClick(item.url ?: "")
        }
    } else {
        Modifier
    }

    // The row has a fixed height of 48dp, and the click modifier is applied to the whole row, so
    // the entire row is the touch target.
    Row(
        modifier = Modifier.height(48.dp).then(clickableModifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title fill the leftover width, which pushes the value and the arrow
        // to the row's end.
        Text(
            text = item.title,
            modifier = Modifier.weight(1f),
            style = KreamTypography.body.copy(color = KreamColors.paletteColor3)
        )

        // The value text is skipped when it is null or empty, so the title can take that space.
        if (!item.value.isNullOrEmpty()) {
            Text(
                text = item.value ?: "",
                style = KreamTypography.body.copy(color = KreamColors.secondaryText)
            )
        }

        if (hasLink) {
            Image(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ProductDisplayLinkItemViewPreview() {
    ProductDisplayLinkItemView(
        item = LinkDisplayItem("상품번호", "268888", "url"),
        onLinkClick = {}
    )
}

@Composable
fun ProductDisplayTitleLinksView(
    title: String,
    items: ImmutableList<LinkDisplayItem>,
    onLinkClick: (String) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 16.dp),
            style = KreamTypography.subtitle.copy(color = KreamColors.paletteColor3)
        )

        // An empty list shows only the title text, with no rows below it.
        if (items.isNotEmpty()) {
            items.forEach { item ->
                ProductDisplayLinkItemView(item, onLinkClick)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ProductDisplayTitleLinksViewPreview() {
    val items = listOf(
        LinkDisplayItem("상품번호", "268888", "url"),
        LinkDisplayItem("상품번호", "268888", "url"),
        LinkDisplayItem("상품번호", "268888", "url")
    ).toImmutableList()
    ProductDisplayTitleLinksView(
        title = "유의사항",
        items = items,
        onLinkClick = {}
    )
}
