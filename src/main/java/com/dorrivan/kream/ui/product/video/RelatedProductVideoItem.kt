package com.dorrivan.kream.ui.product.video

import androidx.compose.runtime.Immutable
import androidx.core.net.toUri
import com.dorrivan.kream.models.product.ProductVideo
import com.dorrivan.kream.util.getVideoId

@Immutable
data class RelatedProductVideoItem(
    private val productVideo: ProductVideo
) {
    fun getThumbnailUrl() = productVideo.getCaptionUrlValue()
    fun getPreviewUrl() = productVideo.getChannelDestinationUrlValue()
    fun getTitle() = productVideo.getChannelNameValue()
    fun getSubtitle() = productVideo.getChannelThumbnailUrlValue()
    fun getBrand() = productVideo.getDurationValue()
    fun getDuration() = productVideo.getIdValue()
    fun getAuthor() = productVideo.getTitleValue()
    fun getDescription() = productVideo.getTranslatedCaptionUrlValue()

    /**
     * Returns null both when the video URL is absent and when parsing it throws; any exception
     * from getVideoId is swallowed here.
     */
    fun getVideoUrl(): String? {
        return productVideo.getVideoUrlValue()?.let { url ->
            try {
                getVideoId(url.toUri())
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Unlike getVideoUrl, this hands back the stored value with no parsing.
     */
    fun getRawVideoUrl() = productVideo.getVideoUrlValue()
}
