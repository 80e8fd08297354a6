/*
 * Renders a block of suggested search tags: an optional heading taken from the container item's
 * destinationUrl, then a wrapping row of bubble buttons, one for each tag. A tap reports the tag's
 * index in the list together with the tag itself through the callback. A preview builds a sample
 * container from blank cards.
 */
package com.dorrivan.kream.ui.search.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.ui.stable.toStableCardContainer

import com.dorrivan.kream.models.product.Card
import com.dorrivan.kream.models.product.CardContainer
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.titleTextStyle
import com.dorrivan.kream.ui.widget.compose.BubbleButton
import com.dorrivan.kream.ui.widget.compose.BubbleStyle

import search.item.SearchItem

/**
 * The opt-in is required because FlowRow belongs to the experimental layout API.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun SuggestQueryView(
    tagContainerItem: SearchItem.TagContainerItem,
    onSuggestionSelected: (Int, SearchItem.TagItem) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading appears only when destinationUrl is non-null and non-empty; otherwise
        // nothing is drawn, including its 12dp bottom gap.
        tagContainerItem.destinationUrl?.takeIf { it.isNotEmpty() }?.let { title ->
            BasicText(
                text = title,
                modifier = Modifier
                    .padding(
                        bottom = 12.dp
                    ),
                style = titleTextStyle().copy(color = KreamColors.paletteColor20)
            )
        }

        // Buttons wrap onto new lines when the width runs out; horizontal gaps are 8dp, while
        // vertical gaps come from each button's 12dp bottom padding.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The index passed to the callback is the tag's position in tags; a null cardName
            // gives an empty label but the button still responds to taps.
            tagContainerItem.tags.forEachIndexed { index, tagItem ->
                BubbleButton(
                    text = tagItem.cardName ?: "",
                    style = BubbleStyle.GRAY_LINE_FILLED,
                    modifier = Modifier.padding(bottom = 12.dp),
                    onClick = {
                        onSuggestionSelected(index, tagItem)
                    }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SuggestQueryViewPreview() {
    // All eight constructor arguments are null, so each copy below sets only its title.
    val defaultCard = Card(null, null, null, null, null, null, null, null)
    val cards = listOf(
        defaultCard.copy(title = "사카이"),
        defaultCard.copy(title = "카이카이키키"),
        defaultCard.copy(title = "레고"),
        defaultCard.copy(title = "셀린느"),
        defaultCard.copy(title = "에르메스애플워치"),
        defaultCard.copy(title = "일이삼사오육칠팔")
    )

    SuggestQueryView(SearchItem.TagContainerItem(CardContainer(null, null, "추천 검색어", "", cards, null, null).toStableCardContainer())) {
            // Selections are ignored in the preview.
            _, _ ->
    }
}
