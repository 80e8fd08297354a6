/*
 * Binds a product-detail video review row from a ProductVideoList. Exactly one video fills a
 * standalone card; zero or several videos fill a RecyclerView backed by a nested delegate adapter
 * with snapping. invoke does the one-time wiring (listeners, decoration, adapter, snap helper) and
 * registers an onBind block that reruns for every later item. The single card and each list row
 * are both filled through bindVideoItem. Clicks on the card or on a row pass the clicked view
 * holder to onItemClick.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.CircleImageView
import com.dorrivan.kream.ui.widget.RoundedImageView
import com.dorrivan.kream.util.DelegateAdapter
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.ViewUtils
import adapterdelegate.DelegateViewHolder
import adapterdelegate.ViewBindingAdapterDelegate
import databinding.VideoItemBinding
import databinding.VideoReviewBinding
import com.dorrivan.kream.ui.social.popular.list.SpacingItemDecoration
import diffcallback.DiffCallbackFactory
import imageloading.ImageRequestListener
import imageurl.ImageUrlUtils
import productdetail.ProductVideoList
import com.dorrivan.kream.ui.product.video.ProductVideoItem
import viewactions.ViewPostAction
import androidx.viewbinding.ViewBindings

/**
 * The argument arrives typed as Any. onItemClick receives a view holder rather than the item, so
 * the receiver must read the item from the holder.
 */
class VideoReviewHolderBinder(private val onItemClick: (Any) -> Unit) : (Any) -> Unit {
    override fun invoke(any: Any) {
        // The cast throws ClassCastException for anything other than a DelegateViewHolder, and
        // after it, any is smart-cast for the rest of invoke.
        any as DelegateViewHolder
        // One snap helper per outer holder. Attaching it again to the same RecyclerView on a later
        // bind returns early in AndroidX's SnapHelper.
        val snapHelper = PagerSnapHelper()
        val videoItemAdapterDelegate = ViewBindingAdapterDelegate(
            VideoItemBindingFactory,
            VideoItemMatcher,
            { any ->
                val itemHolder = any as DelegateViewHolder
                // Set once when a row is created and sends the inner row holder, not the outer
                // one, to onItemClick.
                itemHolder.itemView.setOnClickListener {
                    onItemClick(itemHolder)
                }
                // Runs on each row bind, so item and binding are read fresh for whichever video
                // the recycled row now shows.
                itemHolder.onBind {
                    val item = itemHolder.item as ProductVideoItem
                    val binding = itemHolder.binding as VideoItemBinding
                    bindVideoItem(
                        item, binding.videoThumbnail, binding.videoTitle,
                        binding.channelProfile, binding.channelName, binding.youtubeIcon
                    )
                }
            },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) }
        )

        // The lambda compares ProductVideoItems with ==, so the result depends on
        // ProductVideoItem's equals.
        val delegate = DelegateAdapter(
            DiffCallbackFactory(1) { oldItem: ProductVideoItem, newItem: ProductVideoItem -> oldItem == newItem },
            videoItemAdapterDelegate
        )
        val binding = any.binding as VideoReviewBinding
        // The card forwards the outer holder; rows forward their own holder, so the receiver has
        // to tell the two apart.
        binding.container.setOnClickListener {
            onItemClick(any)
        }
        // Removing the animator stops change animations when the list is resubmitted on rebind.
        binding.recyclerView.itemAnimator = null
        // Added here instead of in onBind because each addItemDecoration call stacks another
        // decoration and would add spacing on every bind.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(7))
        any.onBind {
            val item = any.item as ProductVideoList
            val videos = item.videos.map { ProductVideoItem(it) }
            // singleItem wraps the same lone video, so it is non-null exactly when singleVideo is;
            // that keeps the !! below from throwing.
            val singleItem = videos.singleOrNull()
            val singleVideo = item.videos.singleOrNull()
            if (singleVideo != null) {
                //one item
                ViewUtils.setVisible(binding.container, true)
                // Stores the wrapped item on the card so it can be read back from the view later.
                binding.container.setTag(R.id.single_video_item, singleItem)
                ViewUtils.setVisible(binding.recyclerView, false)
                // Hiding the RecyclerView here and the card in the other branch matters because a
                // recycled holder may keep the other state's visibility.
                bindVideoItem(
                    singleItem!!, binding.thumbnail, binding.title,
                    binding.channelProfile, binding.channelName, binding.youtubeIcon
                )
            } else {
                //zero or multiple items
                ViewUtils.setVisible(binding.recyclerView, true)
                ViewUtils.setVisible(binding.container, false)
                // With zero videos this branch still runs, showing an empty RecyclerView while the
                // card stays hidden.
                snapHelper.attachToRecyclerView(binding.recyclerView)
                binding.recyclerView.adapter = delegate
                // Turning nested scrolling off keeps flings inside this list from being passed to
                // an enclosing scrolling parent.
                binding.recyclerView.isNestedScrollingEnabled = false
                // The list is mapped again from the item rather than reusing videos; the contents
                // are the same either way.
                delegate.submitList(
                    (any.item as ProductVideoList).videos.map { ProductVideoItem(it) }
                )
            }
        }
    }

    companion object {
        /**
         * Only the item's type decides the match; the list and position arguments are ignored.
         */
        val VideoItemMatcher = { item: Any, list: List<*>, pos: Int ->
            item is ProductVideoItem
        }

        // Inflates product_detail_video_item and binds its views, failing on the first missing one.
        val VideoItemBindingFactory: (LayoutInflater, ViewGroup) -> VideoItemBinding = factory@{ inflater, parent ->
            val view = inflater.inflate(R.layout.product_detail_video_item, parent, false)
            // Uses the same missingId tracking as the review factory: each ID is recorded before
            // its lookup so a failure reports the right view.
            var missingId = R.id.channelName
            val channelName = ViewBindings.findChildViewById(view, R.id.channelName) as TextView?
            if (channelName != null) {
                missingId = R.id.channelProfile
                val channelProfile = ViewBindings.findChildViewById(view, R.id.channelProfile) as CircleImageView?
                if (channelProfile != null) {
                    missingId = R.id.videoContainer
                    // videoContainer only has to exist; it is not passed to VideoItemBinding.
                    if ((ViewBindings.findChildViewById(view, R.id.videoContainer) as FrameLayout?) != null) {
                        missingId = R.id.videoThumbnail
                        val videoThumbnail = ViewBindings.findChildViewById(view, R.id.videoThumbnail) as RoundedImageView?
                        if (videoThumbnail != null) {
                            missingId = R.id.videoTitle
                            val videoTitle = ViewBindings.findChildViewById(view, R.id.videoTitle) as TextView?
                            if (videoTitle != null) {
                                missingId = R.id.youtubeIcon
                                val youtubeIcon = ViewBindings.findChildViewById(view, R.id.youtubeIcon) as ImageView?
                                if (youtubeIcon != null) {
                                    // Casting the root to ConstraintLayout throws
                                    // ClassCastException if the row layout's root is another type.
                                    return@factory VideoItemBinding(
                                        view as ConstraintLayout, channelName, channelProfile,
                                        videoThumbnail, videoTitle, youtubeIcon
                                    )
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        fun bindVideoItem(
            item: ProductVideoItem,
            thumbnailView: RoundedImageView,
            titleView: TextView,
            channelProfileView: CircleImageView,
            channelNameView: TextView,
            youtubeIconView: ImageView
        ) {
            // The icon starts hidden on every bind and is shown only when the listener's second
            // callback runs, so a reused view never keeps a stale icon.
            ViewUtils.setVisible(youtubeIconView, false)
            ViewUtils.loadImage(
                thumbnailView,
                ViewUtils.sizedUrl(item.thumbnailUrl(), "sd"),
                R.drawable.product_no_image_m,
                true,
                ImageRequestListener(
                    { url ->
                        if (url == ViewUtils.sizedUrl(item.thumbnailUrl(), "sd")) {
                            // This runs only when the reported URL equals the "sd" URL recomputed
                            // from the item. post defers ViewPostAction to a later pass of the UI
                            // thread's message queue.
                            thumbnailView.post(ViewPostAction(thumbnailView, 2, item))
                        }
                    },
                    {
                        ViewUtils.setVisible(youtubeIconView, true)
                    }
                )
            )
            // Inside apply, title, channelProfileUrl and channelName resolve to properties of
            // item.video.
            item.video.apply {
                titleView.text = title
                ViewUtils.loadCircleImage(
                    channelProfileView,
                    channelProfileUrl?.let { ImageUrlUtils.withScale(it, ProductImageScale.Small) },
                    R.drawable.default_profile_blank
                )
                channelNameView.text = channelName
            }
        }
    }
}
