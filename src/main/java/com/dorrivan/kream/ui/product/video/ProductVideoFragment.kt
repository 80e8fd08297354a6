/*
 * Shows a product video page: a YouTube player at the top, an optional subtitle line under it, and
 * a list of channel, related-product and related-video rows below. onCreate passes the navigation
 * arguments to the activity-scoped view model. Its LiveData streams then set up the player, the
 * subtitle text and the list, and its side effects switch the full-screen layout, open links or
 * navigate. The player's size depends on the full-screen flag and on the measured subtitle view,
 * so updateVideoLayout runs again after subtitle changes, configuration changes and leaving full
 * screen. A Firebase trace times full-screen viewing.
 */
package com.dorrivan.kream.ui.product.video

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.BackgroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.video.viewholder.RelatedProductItem
import com.dorrivan.kream.ui.product.video.viewholder.RelatedVideoItem
import com.dorrivan.kream.ui.product.video.viewholder.bindRelatedProductList
import com.dorrivan.kream.ui.product.video.viewholder.bindRelatedVideoList
import com.dorrivan.kream.ui.product.video.viewholder.bindVideoChannelItem
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setLightStatusBar
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.startActivitySafely
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import dagger.hilt.android.AndroidEntryPoint
import com.dorrivan.kream.databinding.ItemProductVideoChannelBinding
import com.dorrivan.kream.databinding.ItemRelatedProductListBinding
import com.dorrivan.kream.databinding.ItemRelatedVideoListBinding
import com.dorrivan.kream.databinding.VideofragmentYoutubeBinding
import org.orbitmvi.orbit.viewmodel.observe
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

@AndroidEntryPoint
class ProductVideoFragment():Hilt_ProductVideoFragment<VideofragmentYoutubeBinding>(VideofragmentYoutubeBinding::inflate){
    /**
     * activityViewModels gives every fragment in the host activity the same ProductVideoViewModel,
     * so the instance created by PlayNextVideo's self-navigation reads the same isFullScreen and
     * player.
     */
    private val viewModelDelegate:ProductVideoViewModel by activityViewModels()
    override val pageName: String
        get() = "video_detail"

    private val viewModel:ProductVideoViewModel
        get() = viewModelDelegate

    /**
     * Created once per fragment instance; it is started and stopped by full-screen events and by
     * onResume/onPause.
     */
    private val fullscreenTrace: Trace = FirebasePerformance.getInstance().newTrace("FullscreenVideo")

    /**
     * Assigned in onViewCreated; onConfigurationChanged reads it, so reading it before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ListAdapterDelegate<ProductVideoListItem>

    /**
     * EnterFullScreen and ExitFullScreen undo each other's changes to orientation, status bar, top
     * padding, toolbar, subtitle style and the player's bottom constraint.
     */
    fun handleSideEffect(sideEffect: ProductVideoEvent) {
        when(sideEffect){
            ProductVideoEvent.EnterFullScreen->{
                val activity = requireActivity()
                // Sensor landscape allows either landscape direction, not just one fixed side.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                activity.setLightStatusBar(true)
                // Top padding goes to 0 because the toolbar that padding made room for is hidden
                // next.
                binding.contentLayout.setPadding(binding.contentLayout.paddingLeft,0,
                    binding.contentLayout.paddingRight,
                    binding.contentLayout.paddingBottom)
                binding.toolbar.setVisibleOrGone(false)
                binding.emptyText.setBackgroundResource(R.color.subtitle_fullscreen_background)
                binding.emptyText.gravity = Gravity.CENTER
                val playerView = binding.playerView
                val params = playerView.layoutParams as ConstraintLayout.LayoutParams
                // Detach the player's bottom constraint so it can fill the screen
                params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                playerView.layoutParams = params
                fullscreenTrace.start()
            }
            ProductVideoEvent.ExitFullScreen->{
                val activity = requireActivity()
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                activity.setLightStatusBar(false)
                // Restores the same toolbar_height padding that updateVideoLayout uses as
                // paddingTop.
                val paddingTop = resources.getDimensionPixelSize(R.dimen.toolbar_height)
                binding.contentLayout.setPadding(binding.contentLayout.paddingLeft,paddingTop,
                    binding.contentLayout.paddingRight,
                    binding.contentLayout.paddingBottom)
                binding.toolbar.setVisibleOrGone(true)

                binding.emptyText.setBackgroundResource(R.color.subtitle_background)
                binding.emptyText.gravity = Gravity.START

                // Puts back the bottom constraint and recomputes the height, but only if
                // viewModel.isFullScreen is already false when this event is handled; otherwise
                // updateVideoLayout does nothing.
                updateVideoLayout()
                fullscreenTrace.stop()
            }
            is ProductVideoEvent.OpenExternalWeb->{
                // Skipped when the fragment is detached and has no context.
                context?.let { context ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(sideEffect.webUrl)
                    // NEW_TASK lets the browser open from any context, not only an Activity.
                    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivitySafely(intent)
                }
            }
            is ProductVideoEvent.PlayNextVideo ->{
                val controller = findNavController()
                // Navigates to this same destination with the next item and the current
                // full-screen flag; the new instance hands both to showVideo in onCreate.
                val action = ProductVideoFragmentDirections.actionProductVideoSelf(
                    sideEffect.videoItem, fullScreenFlag = sideEffect.isFullScreenEnabled
                )
                controller.navigateIfPossible(action)
            }
            is ProductVideoEvent.NavigateProductDetail->{
                val intent = Intent(context,ProductDetailActivity::class.java)
                intent.putExtra("product_detail_args_key",sideEffect.detailArgs)
                startActivity(intent)
            }
            is ProductVideoEvent.NavigateProductVideo->{
                val intent = Intent(context,ProductVideoActivity::class.java)
                intent.putExtra("productVideoItem",sideEffect.videoItem)
                startActivity(intent)
            }
        }
    }
    /**
     * Takes the configuration as a parameter so onConfigurationChanged can pass the new one.
     * Example, if dpIntToPx uses density 2 and toolbar_height is 112 px, with no subtitle:
     * portrait 360x640 dp gives width 720, height 1280, video 405, needed 517 and available 1180,
     * so the height is 0. Landscape 640x360 dp gives width 1280, height 720, video 720, needed 832
     * and available 620, so the height is 720-112-0-100 = 508.
     */
    internal fun updateVideoLayout(config:Configuration = this.resources.configuration){
        if (!viewModel.isFullScreen) {
            val paddingTop = resources.getDimensionPixelSize(R.dimen.toolbar_height)
            val paddingBottom = 50.dpIntToPx()
            val width = config.screenWidthDp.dpIntToPx()
            val height = config.screenHeightDp.dpIntToPx()
            val videoHeight = width * (9f / 16f)
            // The subtitle height counts only when it is visible. Before its first layout it reads
            // 0, which is why the subtitle observer waits for layout.
            val controlsHeight = if (binding.emptyText.visibility == View.VISIBLE) {
                binding.emptyText.height
            } else 0
            val recyclerHeight = videoHeight + controlsHeight + paddingTop
            val availableHeight = height - paddingBottom
            val playerView = binding.playerView
            val params = playerView.layoutParams as ConstraintLayout.LayoutParams
            // Shrink the player only when the 16:9 video would not fit; otherwise let constraints size it
            params.height = if (availableHeight < recyclerHeight) {

                height - paddingTop - controlsHeight - paddingBottom
            } else {
                // A height of 0 is match-constraints in ConstraintLayout, so the player stretches
                // down to video_bottom_anchor.
                0
            }

            // Adds back the bottom constraint that EnterFullScreen cleared.
            params.bottomToTop = R.id.video_bottom_anchor
            playerView.layoutParams = params
        }

    }

    /**
     * Builds the row delegate for RelatedProductItem entries; the click gets the item and its
     * zero-based adapter position.
     */
    fun relatedProductListViewHolder(productClick: (RelatedProductItem, Int) -> Unit): AdapterDelegate<List<ProductVideoListItem>> =
        adapterDelegateViewBinding<ProductVideoListItem.RelatedProductItem, ProductVideoListItem, ItemRelatedProductListBinding>(
            { layoutInflater, parent -> ItemRelatedProductListBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindRelatedProductList(productClick)
        }

    fun relatedVideoListViewHolder(videoClick: (RelatedVideoItem) -> Unit): AdapterDelegate<List<ProductVideoListItem>> =
        adapterDelegateViewBinding<ProductVideoListItem.RelatedVideoItem, ProductVideoListItem, ItemRelatedVideoListBinding>(
            { layoutInflater, parent -> ItemRelatedVideoListBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindRelatedVideoList(videoClick, this@ProductVideoFragment)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         with(binding){

             toolbar.setNavigationOnClickListener(::onNavigationClick)
             titleText.setOnClickListener(::onActionClick)
         }

        // One lambda compares items with ==, so a row is rebound only when its data value changes.
        adapter = ListAdapterDelegate(
            ItemComparatorDiffCallback<ProductVideoListItem> { oldItem, newItem -> oldItem == newItem },
            videoChannelItemViewHolder(),
            relatedProductListViewHolder { item, i ->
                viewModel.cacheProduct(item.itemProduct)
                viewModel.navigateProductDetail(item.productId)

                // The position is sent 1-based, and -1 stands for the item id when no current
                // video is set.
                viewModel.trackClickProduct(item.productId,pageName,viewModel.currentItem?.itemId ?: -1,i+1)
            },
            relatedVideoListViewHolder { b ->
                viewModel.navigateProductVideo(b)
            }
        )

        with(binding.recyclerView){
            // With no item animator, the notifyItemChanged calls in onConfigurationChanged rebind
            // rows without a change animation.
            itemAnimator = null
            adapter = this@ProductVideoFragment.adapter
            // Keeps at most one ProductVideoItemDecoration if this code runs again on the same
            // RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    ProductVideoItemDecoration()
                )
            }
        }



        // Each new video item sets up the player again, copies its id, URL and title onto both
        // traces when present, and only then starts subtitle parsing.
        viewModel.productVideoItemLiveData.observe(viewLifecycleOwner,Observer{ data->
            setupPlayer(viewModel.isFullScreen)
            with(fullscreenTrace){
                data.parsedVideoUrl?.let {
                    traceLazy.value.putAttribute("video_id", it)
                    fullscreenTrace.putAttribute("video_id", it)
                }
                data.rawVideoUrl?.let {
                    traceLazy.value.putAttribute("video_url", it)
                    fullscreenTrace.putAttribute("video_url", it)
                }
                data.titleText?.let {
                    traceLazy.value.putAttribute("video_title", it)
                    fullscreenTrace.putAttribute("video_title", it)
                }
            }

            viewModel.parseSubTitle(requireContext())
        })
        viewModel.subtitleLiveData.observe(viewLifecycleOwner,Observer{
            // A null value means no subtitles, and the view is hidden.
            val hasSub = it != null
            binding.emptyText.setVisibleOrGone(hasSub)
            if(hasSub){
                // If the view is already measured with no pending layout, its height is valid now;
                // otherwise the layout waits for one layout pass.
                if (ViewCompat.isLaidOut(binding.emptyText) && !binding.emptyText.isLayoutRequested) {
                    updateVideoLayout()

                } else {
                    binding.emptyText.addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Removes itself first so it runs only once, since
                                // updateVideoLayout changes layout params and would trigger
                                // further layout changes.
                                v.removeOnLayoutChangeListener(this)
                                updateVideoLayout()
                            }
                        }
                    )
                }
            } else {
                // A hidden subtitle counts as 0 height, so the player may grow back.
                updateVideoLayout()
            }

        })

        viewModel.subtitleText.observe(viewLifecycleOwner,Observer{
            // The text is trimmed before styling, and a null subtitle clears the view to an empty
            // string.
            binding.emptyText.text = it?.trim()?.let { trimmed ->
                val text = SpannableStringBuilder()
                // This colour is applied as the background of the text, despite the variable name.
                val spanTextColor = getColorInt(R.color.subtitle_background)
                val spannedBackgroundColor = BackgroundColorSpan(spanTextColor)

                val lineStart = text.length
                text.append(trimmed)
                // The background span covers the whole trimmed text; SpannedString makes an
                // immutable copy for the view.
                text.setSpan(spannedBackgroundColor,lineStart,text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                SpannedString(text)
            } ?: ""
        })
        viewModel.productVideoList.observe(viewLifecycleOwner,Observer{

            adapter.submitList(it)

        })


        // Orbit delivers side effects only while the view lifecycle is active.
        viewModel.observe(viewLifecycleOwner, sideEffect = { sideEffect ->
            handleSideEffect(sideEffect)
        })
    }

    private fun onNavigationClick(view: View) {
        goBack()
    }
    private fun onActionClick(view: View){
        viewModel.openYoutubeVideoLink()
    }
    /**
     * Called for every new video item. addObserver ignores an observer that is already registered,
     * so repeat calls do not stack player lifecycle observers.
     */
    fun setupPlayer(isFullScreen:Boolean){
        lifecycle.addObserver(binding.playerView)
        with(binding.playerView){
            // Throws if the view model has no player yet.
            val player = viewModel.player!!
            player.bindViews(binding.playerView)
            // In the IFrame parameters, controls 0 hides YouTube's controls, rel 0 limits related
            // videos, and ivLoadPolicy 3 hides annotations. false turns off the library's own
            // network-event handling.
            initialize(player, false, IFramePlayerOptions.Builder()
                .controls(0)
                .rel(0)
                .ivLoadPolicy(3)
                .ccLoadPolicy(0)
                .build())
        }
        // A video opened in full screen starts paused; otherwise it plays at once.
        if(isFullScreen){
            viewModel.pausePlayer()
        } else {
            viewModel.playPlayer()
        }
        // When the item changes while the fragment is already resumed, this repeats the release
        // and redraw that onResume does.
        if(isResumed){

            viewModel.releasePlayer()



            binding.playerView.invalidate()
        }
    }
    fun videoChannelItemViewHolder(): AdapterDelegate<List<ProductVideoListItem>> =
        adapterDelegateViewBinding<ProductVideoListItem.VideoChannelItem, ProductVideoListItem, ItemProductVideoChannelBinding>(
            { layoutInflater, parent -> ItemProductVideoChannelBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindVideoChannelItem()
        }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed.
        val callback = object:OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // In full screen, back only asks the player to leave full screen and keeps the
                // user on the page.
                if(viewModel.isFullScreen)viewModel.player?.onExitFullscreen()
                else{
                    // Disabling itself first keeps the dispatcher from sending the same back press
                    // to this callback again during goBack.
                    isEnabled = false
                    goBack()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this,callback)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateVideoLayout(newConfig)
        // Only related-product and related-video rows are rebound for the new configuration;
        // channel rows are left unchanged.
        adapter.currentList.forEachIndexed { index, productVideoListItem ->
            if(
                productVideoListItem is ProductVideoListItem.RelatedProductItem ||
                productVideoListItem is ProductVideoListItem.RelatedVideoItem
                )adapter.notifyItemChanged(index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without navigation arguments.
        val  videoItem = ProductVideoFragmentArgs.fromBundle(requireArguments())
        viewModel.showVideo(videoItem.productVideoItem,videoItem.videoNumber,videoItem.fullScreenFlag)
    }
    override fun onPause() {
        super.onPause()
        // Stops timing whenever the page leaves the foreground, even in full screen.
        fullscreenTrace.stop()
    }
    override fun onResume() {
        super.onResume()

        viewModel.releasePlayer()



        binding.playerView.invalidate()
        requireActivity().apply {
            // Restarts or stops the trace and sets the status bar from the stored full-screen
            // flag, since the screen may have been left in either state.
            val isFullScreen = viewModel.isFullScreen
            if(isFullScreen){
                fullscreenTrace.start()
            } else {
                fullscreenTrace.stop()
            }
            setLightStatusBar(isFullScreen)

        }
    }

}
