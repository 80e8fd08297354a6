/*
 * Shows a trading guide in a bottom sheet, drawn with Compose inside a view-binding layout and fed
 * from the activity-scoped TradingChartViewModel. In onViewCreated the fragment sets Compose
 * content on the binding's composeView. That content collects the view model's Orbit state and
 * recomposes whenever it changes. While the guide is null, a progress indicator is the only thing
 * shown. Once a guide is present, a header with its optional title and a close button sits above a
 * lazy list of its items.
 */
package com.dorrivan.kream.ui.trading

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseComposeBottomsheetBinding
import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment
import com.dorrivan.kream.ui.theme.KreamBottomSheetTheme
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.AppendItemProgressIndicator
import com.dorrivan.kream.ui.widget.compose.IconButtonResize
import com.dorrivan.kream.ui.widget.compose.TextLineIcon
import org.orbitmvi.orbit.compose.collectAsState

class TradingHelpBottomSheet :
    BaseBottomSheetDialogFragment<BaseComposeBottomsheetBinding>(BaseComposeBottomsheetBinding::inflate) {
    /**
     * activityViewModels hands back the instance owned by the host activity, so this sheet reads
     * the same state the activity uses; the sheet itself only reads it and sends no intents.
     */
    val viewModel: TradingChartViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Calling super first keeps any setup the base class does in onViewCreated ahead of
        // building the Compose content on the binding.
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            // The by delegate reads the collected State, so every new state emitted by the view
            // model's container recomposes this content.
            val state by viewModel.collectAsState()
            val guide = state.guide
            KreamBottomSheetTheme {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null guide replaces the whole sheet body with the spinner, so no header or
                    // close button appears until a guide arrives.
                    if (guide == null) {
                        AppendItemProgressIndicator()
                    } else {
                        // The header is fixed at 60dp tall and both children are aligned to its
                        // vertical centre, with the title at the start edge and the close button
                        // at the end edge.
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .height(60.dp)
                                    .padding(start = 16.dp, end = 8.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            val title = guide.title
                            // Without a title the header is still drawn, holding only the close
                            // button.
                            if (title != null) {
                                Text(
                                    modifier = Modifier.align(Alignment.CenterStart),
                                    text = title,
                                    style = KreamTypography.title,
                                )
                            }
                            // The 40dp button calls the fragment's dismiss to close the sheet; its
                            // image has no content description.
                            IconButtonResize(
                                onClick = { dismiss() },
                                modifier = Modifier.align(Alignment.CenterEnd),
                                size = 40.dp,
                            ) {
                                Image(
                                    imageVector =
                                        ImageVector.vectorResource(
                                            R.drawable.ic_close,
                                        ),
                                    contentDescription = null,
                                )
                            }
                        }
                        val items = guide.items
                        // A null item list leaves just the header, with no empty list drawn.
                        if (items != null) {
                            LazyColumn(
                                modifier =
                                    Modifier.padding(
                                        start = 16.dp,
                                        end = 16.dp,
                                        bottom = 20.dp,
                                    ),
                            ) {
                                items(items) { item ->
                                    TextLineIcon(
                                        text = item.displayValue,
                                        icon =
                                            ImageVector.vectorResource(
                                                R.drawable.ic_guide_item,
                                            ),
                                        textStyle =
                                            KreamTypography.body.copy(color = KreamColors.paletteColor3),
                                        spacing = 6.dp,
                                    )
                                    // The spacer follows every item, including the last, so the
                                    // space below the final line is 8dp plus the list's 20dp
                                    // bottom padding, 28dp in all.
                                    Spacer(modifier = Modifier.height(8.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
