/*
 * Shows a trading chart guide in a modal bottom sheet. While the provider returns null the sheet
 * shows a progress indicator; otherwise it shows a header row with the guide's title and a close
 * button, followed by a scrolling bulleted list of the guide's items. The provider lambda is
 * called again at each use rather than read once, so each part reads the provider's current
 * result. The same onClose callback handles both the sheet's dismiss request and the header's
 * close button.
 */
package com.dorrivan.kream.ui.trading.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.trading.GuideItem
import com.dorrivan.kream.models.trading.TradingChartGuide
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.AppendItemProgressIndicator
import com.dorrivan.kream.ui.widget.compose.IconButtonResize
import com.dorrivan.kream.ui.widget.compose.TextLineIcon

@Preview
@Composable
private fun PreviewBottomTest() {
    KreamTheme {
        // The trailing empty lambda is onClose, so dismissing the preview sheet does nothing.
        TradingHelpBottomSheet(guideProvider = {
            TradingChartGuide(
                "제목",
                listOf(
                    GuideItem("가나다라마바사아자"),
                    GuideItem("차차차차차차차차차차"),
                    GuideItem("가나다라마바사아자"),
                )
            )
        }) {

        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TradingHelpBottomSheet(
    guideProvider: () -> TradingChartGuide?,
    onClose: () -> Unit
) {
    // The empty dragHandle lambda removes the default handle, and the content insets are limited
    // to the navigation bar so the list's bottom stays above it.
    ModalBottomSheet(onDismissRequest = onClose,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        dragHandle = {},
        contentWindowInsets = { WindowInsets.navigationBars }) {
        // A null guide is treated as still loading, so neither the header nor the list is drawn
        // until the provider returns a guide.
        if (guideProvider() == null) {
            AppendItemProgressIndicator()
        } else {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(start = 16.dp, end = 8.dp)
            ) {
                // The title is optional; when it is null the 60dp row holds only the close button
                // at its end.
                guideProvider()?.title?.also { title ->
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.CenterStart),
                        style = KreamTypography.titleMedium
                    )
                }
                IconButtonResize(
                    onClick = onClose,
                    size = 40.dp,
                    content = {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
                            contentDescription = null
                        )
                    },
                    modifier = Modifier.align(Alignment.CenterEnd)
                )
            }
            // If the guide has no items list, only the header row is shown.
            guideProvider()?.items?.apply {
                LazyColumn(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 20.dp)) {
                    // this@apply is needed because inside the LazyColumn block the plain receiver
                    // is the list scope, not the items list.
                    items(this@apply) { item ->
                        TextLineIcon(
                            text = item.displayValue,
                            icon = ImageVector.vectorResource(id = R.drawable.ic_bullet),
                            textStyle = KreamTypography.bodyMedium.copy(color = KreamColors.paletteColor3),
                            spacing = 6.dp
                        )
                        // Every item gets this gap, including the last, so the list ends with 8dp
                        // of space plus the 20dp bottom padding.
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
    }
}
