/*
 * Supplies a Media either directly or by converting a PlayInfo on first resolve, then keeps the
 * converted result so later calls skip conversion.
 */
package com.naver.prismplayer

import com.naver.prismplayer.api.playinfo.PlayInfo
import com.naver.prismplayer.api.playinfo.dash.mediaOf
import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import io.reactivex.Single

class LazyMediaSource @JvmOverloads constructor(
    var media: Media?,
    val apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE
) : MediaLoader {
    var playInfo: PlayInfo? = null

    /**
     * Starts with no Media and the RELEASE stage, so resolving always converts this PlayInfo.
     */
    constructor(playInfo: PlayInfo) : this(null) {
        this.playInfo = playInfo
    }

    override fun resolveMedia(): Single<Media> {
        return when {
            // A set media takes precedence over playInfo.
            media != null -> Single.just(media!!)
            // The converted Media is stored through doOnSuccess, so the next call takes the branch
            // above.
            playInfo != null -> Single.just(playInfo!!).map { convertPlayInfo(it) }.subscribeIoObserveMainSingle()
                .doOnSuccess { assignMedia(it) }
            else -> Single.error(IllegalArgumentException("Need `Media`"))
        }
    }

    private fun convertPlayInfo(playInfo: PlayInfo): Media = mediaOf(playInfo, apiStage)

    private fun assignMedia(media: Media) {
        this.media = media
    }
}
