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
                    uiModel.readFeedback(),
                    bannerAlias = uiModel.banner,
                    isFeedback = { reason ->
                        setFragmentResult(
                            TAG,
                            bundleOf(
                                CONTAINER_ID_KEY to uiModel.readContainerId(),
                                REASON_KEY to reason,
                                "productIdKey" to uiModel.readFeedback().parentId
                            )
                        )

                        val screenName = arguments?.getString("screenNameKey") ?: ""
                        eventTracker.completeMenu(
                            screenName,
                            uiModel.readContainerTitle(),
                            uiModel.collectionTitle, uiModel.collectionId,
                            reason, uiModel.readFeedback().parentId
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
