/*
 * Renders a ranked list of search queries as two side-by-side columns, with an optional header row
 * above them. A tap on any row passes that row's item to the caller's callback. TrendQueryView
 * lays out the header, splits the card items in order between a left and a right column, and draws
 * each row with RankItem. The preview feeds it twenty sample cards.
 */
package com.dorrivan.kream.ui.search.entry

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.product.Card
import com.dorrivan.kream.models.product.CardContainer
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.headerSubtitle
import com.dorrivan.kream.ui.theme.headerTitle
import com.dorrivan.kream.ui.theme.rankBadge
import com.dorrivan.kream.ui.theme.rankSubtitle
import com.dorrivan.kream.ui.theme.rankTitle
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import kotlin.math.ceil
import search.item.SearchItem
import app.ui.stable.toStableCardContainer

/**
 * Holds no state of its own and redraws everything from header. Items read down the left column
 * first, then down the right column, in cardItems order.
 */
@Composable
fun TrendQueryView(
    header: SearchItem.RankingContainerItem,
    onItemClick: (SearchItem.RankItem) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
            .fillMaxWidth()
    ) {
        // The header row appears only when destinationUrl is non-null and non-empty. That string
        // is the large left text. header.title, shown as empty when null, is pushed to the right
        // edge by the weighted Spacer.
        header.destinationUrl?.takeIf { it.isNotEmpty() }?.let {
            Row(
                modifier = Modifier.padding(bottom = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BasicText(
                    text = it,
                    style = headerTitle.copy(color = KreamColors.paletteColor3)
                )
                Spacer(Modifier.weight(1f))
                BasicText(
                    text = header.title.orEmpty(),
                    style = headerSubtitle.copy(color = KreamColors.paletteColor14)
                )
            }
        }
        Row {
            // The first half of the ranking goes into the left column, the rest into the right one
            val half = ceil(header.cardItems.size.div(2.0)).toInt()
            // Both columns have weight 1f, so they share the width equally. With 5 items, half =
            // ceil(2.5) = 3: indexes 0 to 2 go left and 3 to 4 go right. With no items, half is 0
            // and both columns stay empty.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 6.dp)
            ) {
                header.cardItems.forEachIndexed { index, item ->
                    if (index < half)
                        RankItem(item = item, onClick = onItemClick)
                }
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 6.dp)
            ) {
                // Each column walks the whole list but emits only its share. Because this test is
                // the exact complement of the left one, every item appears exactly once.
                header.cardItems.forEachIndexed { index, item ->
                    if (index >= half)
                        RankItem(item = item, onClick = onItemClick)
                }
            }
        }
    }
}

/**
 * Draws one tappable row: the rank text, then cardDestinationUrl on a single line, then an
 * optional badge taken from cardName.
 */
@Composable
private fun RankItem(
    item: SearchItem.RankItem,
    onClick: (SearchItem.RankItem) -> Unit
) {
    // clickableRipple comes before padding in the chain, so the touch and ripple area also covers
    // the 10dp vertical padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableRipple(onClick = { onClick(item) })
            .padding(top = 10.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicText(
            text = item.rankItem,
            style = rankTitle.copy(color = KreamColors.paletteColor3)
        )
        // With weight(1f, false), this text takes only as much width as it needs, up to the space
        // left over. The unweighted badge is measured first and keeps its full width, while long
        // text here is cut with an ellipsis.
        BasicText(
            text = item.cardDestinationUrl.orEmpty(),
            modifier = Modifier
                .weight(1f, false)
                .padding(start = 6.dp),
            style = rankSubtitle.copy(color = KreamColors.paletteColor3),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The badge is skipped when cardName is null or empty, so the row then ends with the text.
        item.cardName?.takeIf { it.isNotEmpty() }?.let {
            BasicText(
                text = it,
                modifier = Modifier.padding(start = 6.dp),
                style = rankBadge.copy(color = KreamColors.paletteColor90)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TrendQueryViewPreview() {
    // A Card with every field null serves as the base. Each copy below sets a title, and a few
    // also set a description.
    val tempCard = Card(null, null, null, null, null, null, null, null)
    val trendCardItems = listOf(
        tempCard.copy(title = "나이키", description = "NEW"),
        tempCard.copy(title = "반팔"),
        tempCard.copy(title = "스투시"),
        tempCard.copy(title = "아디다스"),
        tempCard.copy(title = "아식스"),
        tempCard.copy(title = "에어포스", description = "NEW"),
        tempCard.copy(title = "조던"),
        tempCard.copy(title = "키링"),
        tempCard.copy(title = "슈프림"),
        tempCard.copy(title = "Supreme 23SS"),
        tempCard.copy(title = "젠틀 몬스터", description = "NEW"),
        tempCard.copy(title = "조던1"),
        tempCard.copy(title = "샤넬"),
        tempCard.copy(title = "살로몬", description = "NEW"),
        tempCard.copy(title = "뉴발란스"),
        tempCard.copy(title = "아더에러"),
        tempCard.copy(title = "크록스", description = "NEW"),
        tempCard.copy(title = "jersey"),
        tempCard.copy(title = "스투시 반팔"),
        tempCard.copy(title = "백팩")
    )
    val cardContainer = CardContainer(
        viewType = null, id = null, title = "인기 검색어",
        description = "08.01 10:00 기준", items = trendCardItems, listDisplayType = null, destinationUrl = null
    )
    // Uses a no-op click handler, since the preview only shows the layout.
    TrendQueryView(
        header = SearchItem.RankingContainerItem(cardContainer.toStableCardContainer()),
        onItemClick = {}
    )
}
