/*
 * Builds the exhibition list's paging adapter from one delegate per ExhibitionUiModel subtype,
 * each pairing an inflater with a binder, and rows are diffed by plain equality. The constructor's
 * callbacks are captured by the binders, so clicks and scroll targets flow back to the screen that
 * created the adapter. Some delegates also pass a view-type lambda taking the item, the whole list
 * and the position. The two video row types keep per-holder player state across binds, and
 * getSpanSize maps each row to a grid span through ExhibitionSpanProvider.
 */
package com.dorrivan.kream.ui.exhibition

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import app.ui.binding.ComposeViewBinding
import app.ui.binding.ConstraintRecyclerBinding
import app.ui.binding.ImageMapBinding
import app.ui.binding.KicksFeedBinding
import app.ui.binding.ShimmerImageBinding
import app.ui.binding.ShimmerRootBinding
import app.ui.binding.ShimmerTextBinding2
import app.ui.binding.VideoPlayerBinding
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PrismPlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import kotlinx.collections.immutable.ImmutableList
import kotlin.jvm.internal.Ref

/**
 * The exhibition's list as ExhibitionFragment builds it (written from the fragment's call and the
 * folder's row pieces, which do each row's work): a row for each ExhibitionUiModel the paging source
 * makes, the loading rows first. ExhibitionAdapter.kt is another version's adapter (README).
 */
class ExhibitionAdapter(
    onClickCommunity: (String) -> Unit,
    onClickButtonAction: (ButtonActionType, String?, ImmutableList<ButtonActionParameter>?) -> Unit,
    onClickProduct: (Int, Product) -> Unit,
    onClickWish: (Int, Product) -> Unit,
    onClickCategory: (Product) -> Unit,
    onScrollDestinationItem: (Int, Int, Int) -> Unit,
    getPlayer: ExhibitionVideoView.PlayerProvider,
    lifecycle: Lifecycle,
    pageName: String,
) : PagingDataAdapterDelegate<ExhibitionUiModel>(
    ItemComparatorDiffCallback { oldItem, newItem -> oldItem == newItem },
    adapterDelegateViewBinding<ExhibitionUiModel.LoadingImageUiModel, ExhibitionUiModel, ShimmerImageBinding>(ShimmerImageInflater) {},
    adapterDelegateViewBinding<ExhibitionUiModel.ImageUiModel, ExhibitionUiModel, ImageMapBinding>(ImageMapInflater, { item, items, position -> ImageUiModelViewType(item, items, position) }) {
        // The binder is applied to the holder inside its delegate block, and taps in the image map
        // are passed to onClickCommunity.
        ExhibitionImageMapBinder(onClickCommunity)(this)
    },
    adapterDelegateViewBinding<ExhibitionUiModel.LoadingProductHeaderUiModel, ExhibitionUiModel, ShimmerTextBinding2>(ShimmerTextInflater) {},
    adapterDelegateViewBinding<ExhibitionUiModel.ProductHeaderUiModel, ExhibitionUiModel, ComposeViewBinding>(ExhibitionComposeBindingFactory) {
        // Product headers get no callbacks, so their binder needs only the holder.
        ExhibitionProductHeaderBinder(this)
    },
    adapterDelegateViewBinding<ExhibitionUiModel.LoadingProductUiModel, ExhibitionUiModel, ShimmerRootBinding>(ShimmerRootInflater, { item, items, position -> LoadingProductUiModelViewType(item, items, position) }) {},
    adapterDelegateViewBinding<ExhibitionUiModel.ProductUiModel, ExhibitionUiModel, ComposeViewBinding>(ExhibitionProductInflater) {
        // Long clicks do nothing here. The wish lambda reads bindingAdapterPosition when it is
        // called, so it reports the row's position at tap time rather than at bind time.
        ExhibitionProductBinder(
            onClick = onClickProduct,
            onLongClick = { _, _ -> },
            onSideAction = { product -> onClickWish(bindingAdapterPosition, product) },
        )(this)
    },
    adapterDelegateViewBinding<ExhibitionUiModel.YoutubeUiModel, ExhibitionUiModel, VideoPlayerBinding>(
        { inflater, parent -> VideoPlayerBinding.inflate(inflater, parent, false) }
    ) {
        // The player view follows the screen's lifecycle; a ready player cues the row's video.
        var player: YouTubePlayer? = null
        // The player view is registered as an observer of the screen's lifecycle, so it receives
        // the screen's lifecycle events.
        lifecycle.addObserver(binding.youTubePlayerView)
        binding.youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Keeping the ready player lets later binds cue at once. Until onReady runs,
                // player is null and the cue in onBind is skipped.
                player = youTubePlayer
                // onReady cues whatever item the holder has when the player becomes ready, so a
                // bind that ran earlier is still honoured. A null id cues nothing.
                item.getYoutubeId()?.let { youTubePlayer.cueVideo(it, 0f) }
            }
        })
        // A recycled holder whose player is already ready cues the new item's video from 0 seconds
        // on each bind.
        onBind { item.getYoutubeId()?.let { player?.cueVideo(it, 0f) } }
    },
    adapterDelegateViewBinding<ExhibitionUiModel.ExhibitionsUiModel, ExhibitionUiModel, ComposeViewBinding>(ComposeViewInflater) {
        // Rows of other exhibitions also send their clicks to onClickCommunity.
        ExhibitionAdapterBind(onClickCommunity)(this)
    },
    adapterDelegateViewBinding<ExhibitionUiModel.TabUiModel, ExhibitionUiModel, ConstraintRecyclerBinding>(ExhibitionRecyclerBindingFactory) {
        // The tab row reports scroll targets through onScrollDestinationItem, with the three Ints
        // passed through unchanged.
        ExhibitionTabBinder(onScrollDestinationItem)(this)
    },
    adapterDelegateViewBinding<ExhibitionUiModel.VideoUiModel, ExhibitionUiModel, KicksFeedBinding>(KicksFeedInflater, { item, items, position -> VideoUiModelViewType(item, items, position) }) {
        // The Ref is shared by the start action and the listener, and the listener reads element
        // only when an event arrives, so it sees the view that the start action sets later.
        val videoView = Ref.ObjectRef<ExhibitionVideoView?>()
        val players = object : ExhibitionVideoView.PlayerFactory {
            // Every player request is forwarded to the provider given to the adapter, keyed by the
            // source id.
            override fun createPlayer(sourceId: String): PrismPlayer = getPlayer.getPlayer(sourceId)
        }
        onBind {
            // Orientation is read on each bind. A new listener and a new start action are built
            // every time, then run at once through the trailing ().
            ExhibitionVideoStartAction(
                this,
                LargeScreenUtils.isLandscape(binding.root.resources.configuration),
                videoView,
                players,
                pageName,
                ExhibitionAdapterVideoListener(binding.imageView) { videoView.element },
            )()
        }
    },
    adapterDelegateViewBinding<ExhibitionUiModel.WarningUiModel, ExhibitionUiModel, ComposeViewBinding>(ExhibitionComposeBindingFactoryAlt) {
        ExhibitionWarningBind(this)
    },
    adapterDelegateViewBinding<ExhibitionUiModel.ButtonGroupUiModel, ExhibitionUiModel, ComposeViewBinding>(ExhibitionButtonGroupInflater) {
        // Button actions are forwarded unchanged to onClickButtonAction.
        ExhibitionButtonGroupBinder { type, value, parameters -> onClickButtonAction(type, value, parameters) }(this)
    },
    adapterDelegateViewBinding<ExhibitionUiModel.DescriptionUiModel, ExhibitionUiModel, ComposeViewBinding>(ExhibitionDescriptionInflater, { item, items, position -> DescriptionUiModelViewType(item, items, position) }) {
        ExhibitionDescriptionBinder(this)
    },
    adapterDelegateViewBinding<ExhibitionUiModel.ImageTitleUiModel, ExhibitionUiModel, ComposeViewBinding>(ExhibitionImageTitleInflater, { item, items, position -> ImageTitleUiModelViewType(item, items, position) }) {
        ExhibitionImageTitleBinder(this)
    },
    adapterDelegateViewBinding<ExhibitionUiModel.ImagesUiModel, ExhibitionUiModel, ComposeViewBinding>(ExhibitionImagesInflater, { item, items, position -> ImagesUiModelViewType(item, items, position) }) {
        // Image rows are built from the item's image list, with fixed spacing between images.
        ExhibitionImagesBinder(this)
    },
    adapterDelegateViewBinding<ExhibitionUiModel.SpacingUiModel, ExhibitionUiModel, ComposeViewBinding>(ExhibitionSpacingInflater, { item, items, position -> SpacingUiModelViewType(item, items, position) }) {
        ExhibitionSpacingBinder(this)
    },
    adapterDelegateViewBinding<ExhibitionUiModel.TagListUiModel, ExhibitionUiModel, ComposeViewBinding>(ExhibitionTagListInflater, { item, items, position -> TagListUiModelViewType(item, items, position) }) {
        ExhibitionTagListBinder(this)
    },
    adapterDelegateViewBinding<ExhibitionUiModel.PeriodUiModel, ExhibitionUiModel, ComposeViewBinding>(ExhibitionComposeBindingFactory, { item, items, position -> PeriodUiModelViewType(item, items, position) }) {
        // Period rows share ExhibitionComposeBindingFactory with product headers but have their
        // own view-type lambda.
        ExhibitionPeriodBinder(this)
    },
) {
    /** A row's width in the grid's columns: full rows take them all, products one (ExhibitionSpanProvider). */
    fun getSpanSize(position: Int, spanCount: Int): Int = ExhibitionSpanProvider(peek(position), spanCount)
}

/**
 * A video row's player events: playing hides the row's cover image; an error shows it again, and a
 * tap on it loads the video once more (as the video row's listener does).
 */
class ExhibitionAdapterVideoListener(
    private val cover: View,
    private val videoView: () -> ExhibitionVideoView?,
) : EventListener {
    /**
     * Only PLAYING and ERROR change the cover. Other states leave it as it was, so after an error
     * it stays visible until playback reaches PLAYING.
     */
    override fun onStateChanged(state: PrismPlayer.State) {
        when (state) {
            PrismPlayer.State.PLAYING -> cover.isVisible = false
            PrismPlayer.State.ERROR -> {
                cover.isVisible = true
                // videoView() is read at tap time, and a null view makes the tap do nothing. Once
                // set, the listener stays on the cover even after PLAYING hides it.
                cover.setOnClickListener { videoView()?.reapplyVodSource() }
            }
            else -> {}
        }
    }
}
