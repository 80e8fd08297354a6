/*
 * Backs a product video screen that plays one selected video in a YouTube player and lists the
 * channel, related products and related videos beside it. A product id goes to the videos use
 * case, and each result is mapped into list items. The same mapping picks the selected video and
 * the next video to auto-play, and starts the subtitle download. Choosing a selected item builds a
 * fresh player controller bound to it. That controller shows subtitle lines for the current
 * second, reports unplayable videos, and moves to the next video when one ends. Screen changes
 * leave as orbit side effects.
 */
package com.dorrivan.kream.ui.product.video

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductVideoExtended
import com.dorrivan.kream.services.cs.NotifyIssueParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.product.video.viewholder.RelatedVideoItem
import com.dorrivan.kream.usecase.cs.PostCsNotifyUseCase
import com.dorrivan.kream.usecase.product.GetVideosUseCase
import com.dorrivan.kream.usecase.product.ProductSaver
import com.dorrivan.kream.util.FileUtils
import com.dorrivan.kream.util.floatSecondsToMillis
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import subtitle.SrtParser
import app.subtitle.SrtSub
import analytics.EventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import logging.Logger2

/**
 * View model with no orbit state (Unit), emitting ProductVideoEvent side effects; tracking calls
 * are delegated to the injected EventTracker.
 */
@HiltViewModel
class ProductVideoViewModel @Inject constructor(
    private val getVideosUseCase: GetVideosUseCase,
    private val postCsNotifyUseCase: PostCsNotifyUseCase,
    private val cacheProductUseCase: ProductSaver,
    private val eventTracker: EventTracker,
) : BaseViewModel<Unit, ProductVideoEvent>(), EventTracker by eventTracker {

    /**
     * Replaced each time the selected item is mapped, so callers must read it again after a new
     * selection and not keep an old instance.
     */
    var player: YoutubeController? = null

    // Next related video, played when the current one ends.
    private var currentItem: ProductVideoItem? = null
    /**
     * Set by the player's full-screen callbacks and by showVideo, then passed along with
     * PlayNextVideo so the next video opens in the same mode.
     */
    var fullScreen = false

    private val selectedItemLiveData = MutableLiveData<ProductVideoItem>()
    /**
     * The mapping block runs for each new selected item while this LiveData is observed, builds a
     * new controller closed over that item, and passes the item through unchanged.
     */
    val productVideoItemLiveData = selectedItemLiveData.map { videoItem ->
        player = object : YoutubeController() {
            override fun onYouTubePlayerExitFullScreen() {
                super.onYouTubePlayerExitFullScreen()
                fullScreen = false
                intent { postSideEffect(ProductVideoEvent.ExitFullScreen) }
            }

            override fun onYouTubePlayerEnterFullScreen() {
                super.onYouTubePlayerEnterFullScreen()
                fullScreen = true
                intent { postSideEffect(ProductVideoEvent.EnterFullScreen) }
            }

            // Called for every playback tick; it rewrites the subtitle text from the parsed SRT
            // cues whose time range holds the current position.
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                super.onCurrentSecond(youTubePlayer, second)
                val subtitleTime = second.floatSecondsToMillis
                // Example: if three cues cover the current time, only the last two in list order
                // are shown, separated by a newline. If none match, the text becomes an empty
                // string. If no subtitle is loaded, the text is left unchanged.
                subtitleLiveData.value?.linesView
                    ?.filter { it.lineRangeValue.contains(subtitleTime) }
                    ?.takeLast(2)
                    ?.joinToString("\n") {
                        it.lineList.joinToString("\n")
                    }
                    ?.let { subtitle ->
                        mutableSubtitleText.value = subtitle
                    }
            }

            // The video loads only once the player is ready, and only if the item has a parsed
            // URL.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                videoItem.parsedVideoUrl?.let { loadVideo(url = it) }
            }

            override fun onError(
                youTubePlayer: YouTubePlayer,
                error: PlayerConstants.PlayerError
            ) {
                super.onError(youTubePlayer, error)
                Logger2.log(error.toString())
                // Only "not found" and "not embeddable" errors are reported to customer service,
                // keyed by the item id; other errors are just logged.
                when (error) {
                    PlayerConstants.PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER,
                    PlayerConstants.PlayerError.VIDEO_NOT_FOUND -> {
                        postCsNotifyUseCase.execute(
                            NotifyIssueParam(uniqueKey = "video-${videoItem.itemId}")
                        ).launchIn(viewModelScope)
                    }
                    else -> {}
                }
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                super.onStateChange(youTubePlayer, state)
                when (state) {
                    PlayerConstants.PlayerState.ENDED -> {
                        // Ended videos are recorded so the related-video list and the next pick
                        // skip them when the list is mapped again.
                        seenVideoIds.add(videoItem.itemId)
                        // With no next related video, playback stops here and no event is posted.
                        if (currentItem == null) {
                            stopPlayback()
                            return
                        }
                        intent { postSideEffect(ProductVideoEvent.PlayNextVideo(currentItem!!, fullScreen)) }
                    }
                    else -> {}
                }
            }
        }
        videoItem
    }
    private val extendedResultLiveData = MutableLiveData<Result<ProductVideoExtended>>()
    private val subtitleMutableLiveData = MutableLiveData<SrtSub?>()
    val subtitleLiveData: LiveData<SrtSub?>
        get() = subtitleMutableLiveData
    private val mutableSubtitleText = MutableLiveData<String?>()
    val subtitleText: LiveData<String?>
        get() = mutableSubtitleText
    /**
     * Ids of every video that ended while this view model lived; nothing removes them.
     */
    private val seenVideoIds = mutableSetOf<Int>()

    /**
     * The mapping block fills the selected item, next item and subtitles as side effects before
     * building the list, so it must be observed for any of these to happen. A failed result gives
     * an empty list.
     */
    val productVideoListLiveData = extendedResultLiveData.map { result ->
        val listItems = mutableListOf<ProductVideoListItem>()
        if (result.isSuccess) {
            val product = result.getOrThrow()
            // When the screen was opened by id only, the fetched product itself becomes the
            // selected item. An item passed to showVideo is kept as is.
            if (productVideoItemValue == null) {
                selectedItemLiveData.value = ProductVideoItem(
                    title = product.titleValue,
                    itemId = product.idValue,
                    rawVideoUrl = product.videoUrlValue,
                    coverImageUrl = product.captionUrlValue,
                    rawSubtitleUrl = product.translatedCaptionUrlValue,
                    brandName = product.channelNameValue,
                    thumbnailUrl = product.channelThumbnailUrlValue,
                    previewUrl = product.channelDestinationUrlValue
                )
            }
            val selectedItem = productVideoItemValue
            // Subtitles are fetched from the product only when the selected item has no resolved
            // caption URL; the translated caption is preferred over the original.
            if (selectedItem?.resolvedCaptionUrl == null) {
                val context = KreamApp.instance.applicationContext
                parseSubTitle(
                    context = context,
                    subtitle = product.translatedCaptionUrlValue ?: product.captionUrlValue
                )
            }
            listItems.add(
                ProductVideoListItem.VideoChannelItem(
                    title = product.titleValue,
                    brandUrl = product.channelThumbnailUrlValue,
                    brandName = product.channelNameValue
                )
            )
            // The related products row appears only when the product has at least one related
            // item.
            product.relatedProductsValue
                ?.takeIf { data -> data.itemsValue.isNotEmpty() }
                ?.let { data ->
                    listItems.add(ProductVideoListItem.RelatedProductItem(data))
                }
            product.relatedVideosValue?.let { videos ->
                val filteredVideos = videos.filter { it.idValue !in seenVideoIds}
                // The first unseen related video becomes the one auto-played on end; with none
                // left it is null.
                currentItem = filteredVideos.firstOrNull()?.let { valueCur ->
                    ProductVideoItem(
                        title = valueCur.titleValue,
                        itemId = valueCur.idValue,
                        rawVideoUrl = valueCur.videoUrlValue,
                        coverImageUrl = valueCur.captionUrlValue,
                        rawSubtitleUrl = valueCur.translatedCaptionUrlValue,
                        brandName = valueCur.channelNameValue,
                        thumbnailUrl = valueCur.channelThumbnailUrlValue,
                        previewUrl = valueCur.channelDestinationUrlValue
                    )
                }
                if (filteredVideos.isNotEmpty()) {
                    listItems.add(ProductVideoListItem.RelatedVideoItem(filteredVideos))
                }
            }
        }
        listItems
    }

    /**
     * Reads the mapped LiveData, so it is null until the selected item has passed through the
     * mapping above.
     */
    val productVideoItemValue: ProductVideoItem?
        get() = productVideoItemLiveData.value

    override fun initialState() {
        onViewReady()
    }

    fun pausePlayer() {
        player?.suspendPlayer()
    }

    fun playPlayer() {
        player?.resumePlayer()
    }

    fun onViewReady() = Unit

    /**
     * Opening with a given item shows it at once and fetches its details. With null, only videoId
     * is fetched and the item comes from the response.
     */
    fun showVideo(currentItem: ProductVideoItem?, videoId: Int, isFullScreen: Boolean) {
        // Cleared so a previous video's next item cannot be played before the new response picks a
        // fresh one.
        this.currentItem = null
        this.fullScreen = isFullScreen
        currentItem?.let { item ->
            selectedItemLiveData.value = item
            requestProductVideoExtended(item.itemId)
        } ?: requestProductVideoExtended(id = videoId)
    }

    fun navigateProductDetail(productId: Int) = intent {
        val params = ProductDetailArgs.DefaultArgs(productId = productId, source = "video")
        postSideEffect(ProductVideoEvent.NavigateProductDetail(arg = params))
    }

    /**
     * Builds a video item from the tapped related-video row and asks the screen to open it.
     */
    fun navigateProductVideo(item: RelatedVideoItem) = intent {
        val params = with(item) {
            ProductVideoItem(
                title = title,
                itemId = sortOrder,
                rawVideoUrl = videoUrl,
                coverImageUrl = coverImageUrl,
                rawSubtitleUrl = caption,
                brandName = brandName,
                thumbnailUrl = thumbnailUrl,
                previewUrl = previewUrl
            )
        }
        postSideEffect(ProductVideoEvent.NavigateProductVideo(params))
    }

    fun openYoutubeVideoLink() = intent {
        val rawUrl = productVideoItemValue?.rawVideoUrl
        // Blank or missing URLs post no event.
        val url = rawUrl?.takeIf { it.isNotBlank() } ?: return@intent
        postSideEffect(ProductVideoEvent.OpenExternalWeb(url = url))
    }

    /**
     * Empty or null input clears the subtitle at once. Otherwise the file is downloaded to a temp
     * file and parsed on the IO dispatcher, and the result, or null on any exception, is posted
     * back.
     */
    fun parseSubTitle(
        context: Context,
        subtitle: String? = productVideoItemValue!!.resolvedCaptionUrl
    ) {
        subtitle?.takeIf { it.isNotEmpty() }?.let {
            viewModelScope.launch(Dispatchers.IO) {
                val parsedSubtitle = try {
                    FileUtils.isSubtitleDirEmpty(context)
                    val tempFile = FileUtils.createSubtitleTempFile(context)
                    tempFile?.let { file ->
                        FileUtils.downloadFile(file, it)
                        SrtParser().parse(file)
                    }
                } catch (exception: Exception) {
                    Logger2.error(exception)
                    null
                }
                // postValue is used because this runs off the main thread.
                subtitleMutableLiveData.postValue(parsedSubtitle)
            }
        } ?: run {
            subtitleMutableLiveData.value = null
        }
    }

    fun releasePlayer() {
        player?.resetPlayback()
    }

    /**
     * Every emitted result replaces the last one and drives the list mapping again. Collection
     * stops when viewModelScope is cancelled.
     */
    fun requestProductVideoExtended(id: Int) {
        viewModelScope.launch {
            getVideosUseCase.execute(id).collect { result ->
                extendedResultLiveData.value = result
            }
        }
    }

    fun cacheProduct(product: Product) {
        cacheProductUseCase.save(product)
    }
}
