/*
 * Renders the placeholder shown in the saved list when it has nothing to show: a centered caption
 * above an outlined button, with both texts read from string resources in a SavedItem.EmptyItem.
 * Tapping the button does not navigate here. It passes the item's buttonActionUri to the caller's
 * onClick, so whoever builds the item decides the action.
 */
package com.dorrivan.kream.ui.saved.view

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.saved.SavedItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography

@Preview(showBackground = true)
@Composable
fun PreviewSavedEmptyItem() {
    // The preview passes Uri.EMPTY, and its onClick ignores the Uri, so only the layout and the
    // texts matter here.
    SavedEmptyItem(
        item = SavedItem.EmptyItem(
            titleResId = R.string.emptySavedTitle,
            buttonResId = R.string.emptySavedButton,
            buttonActionUri = Uri.EMPTY
        ),
        onClick = {}
    )
}

/**
 * The caller's modifier starts the Column's chain, so anything it adds comes before the full-width
 * sizing and the 16dp/60dp padding.
 */
@Composable
fun SavedEmptyItem(
    modifier: Modifier = Modifier,
    item: SavedItem.EmptyItem,
    onClick: (Uri) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 60.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BasicText(
            text = stringResource(id = item.titleResId),
            style = KreamTypography.caption.copy(color = KreamColors.paletteColor18)
        )
        // The click lambda is remembered with onClick and item as keys. Recomposition reuses the
        // same instance, and a new one is built only when either key changes. Because item is a
        // key, a new item sends its own Uri and not the previous one's.
        OutlinedButton(
            modifier = Modifier
                .padding(top = 12.dp)
                .height(30.dp),
            onClick = remember(onClick, item) {
                {
                    onClick(item.buttonActionUri)
                }
            },
            shape = RoundedCornerShape(10.dp),
            border = BorderStroke(1.dp, KreamColors.paletteColor3),
            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 7.dp)
        ) {
            Text(
                text = stringResource(id = item.buttonResId),
                style = KreamTypography.button.copy(color = KreamColors.paletteColor3)
            )
        }
    }
}
