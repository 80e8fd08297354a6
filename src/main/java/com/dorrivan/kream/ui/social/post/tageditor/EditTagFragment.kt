/*
 * Screen for attaching product tags to the media picked for a post. Images page horizontally in
 * one list, and a video plays through a PrismPlayer; the tags chosen so far appear in a second
 * list built from EditTagViewModel state. The activity-scoped PostViewModel supplies the post
 * type, media, aspect ratio and edit id. A result from the search selection screen adds a tag to
 * the visible image or to the video, and Done writes the tagged images back to PostViewModel. The
 * player is created in onCreate, attached in onViewCreated, detached in onDestroyView and released
 * in onDestroy.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.toSpannable
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.tracker.util.sendProductTagEvent
import com.dorrivan.kream.ui.social.post.AspectRatio
import com.dorrivan.kream.ui.social.post.PostViewModel
import com.dorrivan.kream.ui.social.post.imagepicker.PostMediaItem
import com.dorrivan.kream.ui.widget.DotIndicatorDecoration
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingDelegate
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.PartialDividerItemDecoration
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.navigateSafe
import com.dorrivan.kream.util.pxToDp
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToastResource
import com.dorrivan.kream.util.toNumberString
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.load
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.PrismPlayerFactory
import com.naver.prismplayer.UrlSource
import com.naver.prismplayer.MediaRequest
import com.naver.prismplayer.MediaSource
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PrismPlayer
import dagger.hilt.android.AndroidEntryPoint
import databinding.ItemEditTagEmptyBinding
import databinding.ItemEditTagImageBinding
import app.ui.binding.RoundedItemBinding
import com.dorrivan.kream.databinding.EditTagFragmentBinding
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class EditTagFragment : Hilt_EditTagFragment<EditTagFragmentBinding>(EditTagFragmentBinding::inflate) {
    override val isUsingBinding get() = true

    /**
     * Returns the same string as getEventName, so the page name and the product tag event carry
     * the same value.
     */
    override val pageName: String
        get() = getEventName()

    fun onLoginResult() {
        openMainActivity()
    }

    fun getEventName(): String = "style_product_tag"

    /**
     * Shared with the other screens of the post flow through the activity, so media, flags and the
     * mute state survive moving between them; viewModel below is scoped to this fragment only.
     */
    private val postViewModel: PostViewModel by activityViewModels()
    private val viewModel: EditTagViewModel by viewModels()
    /**
     * Created only for Video posts and nulled in onDestroy, so every use goes through safe calls.
     */
    private var player: PrismPlayer? = null
    /**
     * Draws the page dots on the image list; the mediaItems observer adds it only when there is
     * more than one item.
     */
    private val tagDecoration = DotIndicatorDecoration(
        indicatorRadius = dpIntToPx(4)
    )
    /**
     * Dividers are drawn only next to product rows, never around the single empty row.
     */
    private val tagItemDecoration =
        PartialDividerItemDecoration<EditTagItem>({ it is EditTagItem.ProductItem })
    /**
     * Lazy so that one instance exists, which lets the mediaItems observer remove and re-add the
     * same listener on each emission.
     */
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // While a snap is still settling, no item may be fully visible and this
                    // returns -1, so the thumbnail is only updated once a page sits fully in view.
                    val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (position != -1) setIndicator(position)
                }
            }
        }
    }
    /**
     * Both adapters are assigned in onViewCreated; touching them before that throws.
     */
    private lateinit var adapter: ListAdapterDelegate<PostMediaItem>
    private lateinit var tagItemsAdapter: ListAdapterDelegate<EditTagItem>
    /**
     * ERROR shows a toast and leaves the screen; FINISHED seeks to the start and plays again, so
     * the video loops for as long as the screen is open.
     */
    private val playerListener = object : EventListener {
        override fun onStateChanged(state: PrismPlayer.State) {
            when (state) {
                PrismPlayer.State.ERROR -> {
                    showToastResource(R.string.video_play_error)
                    goBack()
                }
                PrismPlayer.State.FINISHED -> {
                    player?.also {
                        it.seekTo(0L)
                        it.play()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * All sizes are in dp until converted. Example, 360x640 dp and one image: 599dp is 640 or
     * less, so the height is 360dp; with several images it is 360+30. Landscape 640x360 dp, one
     * image: 984dp exceeds 360, so the height is 360-(240+104)=16dp.
     */
    private fun updateListHeight(newConfig: Configuration) {
        val widthAspectRatio = newConfig.screenWidthDp * 1.375f + 104f
        val heightHeightRatio = newConfig.screenHeightDp.toFloat()
        val listHeight = if (heightHeightRatio - (widthAspectRatio - (if (viewModel.selectedImages.size > 1) 30 else 0)) < 0) {
            val expectedWidth =
                newConfig.screenWidthDp * .375f + 104f - (if (viewModel.selectedImages.size > 1) 30 else 0)
            // This branch runs when the screen is too short for the width-based size, so the
            // height is derived from the screen height instead.
            dpIntToPx((newConfig.screenHeightDp.toFloat() - expectedWidth).toInt())
        } else {
            dpIntToPx(newConfig.screenWidthDp + (if (viewModel.selectedImages.size > 1) 30 else 0))
        }
        Timber.d(":::: onConfigurationChanged $listHeight")
        // The heights are in px here, after dpIntToPx.
        binding.list.updateLayoutParams<ViewGroup.LayoutParams> {
            height = listHeight

        }
        binding.spacer.updateLayoutParams<ViewGroup.LayoutParams> {
            // The spacer drops the extra 30dp added for more than one image, so it matches the
            // page area without it.
            height = listHeight - (if (viewModel.selectedImages.size > 1) dpIntToPx(30) else 0)
        }
    }


    /**
     * onConfigurationChanged is only called when the activity handles the change itself, so the
     * view is not rebuilt and the list height must be recomputed here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateListHeight(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so that a result sent while this screen is in the back stack is
        // still delivered. doOnLayout waits until the list is laid out, so the visible position
        // below is valid.
        setFragmentResultListener("SearchSelectionFragment") { _, bundle ->
            binding.list.doOnLayout {
                val product = bundle.getParcelable<Product>("product_key")
                val productId = bundle.getInt("productIdKey")
                when (postViewModel.postType) {
                    PostType.Image -> {
                        val position =
                            (binding.list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        // The tag goes to the first fully visible page; if none is fully visible,
                        // the result is dropped.
                        if (position != -1) viewModel.addTag(position, product, productId)
                    }
                    PostType.Video -> {
                        // A video has one media item, so no position is passed.
                        viewModel.addTag(product = product, productId = productId)
                    }
                    else -> {
                    }
                }
            }
        }
        // onViewCreated also creates the player if it is missing; a view rebuilt from the back
        // stack reuses this instance, because only onDestroy releases it.
        if (postViewModel.postType == PostType.Video && player == null) {
            player = PrismPlayerFactory.create()
        }
    }

    override fun onDestroy() {
        // Runs after onDestroyView has already removed the listener and detached the view, so
        // release is the last step.
        if (postViewModel.postType == PostType.Video) {
            player?.release()
            player = null
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        if (postViewModel.postType == PostType.Video) {
            // Done in onDestroyView because the listener touches views, and the player outlives
            // the view.
            player?.removeEventListener(playerListener)
            binding.player.detachPlayer()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    /**
     * Returns the delegate for image pages. When baseLength is non-null, it is applied as a px
     * width to each page root; the image itself is loaded from the item uri on every bind.
     */
    fun imageViewHolder(baseLength: Int?, aspectRatio: AspectRatio?): AdapterDelegate<List<PostMediaItem>> =
        BindingDelegate<PostMediaItem.ImageItem, PostMediaItem, ItemEditTagImageBinding>(
            { layoutInflater, parent ->
                ItemEditTagImageBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is PostMediaItem.ImageItem },
            { holder ->
                holder.binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                    // Set in the holder setup block, so it is applied once per holder rather than
                    // on each bind.
                    if (baseLength != null) width = baseLength
                }
                // The picked image, as the folder's image binder shows it.
                holder.onBind { holder.binding.imageView.load(holder.item.uri) }
            },
            { parent -> LayoutInflater.from(parent.context) }
        )

    override fun onResume() {
        super.onResume()
        // The isBusy flag doubles as the mute state: volume 0 when set, 1 otherwise, matching the
        // toggle in onViewCreated.
        player?.setVolume(if (postViewModel.isBusy) 0f else 1f)
        player?.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be initialized before the adapters below read its baseLength and
        // aspectRatio.
        viewModel.initialize(
            isEdit = postViewModel.editPostId != null,
            requestAspectRatio = postViewModel.aspectRatio,
            images = postViewModel.selectedMedia,
            productId = postViewModel.sourceId
        )
        // Uses the current configuration, since onConfigurationChanged only fires on later
        // changes.
        updateListHeight(resources.configuration)
        // When baseLength is null, the list width is used, and it is read at this point in
        // onViewCreated.
        adapter = ListAdapterDelegate(ItemComparatorDiffCallback<PostMediaItem> { old, new -> old == new },
            imageViewHolder(
                viewModel.baseLength ?: binding.list.width, viewModel.aspectRatio
            )
        )
        // Holds either one row per tagged product or a single empty row; the state observer
        // chooses which.
        tagItemsAdapter = ListAdapterDelegate(ItemComparatorDiffCallback<EditTagItem> { old, new -> old == new },
            // 상품태그
            BindingDelegate<EditTagItem.ProductItem, EditTagItem, RoundedItemBinding>(
                { layoutInflater, parent ->
                    RoundedItemBinding.inflate(layoutInflater, parent, false)
                },
                { item, _, _ -> item is EditTagItem.ProductItem },
                { holder ->
                    holder.binding.iconImage.run {
                        setOnClickListener {
                            // Reads holder.item at click time, so a recycled holder removes the
                            // tag it currently shows.
                            viewModel.removeTag((holder.item).productTag)
                        }
                    }
                    holder.setOnRecycled { }
                    // The tagged product, as the folder's product binder shows it.
                    holder.onBind {
                        val product = holder.item.productTag.product
                        // The first image URL is used, with a placeholder while it loads or when
                        // there is none.
                        holder.binding.image.load(product?.imageUrls?.firstOrNull(), R.drawable.product_placeholder)
                        holder.binding.mainText.text = product?.name
                        // formatWon is given "-" as its fallback text for the price.
                        holder.binding.subText.text = product?.categoryPrice.formatWon("-")
                    }
                },
                { parent -> LayoutInflater.from(parent.context) }
            ),
            // empty
            BindingDelegate<EditTagItem.EmptyItem, EditTagItem, ItemEditTagEmptyBinding>(
                { layoutInflater, parent ->
                    ItemEditTagEmptyBinding.inflate(layoutInflater, parent, false)
                },
                { item, _, _ -> item is EditTagItem.EmptyItem },
                { },
                { parent -> LayoutInflater.from(parent.context) }
            )
        )
        toolbarBinding.toolbar.run {
            inflateMenu(R.menu.menu_edit_tag)
            menu.findItem(R.id.action_done)?.let {
                // Makes the whole Done title bold by spanning it from 0 to its length.
                it.title = menu.findItem(R.id.action_done)?.title?.toSpannable()?.apply {
                    setSpan(
                        StyleSpan(
                            Typeface.BOLD
                        ), 0, length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            setNavigationIcon(R.drawable.ic_arrow_back)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_done) {
                    // Done is refused above 20 tags, but the add button refuses at 20 or more, so
                    // a user can finish with exactly 20 tags and cannot add a 21st. Example: at
                    // tagCount 20 the button shows the toast, while Done proceeds.
                    if (viewModel.tagCount > 20) {
                        showToastResource(R.string.product_tag_limit)
                    } else {
                        sendProductTagEvent(postViewModel, getEventName(), viewModel.tagCount.toNumberString())
                        // Writes the edited images back before leaving, so the next screen sees
                        // the tags.
                        postViewModel.updateSelectedMedia(viewModel.selectedImages)
                        if (postViewModel.editPostId != null) {
                            goBack()
                        } else {
                            // New posts go on to the write screen; when either view model asks for
                            // it, the stack is popped up to and including post_navigation.
                            this.findNavController().navigateSafe(
                                EditTagFragmentDirections.actionToPostWrite(),
                                if (postViewModel.isPopUpRequired || viewModel.isPopUpRequired) {
                                    NavOptions.Builder().setPopUpTo(R.id.post_navigation, true).build()
                                } else {
                                    null
                                }
                            )
                        }
                    }
                }
                // Always consumes the click, whichever item was tapped.
                true
            }
        }
        binding.list.run {
            // With no item animator, notifyItemChanged rebinds a page without the default change
            // animation; PagerSnapHelper makes each fling settle on one page.
            itemAnimator = null
            adapter = this@EditTagFragment.adapter
            PagerSnapHelper().attachToRecyclerView(this)
        }
        binding.relatedList.run {
            adapter = tagItemsAdapter
            addItemDecoration(tagItemDecoration)
        }
        // The thumbnail shows only for images; the mute button and the controls show only for
        // video.
        binding.thumbnail.setVisibleOrGone(postViewModel.postType == PostType.Image)
        binding.image.setVisibleOrGone(postViewModel.postType == PostType.Video)
        binding.controls.setVisibleOrGone(postViewModel.postType == PostType.Video)
        if (postViewModel.postType == PostType.Video) {
            if (player == null) {
                player = PrismPlayerFactory.create()
            }
            // The selected state of the mute button mirrors isBusy, and each tap stores the new
            // state in the shared view model and applies the volume.
            binding.image.isSelected = postViewModel.isBusy
            binding.image.setOnClickListener {
                it.isSelected = !it.isSelected
                postViewModel.isBusy = it.isSelected
                player?.setVolume(if (it.isSelected) 0f else 1f)
            }
            binding.player.attachPlayer(player)
            player?.setVolume(if (postViewModel.isBusy) 0f else 1f)
            player?.addEventListener(playerListener)
        }
        // Only the first VideoItem is played. The width/height ratio picks the scale mode:
        // 1920x1080 gives 1.78, so mode 0; 1080x1920 gives 0.5625, so mode 2. A missing size makes
        // !! throw, and runCatching turns that into 1, so mode 0.
        viewModel.mediaItems.observe(viewLifecycleOwner) { data ->
            when (postViewModel.postType) {
                PostType.Video -> {
                    data.filterIsInstance<PostMediaItem.VideoItem>().firstOrNull()
                        ?.let { videoItem ->
                            val ratio = runCatching {
                                videoItem.width!!.toFloat() / videoItem.height!!
                            }.getOrDefault(1f)
                            if (ratio > .75f) {
                                binding.player.scaleMode = 0
                            } else {
                                binding.player.scaleMode = 2
                            }
                            // A video from the post being edited, with both its id and token, is
                            // requested from the media API; any other video plays from its local
                            // uri.
                            val newSource: MediaSource = when {
                                videoItem.videoIdFromEditPost != null && videoItem.videoTokenFromEditPost != null -> MediaRequest(
                                    videoId = videoItem.videoIdFromEditPost!!,
                                    inKey = videoItem.videoTokenFromEditPost!!,
                                    apiStage = MediaApi.Stage.RELEASE
                                )
                                else -> UrlSource(
                                    "",
                                    videoItem.uri.toString()
                                )
                            }
                            // The source is loaded and played only when its id differs from the
                            // current one, so a repeated emission does not restart playback.
                            if (player?.source?.id != newSource.id) {
                                player?.loadWithOverride(newSource) { }
                                player?.play()
                            }
                        }
                }
                PostType.Image -> {
                    binding.list.also {
                        // Both are removed first so that repeated emissions never stack
                        // duplicates; they come back only when more than one image is shown.
                        it.removeItemDecoration(tagDecoration)
                        it.removeOnScrollListener(scrollListener)
                        if (data.size > 1) {
                            it.addItemDecoration(tagDecoration)
                            it.addOnScrollListener(scrollListener)
                        }
                    }
                    // The callback runs after the diff is applied, so scrolling to
                    // scrollTargetIndex finds the page; the thumbnail then fades in only if that
                    // image has tags.
                    adapter.submitList(data) {
                        viewModel.scrollTargetIndex.takeIf { it > -1 }?.let { index ->
                            binding.list.scrollToPosition(index)
                            binding.thumbnail.animate()
                                .alpha(if (viewModel.selectedImages[index].tags.isNotEmpty()) 1f else 0f)
                        }
                    }
                }
                else -> {
                }
            }
        }
        // Each event rebinds one page, and the thumbnail is refreshed for the view model's
        // selected index.
        viewModel.changedPosition.observe(viewLifecycleOwner) { event ->
            adapter.notifyItemChanged(event)
            setIndicator(viewModel.selectedIndex)
        }
        binding.button.setOnClickListener {
            if (viewModel.tagCount >= 20) {
                showToastResource(R.string.product_tag_limit)
            } else {
                findNavController().navigateSafe(
                    EditTagFragmentDirections.actionToSearchSelection(getEventName(), true)
                )
            }
        }
        // While GetProductStatus reports processing, Done is disabled and the overlay and progress
        // bar are shown.
        viewModel.observe(viewLifecycleOwner, sideEffect = { sideEffect ->
            when (sideEffect) {
                is EditTagIntent.GetProductStatus -> {
                    toolbarBinding.toolbar.menu.findItem(R.id.action_done)?.isEnabled = !sideEffect.isProcess
                    binding.container.setVisibleOrGone(sideEffect.isProcess)
                    binding.progressBar.setVisibleOrGone(sideEffect.isProcess)
                }
                else -> {
                }
            }
        }, state = { state ->
            tagItemsAdapter.submitList(if (state.tagItemList.isNotEmpty()) state.tagItemList.map { EditTagItem.ProductItem(it) } else listOf(EditTagItem.EmptyItem))
            binding.button.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = state.addTagButtonMargin
            }
        })
    }

    /**
     * getOrNull makes an out-of-range position count as untagged, so the thumbnail fades to 0
     * instead of throwing.
     */
    private fun setIndicator(current: Int) {
        binding.thumbnail.animate().alpha(if (viewModel.selectedImages.getOrNull(current)?.tags?.isNotEmpty() == true) 1f else 0f)
    }
}
