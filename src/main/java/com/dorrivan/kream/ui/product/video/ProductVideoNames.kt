/*
 * Re-exposes fields and getters of the video models, events, view model, fragment arguments and
 * subtitle blocks under second names, each a direct read with no conversion or default. The only
 * writes are the two KreamApp functions, which share one field for the video sound choice.
 */
package com.dorrivan.kream.ui.product.video

import app.subtitle.SrtBlock
import com.dorrivan.kream.KreamApp
import app.subtitle.SrtSub
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductVideo
import com.dorrivan.kream.models.product.ProductVideoExtended
import com.dorrivan.kream.models.product.RelatedProduct
import com.dorrivan.kream.ui.product.video.viewholder.RelatedProductItem

/*
 * The names the video screen (its view model, fragment and rows) reads the video models, events
 * and subtitles by, for the members they declare.
 */

val ProductVideoItem.itemId: Int get() = getItemId()
/**
 * The parsed and raw URLs come from separate getters, and neither falls back to the other here, so
 * a null from one says nothing of the other.
 */
val ProductVideoItem.parsedVideoUrl: String? get() = getParsedVideoUrl()
val ProductVideoItem.rawVideoUrl: String? get() = getRawVideoUrl()
val ProductVideoItem.resolvedCaptionUrl: String? get() = getResolvedCaptionUrl()
val ProductVideoItem.titleText: String? get() = getTitleText()

/**
 * ProductVideoExtended and ProductVideo both get titleValue, idValue and the URL names; which one
 * applies follows the receiver's static type.
 */
val ProductVideoExtended.titleValue: String? get() = title
val ProductVideoExtended.idValue: Int get() = id
val ProductVideoExtended.videoUrlValue: String? get() = videoUrl
val ProductVideoExtended.captionUrlValue: String? get() = captionUrl
val ProductVideoExtended.translatedCaptionUrlValue: String? get() = translatedCaptionUrl
val ProductVideoExtended.channelNameValue: String? get() = channelName
val ProductVideoExtended.channelThumbnailUrlValue: String? get() = channelThumbnailUrl
val ProductVideoExtended.channelDestinationUrlValue: String? get() = channelDestinationUrl
/**
 * The related products come as one nullable holder, and its list, read by itemsValue, is non-null
 * once the holder exists.
 */
val ProductVideoExtended.relatedProductsValue: RelatedProduct? get() = relatedProducts
val ProductVideoExtended.relatedVideosValue: List<ProductVideo>? get() = relatedVideos
val RelatedProduct.itemsValue: List<Product> get() = items

val ProductVideo.titleValue: String? get() = title
val ProductVideo.idValue: Int get() = id
val ProductVideo.videoUrlValue: String? get() = videoUrl
/**
 * The duration stays the string the model holds; nothing here parses it into a number.
 */
val ProductVideo.durationValue: String? get() = duration
val ProductVideo.captionUrlValue: String? get() = captionUrl
val ProductVideo.translatedCaptionUrlValue: String? get() = translatedCaptionUrl
val ProductVideo.channelNameValue: String? get() = channelName
val ProductVideo.channelThumbnailUrlValue: String? get() = channelThumbnailUrl
val ProductVideo.channelDestinationUrlValue: String? get() = channelDestinationUrl

val ProductVideoEvent.OpenExternalWeb.webUrl: String get() = url
val ProductVideoEvent.PlayNextVideo.videoItem: ProductVideoItem get() = item
val ProductVideoEvent.PlayNextVideo.isFullScreenEnabled: Boolean get() = fullScreen
val ProductVideoEvent.NavigateProductDetail.detailArgs get() = productDetailArgs
val ProductVideoEvent.NavigateProductVideo.videoItem: ProductVideoItem get() = item

val ProductVideoViewModel.isFullScreen: Boolean get() = fullScreen
val ProductVideoViewModel.productVideoList get() = productVideoListLiveData
/** The video shown now (the fragment's tracking reads it as the current item). */
val ProductVideoViewModel.currentItem: ProductVideoItem? get() = productVideoItemValue

/**
 * The blocks come as a Set, which rules out equal duplicates but by its type promises no iteration
 * order.
 */
val SrtSub.linesView: Set<SrtBlock> get() = lines
val SrtBlock.lineRangeValue get() = range
val SrtBlock.lineList: List<String> get() = lines

val ProductVideoFragmentArgs.videoNumber: Int get() = videoId
val ProductVideoFragmentArgs.fullScreenFlag: Boolean get() = isFullScreen

/** The player's sound choice, kept for the session in KreamApp.videoSoundOn (YoutubeController's accessors). */
fun KreamApp.isVideoSoundOn(): Boolean = videoSoundOn
/**
 * Writes the same field that isVideoSoundOn reads, so the next read on this KreamApp instance
 * returns this value.
 */
fun KreamApp.setVideoSoundOn(on: Boolean) {
    videoSoundOn = on
}

val RelatedProductItem.itemProduct: Product get() = product
