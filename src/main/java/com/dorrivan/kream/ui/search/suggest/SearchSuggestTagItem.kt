/*
 * A single tappable suggest row for a hashtag, with no state of its own. The tag text fills the
 * row's free width, and a post-count label follows at the end only when one is given. A tap goes
 * straight to onTagSelected, so the caller decides what choosing the tag does.
 */
package com.dorrivan.kream.ui.search.suggest

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.util.removeHashPrefix
import search.item.SearchItem

/**
 * Written from its caller (SearchSuggestScreen) in the form of the other suggest rows: the tag with
 * its hash and, at the end, its post count; a tap is handed to onTagSelected.
 */
@Composable
fun SearchSuggestTagItem(
    item: SearchItem.SuggestTagItem,
    onTagSelected: () -> Unit
) {
    // The ripple click comes before the padding, so the 16dp padding is part of the touch target
    // and the whole row reacts to a tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableRipple(onClick = onTagSelected)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the tag take only the width left after the count, so a long tag
        // ellipsizes on one line instead of pushing the count off. The tag's prefix is stripped
        // before one "#" is added, so a tag stored with its hash does not show two; a null result
        // leaves just "#".
        BasicText(
            modifier = Modifier.weight(1f),
            text = "#" + item.hashTagSuggestItem.tag.removeHashPrefix().orEmpty(),
            style = KreamTypography.bodyStyle.copy(color = KreamColors.paletteColor3),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // When counterDisplay is null, neither the label nor its 4dp start gap is laid out.
        item.hashTagSuggestItem.counterDisplay?.let {
            BasicText(
                modifier = Modifier.padding(start = 4.dp),
                text = it,
                style = KreamTypography.captionStyle.copy(color = KreamColors.paletteColor14),
                maxLines = 1
            )
        }
    }
}
