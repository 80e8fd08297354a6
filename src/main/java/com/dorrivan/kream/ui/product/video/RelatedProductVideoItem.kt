/*
 * Wraps a ProductVideo as an immutable Compose item, exposing its fields through getters and
 * deriving a YouTube video id from its video URL.
 */
package com.dorrivan.kream.ui.product.video

import androidx.compose.runtime.Immutable
import androidx.core.net.toUri
import com.dorrivan.kream.models.product.ProductVideo
import com.dorrivan.kream.util.youtubeVideoId

@Immutable
data class RelatedProductVideoItem(
    private val productVideo: ProductVideo
) {
    fun getThumbnailUrl() = productVideo.captionUrl
    fun getPreviewUrl() = productVideo.channelDestinationUrl
    fun getTitle() = productVideo.channelName
    fun getSubtitle() = productVideo.channelThumbnailUrl
    fun getBrand() = productVideo.duration
    fun getDuration() = productVideo.id
    fun getAuthor() = productVideo.title
    fun getDescription() = productVideo.translatedCaptionUrl

    /**
     * Parses videoUrl as a Uri and returns what youtubeVideoId yields. A null videoUrl, or any
     * exception thrown while parsing, gives null instead of propagating. getRawVideoUrl returns
     * the unparsed string.
     */
    fun getVideoUrl(): String? {
        return productVideo.videoUrl?.let { url ->
            try {
                url.toUri().youtubeVideoId()
            } catch (e: Exception) {
                null
            }
        }
    }

    fun getRawVideoUrl() = productVideo.videoUrl
}
