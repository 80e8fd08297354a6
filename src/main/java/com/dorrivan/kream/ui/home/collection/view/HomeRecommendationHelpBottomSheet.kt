package com.dorrivan.kream.ui.home.collection.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ui.binding.BottomSheetDragHandleBinding
import com.dorrivan.kream.models.home.RecommendationCollectionHelp
import com.dorrivan.kream.ui.theme.KreamBottomSheetTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nt.a_2
import kotlinx.collections.immutable.ImmutableList

@AndroidEntryPoint
class HomeRecommendationHelpBottomSheet @Inject constructor() :
    Hilt_HomeRecommendationHelpBottomSheet<BottomSheetDragHandleBinding>(BottomSheetDragHandleBinding::inflate) {

    private lateinit var helpItems: ImmutableList<RecommendationCollectionHelp>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The list must be passed in arguments under HELP_KEY. Without it the sheet fails in
        // onCreate instead of showing nothing.
        helpItems = requireArguments().getParcelableArrayList<RecommendationCollectionHelp>(
            HELP_KEY
        )?.let {
            a_2.i0(it)
        } ?: error("Required value was null.")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set compose view.
        binding.composeView.setContent {
            KreamBottomSheetTheme {
                HomeRecommendationHelpBottomSheetEntry(
                    helpItems = helpItems,
                    onFinish = { dismiss() }
                )
            }
        }
    }

    companion object {
        const val HELP_KEY = "helpKey"

        fun newInstance(helpItems: ImmutableList<RecommendationCollectionHelp>) =
            HomeRecommendationHelpBottomSheet().also {
                // The items are stored under HELP_KEY so onCreate can rebuild them after
                // recreation. Both sides must keep the same key.
                it.arguments = bundleOf(HELP_KEY to helpItems.toList())
            }
    }
}
