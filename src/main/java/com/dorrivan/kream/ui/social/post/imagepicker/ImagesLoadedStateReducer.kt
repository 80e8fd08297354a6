/*
 * Reduces the picker state after images load and changes only showMultipleSelect. It is true just
 * for Image posts with at least one image, so an empty list or a non-Image post gives false.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.usecase.social.MediaItem
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class ImagesLoadedStateReducer(
    private val viewModel: ImagePickerViewModel,
    private val images: List<MediaItem>
) : (SimpleContext<ImagePickerState>) -> ImagePickerState {
    override fun invoke(state: SimpleContext<ImagePickerState>): ImagePickerState =
        state.state.copy(
            showMultipleSelect = if (viewModel.postType == PostType.Image) images.isNotEmpty()
                                 else false
        )
}
