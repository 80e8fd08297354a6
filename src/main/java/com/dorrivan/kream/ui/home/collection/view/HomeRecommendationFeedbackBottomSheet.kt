package com.dorrivan.kream.ui.home.collection.view

import android.os.Bundle
import android.view.View
import analytics.EventTracker
import app.ui.binding.BottomSheetDragHandleBinding
import com.dorrivan.kream.tracker.util.completeMenu
import com.dorrivan.kream.ui.theme.KreamBottomSheetTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.common.toTextDisplayItem
import com.dorrivan.kream.ui.home.collection.viewholder.ContextBannerProvider
import com.dorrivan.kream.ui.home.collection.viewholder.RecommendationContextBanner
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bodyTextStyle
import com.dorrivan.kream.ui.theme.AppColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView
import com.dorrivan.kream.ui.widget.compose.mapper.StableContextBanner
import com.dorrivan.kream.ui.widget.compose.mapper.StableRecommendationCollectionFeedback
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import app.ui.stable.toStableTextDisplayItem
import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
class HomeRecommendationFeedbackBottomSheet @Inject constructor() :
    Hilt_HomeRecommendationFeedbackBottomSheet<BottomSheetDragHandleBinding>(BottomSheetDragHandleBinding::inflate) {

    @Inject
    lateinit var eventTracker: EventTracker

    private lateinit var uiModel: RecommendationFeedbackUiModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments survive recreation, so the model is read again here each time. A sheet built
        // without newInstance has no model and fails fast.
        uiModel = requireArguments().getParcelable(UI_MODEL_KEY)
            ?: error("Required value was null.")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show drag handle.
        binding.dragHandle.isVisible = true

        // Set compose view.
        binding.composeView.setContent {
            KreamBottomSheetTheme {
                // The chosen reason is posted as a fragment result under TAG before logging and
                // dismissal, so the listener receives it even though the sheet closes right after.
                HomeRecommendationFeedbackBottomSheetEntry(
                    uiModel.feedback,
                    banner = uiModel.banner,
                    onSelect = { reason ->
                        setFragmentResult(
                            TAG,
                            bundleOf(
                                CONTAINER_ID_KEY to uiModel.containerId,
                                REASON_KEY to reason,
                                "productIdKey" to uiModel.feedback.parentId
                            )
                        )

                        val screenName = arguments?.getString("screenNameKey") ?: ""
                        eventTracker.completeMenu(
                            screenName,
                            uiModel.containerTitle,
                            uiModel.collectionTitle, uiModel.collectionId,
                            reason, uiModel.feedback.parentId
                        )

                        dismiss()
                    }
                )
            }
        }
    }

    companion object {
        /**
         * TAG is also the fragment-result request key, so listeners must register with this same
         * string.
         */
        const val TAG = "HomeRecommendationFeedbackBottomSheet"
        const val CONTAINER_ID_KEY = "containerIdKey"
        const val REASON_KEY = "reasonKey"
        const val UI_MODEL_KEY = "uiModelKey"

        fun newInstance(
            screenName: String,
            uiModel: RecommendationFeedbackUiModel
        ) = HomeRecommendationFeedbackBottomSheet().also {
            // The screen name goes under a literal key that onViewCreated reads back with the same
            // string. If it is missing, logging falls back to an empty name.
            it.arguments = bundleOf(
                "screenNameKey" to screenName,
                UI_MODEL_KEY to uiModel
            )
        }
    }
}

/**
 * Bottom sheet body: a title and description, the context banner, then one row per feedback
 * action. Tapping a row reports that action's string through onSelect.
 */
@Composable
internal fun HomeRecommendationFeedbackBottomSheetEntry(
    feedback: StableRecommendationCollectionFeedback,
    banner: StableContextBanner,
    onSelect: (String) -> Unit
) {
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // A null title or description becomes an empty Text. Its padding still applies, so the
            // layout spacing stays the same.
            Text(
                text = feedback.titleText.orEmpty(),
                modifier = Modifier.padding(bottom = 5.dp),
                style = KreamTypography.titleTextStyle.copy(
                    color = AppColors.textColor
                )
            )
            Text(
                text = feedback.descriptionText.orEmpty(),
                style = bodyTextStyle().copy(
                    color = AppColors.textColor
                )
            )
        }
        RecommendationContextBanner(
            modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 20.dp),
            contextBanner = { banner }
        )
        LazyColumn(
            modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 20.dp),
        ) {
            // When actions are null, the list is empty and only the header and banner are shown.
            val list = feedback.actionList ?: emptyList()
            items(list) { feedbackAction ->
                RecommendationFeedbackItem(
                    item = feedbackAction,
                    onSelect = onSelect
                )
            }
        }
    }
}

/**
 * limit = 1 renders the preview with only the first banner from ContextBannerProvider.
 */
@Preview(showBackground = true)
@Composable
private fun RecommendUserFeedbackBottomSheetPreview(
    @PreviewParameter(ContextBannerProvider::class, limit = 1)
    banner: StableContextBanner
) {
    HomeRecommendationFeedbackBottomSheetEntry(
        feedback = StableRecommendationCollectionFeedback(
            title = "Title",
            description = "Description",
            actions = persistentListOf(
                "Action1".toTextDisplayItem().toStableTextDisplayItem(),
                "Action2".toTextDisplayItem().toStableTextDisplayItem()
            )
        ),
        banner = banner,
        onSelect = {}
    )
}

@Composable
private fun RecommendationFeedbackItem(
    item: StableTextDisplayItem,
    onSelect: (String) -> Unit
) {
    Column {
        // Each row draws its divider above itself. So a divider separates the banner from the
        // first action, and none follows the last row.
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = AppColors.divider
        )
        // Clearing contentPadding removes the Button's default insets. The text's own 16dp
        // horizontal padding then lines up with the header. A null item action is still delivered,
        // as an empty string.
        Button(modifier = Modifier
            .height(54.dp),
            shape = RectangleShape,
            contentPadding = PaddingValues(),
            onClick = {
                val action = item.actionData ?: ""
                onSelect(action)
            }
        ) {
            TextDisplayItemView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                item = item,
                textStyle = KreamTypography.buttonTextStyle.copy(
                    color = AppColors.textColor
                )
            )
        }
    }
}
