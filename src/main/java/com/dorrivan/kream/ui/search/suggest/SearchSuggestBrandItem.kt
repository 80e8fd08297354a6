/*
 * Draws one brand suggestion as a full-width clickable row. Clicking the row sends the item's
 * query to onBrandSelected. The row shows the brand name on one line, a store icon for BrandStore,
 * and a trailing text label chosen by brand type. Two previews render a long BrandStore name and a
 * short one to show how the row lays out in each case.
 */
package com.dorrivan.kream.ui.search.suggest

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.BrandType
import com.dorrivan.kream.models.search.BrandSuggestItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import search.item.SearchItem

@Composable
fun SearchSuggestBrandItem(
    item: SearchItem.SuggestBrandItem,
    onBrandSelected: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableRipple {
                // Sends item.query, not the displayed name, so in the previews the callback gets
                // "Nik" even when the shown name is much longer.
                onBrandSelected(item.query)
            }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The inner row takes only the width left after the trailing label, so a long name shrinks
        // instead of pushing the label off the row.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight(1f, fill = false) the name uses only the width it needs, up to what is
            // left. A short name keeps the icon right beside it, and a long name is cut with an
            // ellipsis before the icon.
            BasicText(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(end = 2.dp),
                text = item.brandSuggestItem.name,
                style = KreamTypography.bodyStyle.copy(color = KreamColors.paletteColor3),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Only BrandStore gets the icon; Brand and any other type show the name alone.
            if (item.brandSuggestItem.brandType == BrandType.BrandStore) {
                Image(
                    painter = painterResource(R.drawable.ic_brand_store),
                    contentDescription = null,
                    modifier = Modifier.width(14.dp).height(14.dp)
                )
            }
        }
        // Label shown next to the name depends on the brand type
        when (item.brandSuggestItem.brandType) {
            // Types other than BrandStore and Brand map to null, so the let below draws no label
            // for them.
            BrandType.BrandStore -> R.string.brand_store
            BrandType.Brand -> R.string.brand
            else -> null
        }?.let {
                // The label sits outside the weighted row, so it keeps its full width, and it is
                // clipped rather than ellipsized.
                BasicText(
                    modifier = Modifier.padding(start = 4.dp),
                    text = stringResource(it),
                    style = KreamTypography.captionStyle.copy(color = KreamColors.paletteColor14),
                    overflow = TextOverflow.Clip,
                    maxLines = 1
                )
            }
    }
}

@Preview(showBackground = true)
@Composable
fun SearchSuggestBrandItemLongPreview() {
    // The repeated name is longer than one line, so this preview shows the ellipsis with the icon
    // and label still visible.
    val item = SearchItem.SuggestBrandItem(
        query = "Nik",
        brandSuggestItem = BrandSuggestItem(
            name = "NikeNikeNikeNikeNikeNikeNikeNikeNikeNikeNikeNike",
            brandType = BrandType.BrandStore
        )
    )
    // The empty lambda means clicks do nothing in the preview.
    SearchSuggestBrandItem(item) {

    }
}
@Preview(showBackground = true)
@Composable
fun SearchSuggestBrandItemShortPreview() {
    // A name shorter than the row shows the icon and label directly after the text.
    val item = SearchItem.SuggestBrandItem(
        query = "Nik",
        brandSuggestItem = BrandSuggestItem(
            name = "Nik",
            brandType = BrandType.BrandStore
        )
    )
    SearchSuggestBrandItem(item) {

    }
}
