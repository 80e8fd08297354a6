/*
 * Binds a video exhibition row and keeps it in step with orientation and player state. For each
 * holder it registers bind, attach and detach callbacks that share one ConstraintSet, one event
 * listener and the last known orientation. On bind it colors the background, decides whether the
 * cover image shows, resizes kicksLayout from the item's width and height, and binds the video
 * view once kicksLayout is ready. Attach and detach add or remove the listener on that video view,
 * so they do nothing until the first ready callback has run.
 */
package com.dorrivan.kream.ui.exhibition

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.dorrivan.kream.R
import com.dorrivan.kream.models.event.ImageContentMode
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.parseColorOrDefault
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PrismPlayer
import databinding.LayoutFeedItemBinding

class ExhibitionAdapter23(
    private val playerFactory: ExhibitionVideoView.PlayerFactory,
    private val url: String?
): (BindingViewHolder<ExhibitionUiModel.VideoUiModel, LayoutFeedItemBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<ExhibitionUiModel.VideoUiModel, LayoutFeedItemBinding>) {
        // Created once per holder and reused by every bind.
        val constraintSet = ConstraintSet()
        // A single instance, so the listener that detach removes is the same one that bind and
        // attach add.
        val listener = object : EventListener {
            override fun onStateChanged(state: PrismPlayer.State) {
                when (state) {
                    PrismPlayer.State.PLAYING -> holder.binding.imageView.isVisible = false
                    PrismPlayer.State.ERROR -> {
                        holder.binding.imageView.isVisible = true
                        holder.binding.imageView.setOnClickListener {
                            // The view is looked up by id at click time; if it is not found, the
                            // click does nothing.
                            holder.binding.root.findViewById<ExhibitionVideoView?>(R.id.exhibitionVideoView)?.reapplyVodSource()
                        }
                    }
                    else -> {}
                }
            }
        }
        // Orientation of the previous bind; null until the first bind
        var lastLandscape: Boolean? = null
        // Assigned only in the ready callback below; until then attach and detach skip through the
        // null-safe call.
        var videoView: ExhibitionVideoView? = null
        holder.onBind {
            val landscape = LargeScreenUtils.isLandscape(holder.binding.root.resources.configuration)
            holder.binding.contentLayout.setBackgroundColor(
                runCatching {
                    parseColorOrDefault(holder.item.getBackgroundColor(landscape))
                }.getOrDefault(0)
            )
            // The image covers the video again whenever the orientation differs from the last bind
            holder.binding.imageView.isVisible = lastLandscape != landscape
            // Updated after the comparison above. A first bind in portrait shows the image because
            // null differs from false, and a rebind still in portrait then hides it.
            lastLandscape = landscape
            val width = holder.item.getWidth(landscape)
            val height = holder.item.getHeight(landscape)
            // Both sizes are needed. If either is null, the else branch sets the ratio to null
            // instead.
            if (width != null && height != null) {
                constraintSet.H(holder.binding.root)
                // For example, a width of 1080 and a height of 1920 give the ratio "1080:1920".
                constraintSet.setDimensionRatio(holder.binding.kicksLayout.id, "$width:$height")
                constraintSet.P(holder.binding.kicksLayout.id, 0)
                // Content modes other than AspectFit and AspectFill skip this call.
                when (holder.item.getContentMode(landscape)) {
                    ImageContentMode.AspectFit -> constraintSet.Q(holder.binding.kicksLayout.id, height)
                    ImageContentMode.AspectFill -> constraintSet.Q(holder.binding.kicksLayout.id, 0)
                    else -> {}
                }
                constraintSet.r(holder.binding.root)
            } else {
                constraintSet.H(holder.binding.root)
                constraintSet.setDimensionRatio(holder.binding.kicksLayout.id, null)
                constraintSet.P(holder.binding.kicksLayout.id, -2)
                constraintSet.Q(holder.binding.kicksLayout.id, 0)
                constraintSet.r(holder.binding.root)
            }
            // The view is stored for attach and detach, then bound with the orientation computed
            // at the start of this bind.
            holder.binding.kicksLayout.doOnReady { view ->
                videoView = view
                view.bind(holder.item, landscape, playerFactory, url, listener)
            }
        }
        holder.onAttach {
            videoView?.addEventListener(listener)
        }
        holder.onDetach {
            videoView?.removeEventListener(listener)
        }
    }
}
