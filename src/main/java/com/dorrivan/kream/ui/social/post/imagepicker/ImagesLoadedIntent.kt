/*
 * Wraps the state update for a loaded image list as an Orbit sub-intent: run applies
 * ImagesLoadedStateReducer to the picker state through reduce.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import com.dorrivan.kream.usecase.social.MediaItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ImagesLoadedIntent(
    private val viewModel: ImagePickerViewModel,
    private val images: List<MediaItem>
) {
    suspend fun run(subIntent: SimpleSyntax<ImagePickerState, Any>) =
        subIntent.reduce(ImagesLoadedStateReducer(viewModel, images))
}
