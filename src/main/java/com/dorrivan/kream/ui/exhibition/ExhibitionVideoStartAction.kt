/*
 * Prepares a video item's player view when invoked. It takes a video id from the item, finds the
 * video view once and caches it in the shared reference, and then gives the view four things: the
 * player factory, a VOD source built from the id and subtitle key, the event listener, and
 * looping. Nothing happens if the item yields no id or the view is not found.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.R
import com.dorrivan.kream.ui.kicks.KicksVideoType
import com.dorrivan.kream.ui.kicks.addCustomLog
import com.dorrivan.kream.util.BindingViewHolder
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.MediaRequest
import com.naver.prismplayer.player.PrismPlayer
import app.ui.binding.KicksFeedBinding
import kotlin.jvm.internal.Ref

class ExhibitionVideoStartAction(
    private val holder: BindingViewHolder<ExhibitionUiModel.VideoUiModel, KicksFeedBinding>,
    private val withTitle: Boolean,
    private val videoView: Ref.ObjectRef<ExhibitionVideoView?>,
    private val playerFactory: ExhibitionVideoView.PlayerFactory,
    private val logEventName: String,
    private val listener: ExhibitionAdapterVideoListener
) : () -> Unit {
  override fun invoke() {
    // The result of getTitle(withTitle) serves as the video id. A null result ends the call before
    // any view is looked up.
    val vid = holder.item.getTitle(withTitle) ?: return

    // The video view is looked up once and cached in the shared reference
    if (videoView.element == null) {
      videoView.element = holder.binding.root.findViewById(R.id.videoView)
    }
    val view = videoView.element ?: return
    view.setActionListener(playerFactory)
    val width = holder.item.getThumbnailWidth(withTitle)
    val subtitle = holder.item.getSubtitle(withTitle)
    view.setVodSource(
        addCustomLog(
            MediaRequest(videoId = vid, inKey = subtitle, apiStage = MediaApi.Stage.RELEASE),
            KicksVideoType.EVENT,
            logEventName
        )
    )
    view.addEventListener(listener)
    view.setRepeat(true)
  }
}
