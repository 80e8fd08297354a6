/*
 * Renders a settings screen from the view model's Orbit state: up to three description texts, a
 * divider, then a two-row radio choice bound to isKeepOnDeferred, with a primary button laid over
 * the list at the bottom of the Box. Tapping a row may call toggleKeepOnDeferred, and the button
 * calls onPrimaryAction. The screen keeps no state of its own, so what it shows changes only when
 * the view model emits new state.
 */
package com.dorrivan.kream.ui.setting.keepondeferred

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.CTAButton
import com.dorrivan.kream.ui.widget.compose.RadioTextView
import com.dorrivan.kream.ui.widget.compose.textDisplayItemView
import org.orbitmvi.orbit.compose.collectAsState
import app.ui.stable.toStableTextDisplayItem

@Composable
fun KeepOnDeferredScreen(viewModel: KeepOnDeferredViewModel) {
    // Each of these two lines subscribes to the state separately and reads only its own field.
    val descriptions = viewModel.collectAsState().value.descriptions
    val isKeepOnDeferred = viewModel.collectAsState().value.isKeepOnDeferred

    Box {
        LazyColumn(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize(),
            contentPadding = PaddingValues(top = 10.dp, bottom = 20.dp)
        ) {
            // Descriptions are placed by index, with 0 and 2 in body style and 1 in caption style.
            // getOrNull skips any index past the end, so a two-item list shows only the first two
            // texts and an empty list shows none.
            descriptions.getOrNull(0)?.let { description ->
                item {
                    textDisplayItemView(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                        item = description.toStableTextDisplayItem(),
                        textStyle = KreamTypography.body
                    )
                }
            }

            descriptions.getOrNull(1)?.let { description ->
                item {
                    textDisplayItemView(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                        item = description.toStableTextDisplayItem(),
                        textStyle = KreamTypography.caption
                    )
                }
            }

            descriptions.getOrNull(2)?.let { description ->
                item {
                    textDisplayItemView(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                        item = description.toStableTextDisplayItem(),
                        textStyle = KreamTypography.body
                    )
                }
            }

            // This divider is always emitted, even when no description is shown.
            item {
                Divider()
            }

            // Each option only toggles the setting when it is not the current one
            item {
                // isNewSubmission is a remember key, so the click lambda is rebuilt whenever the
                // setting changes; without it the lambda would keep the first value it captured.
                // For example, with isKeepOnDeferred true this row is unselected and a tap toggles
                // the setting to false; once it is false, further taps do nothing.
                val isNewSubmission = isKeepOnDeferred
                RadioTextView(
                    title = "미신청",
                    subTitle = "‘검수 불합격’ 처리되어 반송 주소로 상품이 반송됩니다",
                    isSelected = !isNewSubmission,
                    onSelect = remember(isNewSubmission, viewModel) {
                        {
                            if (isNewSubmission) viewModel.toggleKeepOnDeferred()
                        }
                    }
                )
            }

            item {
                Divider(modifier = Modifier.padding(horizontal = 16.dp))
            }

            item {
                // This row mirrors the one above: it is selected when isKeepOnDeferred is true and
                // toggles only from false.
                val isNewSubmission = isKeepOnDeferred
                RadioTextView(
                    title = "신청",
                    subTitle = "‘95점 합격’되어 창고보관 후, 판매입찰이 가능합니다.",
                    isSelected = isNewSubmission,
                    onSelect = remember(isNewSubmission, viewModel) {
                        {
                            if (!isNewSubmission) viewModel.toggleKeepOnDeferred()
                        }
                    }
                )
            }
        }

        // Keying remember on viewModel keeps the same click lambda across recompositions for as
        // long as the view model is unchanged.
        CTAButton(
            onClick = remember(viewModel) {
                { viewModel.onPrimaryAction() }
            },
            text = stringResource(R.string.keep_on_deferred_button),
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 10.dp,
                end = 16.dp,
                bottom = 10.dp
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(52.dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun KeepOnDeferredScreenPreview() {
    // The preview renders whatever state KeepOnDeferredPreviewViewModel exposes.
    KeepOnDeferredScreen(viewModel = KeepOnDeferredPreviewViewModel())
}
