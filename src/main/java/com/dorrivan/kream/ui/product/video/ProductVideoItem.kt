package com.dorrivan.kream.ui.product.video

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.net.toUri
import com.dorrivan.kream.util.youtubeVideoId
import com.dorrivan.kream.util.nullIfBlank
import kotlinx.parcelize.Parcelize

/**
 * Every constructor field is written to the parcel, so the whole item can travel as an intent
 * extra.
 */
@Parcelize
@StabilityInferred(parameters = 1)
data class ProductVideoItem(
    private val title: String?,
    private val id: Int,
    private val videoUrl: String?,
    private val captionUrl: String?,
    private val translatedCaptionUrl: String?,
    private val channelName: String?,
    private val channelThumbnailUrl: String?,
    private val channelDestinationUrl: String?
) : Parcelable {
    fun getItemId() = id

    fun getDestinationUrl() = channelDestinationUrl

    fun getChannelTitle() = channelName

    fun getThumbnailUrl() = channelThumbnailUrl

    fun getTitleText() = title

    fun getRawVideoUrl(): String? = videoUrl

    // Null when the URL is missing or cannot be parsed
    fun getParsedVideoUrl() = videoUrl?.let {
        // Exceptions from toUri or getVideoId are swallowed, so a malformed URL and a failed
        // lookup both give null.
        runCatching {
            it.toUri().youtubeVideoId()
        }.getOrNull()
    }

    // Prefers the translated caption, falling back to the original one
    fun getResolvedCaptionUrl() = translatedCaptionUrl?.nullIfBlank()
        ?: captionUrl?.nullIfBlank()

    companion object {
        /** The form the video screen's view model builds it in (its names for the same fields). */
        operator fun invoke(
            title: String?,
            itemId: Int,
            rawVideoUrl: String?,
            coverImageUrl: String?,
            rawSubtitleUrl: String?,
            brandName: String?,
            thumbnailUrl: String?,
            previewUrl: String?,
        ) = ProductVideoItem(title, itemId, rawVideoUrl, coverImageUrl, rawSubtitleUrl, brandName, thumbnailUrl, previewUrl)

        /**
         * The older home feed's form (TodayFragment): the video by id with its text, video and
         * thumbnail addresses; its product, view type and aspect ratios have no place here.
         */
        operator fun invoke(
            id: Int,
            productId: Int?,
            viewType: String?,
            description: String?,
            videoAspectRatio: Float?,
            videoUri: String?,
            thumbnailUri: String?,
            thumbnailAspectRatio: Float?,
        ) = ProductVideoItem(description, id, videoUri, null, null, null, thumbnailUri, null)
    }

}
