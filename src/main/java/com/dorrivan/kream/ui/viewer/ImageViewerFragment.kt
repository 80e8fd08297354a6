/*
 * Shows a paged, zoomable image set in Compose. The fragment builds ImageViewerScreen from the
 * view model's arguments and state and sends page changes back, which update the subtitle.
 */
package com.dorrivan.kream.ui.viewer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.theme.KreamTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.toImmutableList
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Pages through images with zoom (ImageViewerScreen), opened with ImageViewerFragmentArgs or as a
 * child through [newInstance] (written from its callers and the viewer's pieces).
 */
@AndroidEntryPoint
class ImageViewerFragment : Hilt_ImageViewerFragment<ComposeViewBinding>(ComposeViewBinding::inflate) {
    companion object {
        fun newInstance(imageUrls: List<String>, position: Int) = ImageViewerFragment().apply {
            // The list becomes an array because the arguments hold an array, and position is the
            // page shown first.
            arguments = ImageViewerFragmentArgs(imageUrls.toTypedArray(), position).toBundle()
        }
    }

    override val pageName: String get() = ""

    /**
     * Reads the same arguments from its SavedStateHandle, so both launch paths give it the images
     * and start page.
     */
    private val viewModel: ImageViewerViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            KreamTheme {
                val state = viewModel.collectAsState().value
                // Images and the first page come from the fixed arguments, and only the title and
                // subtitle come from the changing state.
                ImageViewerScreen(
                    title = state.title.orEmpty(),
                    subtitle = state.subTitle.orEmpty(),
                    images = viewModel.args.imageUrlsKey.toList().toImmutableList(),
                    initialPage = viewModel.args.positionKey,
                    onPageChanged = { viewModel.onPageChanged(it) },
                    onBackClick = { goBack() },
                )
            }
        }
    }
}
