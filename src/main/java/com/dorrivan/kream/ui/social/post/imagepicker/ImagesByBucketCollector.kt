/*
 * Collects the media loaded for a bucket and turns a success into adapter items for the picker. It
 * may first clear the selection, then runs ImagesLoadedIntent to update state. It then maps each
 * media item to a MediaAdapterItem, stores that same list instance in the view model, and passes
 * it on as a success result. Failures are logged, and cancellation failures also go through
 * handleError.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import analytics.AnalyticsLogger
import com.dorrivan.kream.usecase.social.MediaItem
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2
import org.orbitmvi.orbit.syntax.simple.intent
import java.util.concurrent.CancellationException

class ImagesByBucketCollector(
    private val viewModel: ImagePickerViewModel,
    private val multiSelect: Boolean
) : FlowCollector<Result<List<MediaItem>>> {
    override suspend fun emit(value: Result<List<MediaItem>>) {
        value.onSuccess { images->
            Logger2.log(":::: loaded")
            // The selection is cleared only when this collector was built for multi-select but the
            // view model is no longer in multi-select mode.
            if (!viewModel.isMultiSelect && multiSelect) {
                viewModel.clearSelectionOf()
            }
            viewModel.intent { ImagesLoadedIntent(viewModel, images).run(this) }
            val result = viewModel.getMediaResultOf()
            result.r(Result.success(images
            .map {
                // map each media item to an adapter item, keeping its selection index
                val uri = it.uriNonNull
                val mediaItem =
                    viewModel.selectedImages.firstOrNull { it.uri == uri }
                MediaAdapterItem(uri,
                    mediaItem?.selectedIndex,
                    duration = it.durationOrNull,
                    width = it.widthOrNull,
                    height = it.heightOrNull)
            }
            .toMutableList()
            .apply {
                viewModel.setMediaItemsOf(this)
            }))
        }
        value.onFailure {
            Logger2.e(it)
            if (it is CancellationException) {
                fromException(it).handleError()
            } else {
                AnalyticsLogger.logException(it)
            }
        }
    }
}
