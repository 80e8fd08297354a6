/*
 * Routes a MediaApiRequest by the shape of its trimmed text: text wrapped in angle brackets is
 * parsed as an MPD, text wrapped in braces as live or VOD play info, and the result is wrapped in
 * a DashMediaSource or LiveMediaSource that goes to baseLoader. Any other source or text, and JSON
 * that yields no play info, goes to loadEmpty. The request's title, description, cover URL, stage
 * and token are carried over to the new source.
 */
package com.naver.prismplayer

import com.naver.prismplayer.MediaLoader2.MediaLoaderErrors.loadEmpty
import com.naver.prismplayer.MediaLoader2.MediaLoaderErrors.unsupportedOperation
import com.naver.prismplayer.MediaLoader2.LoadParameter
import com.naver.prismplayer.api.live.Live
import com.naver.prismplayer.api.playinfo.PlayInfo
import com.naver.prismplayer.api.playinfo.dash.MPD
import com.naver.prismplayer.api.playinfo.dash.MPDParser
import com.naver.prismplayer.utils.startsAndEndsWith
import com.naver.prismplayer.utils.unsubscribeOnIo
import io.reactivex.Single

/**
 * 텍스트 소스를 MPD 또는 PlayInfo로 해석하여 baseLoader로 로드합니다.
 */
class SourceRoutingMediaLoader(private val baseLoader: MediaLoader2) : MediaLoader2 {

    override fun load(source: MediaSource, param: LoadParameter): Single<Media> {
        return when (source) {
            is MediaApiRequest -> {
                val text = source.text.trim()
                when {
                    // Parsing runs inside Single.create, so it happens once per subscription; the
                    // emitter is checked before and after parsing so a disposed subscriber
                    // receives nothing.
                    text.startsAndEndsWith("<", ">") -> (
                            Single.create<MPD> { emitter ->
                                if (emitter.isDisposed) return@create

                                val mpd = MPDParser().parse("", text)
                                if (emitter.isDisposed) return@create

                                // A failed parse is not emitted as success; the error from
                                // unsupportedOperation is relayed to the emitter instead.
                                if (mpd == null) {
                                    unsupportedOperation("MPD parsing Failed!!")
                                        .subscribe({ }, { emitter.onError(it) })
                                } else {
                                    emitter.onSuccess(mpd)
                                }
                            }
                    ).unsubscribeOnIo().flatMap {
                        // The parsed MPD takes the place of the raw text as the source of the new
                        // DashMediaSource.
                        baseLoader.load(DashMediaSource(
                            it,
                            source.title,
                            source.description,
                            source.coverUrl,
                            source.apiStage,
                            source.token), param)
                    }
                    text.startsAndEndsWith("{", "}") -> {
                        // This is a plain substring test on the whole text, so the words only need
                        // to appear somewhere in it, not as keys.
                        if (text.contains("streamSeq") || text.contains("liveId")) {
                            val info = Live.playInfoOf(text)
                            if (info != null) {
                                // The request token is passed in the liveKey position of
                                // LiveMediaSource, replacing its language default.
                                baseLoader.load(
                                    LiveMediaSource(
                                            info,
                                            source.title,
                                            source.description,
                                            source.coverUrl,
                                            source.apiStage,
                                            source.token
                                    ), param
                                )
                            } else {
                                loadEmpty()
                            }
                        } else {
                            // Only the first entry parsed from the text is used; an empty result
                            // falls through to loadEmpty.
                            val info = PlayInfo.from(text).getOrNull(0)
                            if (info != null) {
                                baseLoader.load(
                                    DashMediaSource(
                                            info,
                                            source.title,
                                            source.description,
                                            source.coverUrl,
                                            source.apiStage,
                                            source.token
                                    ), param
                                )
                            } else {
                                loadEmpty()
                            }
                        }
                    }
                    else -> loadEmpty()
                }
            }
            else -> loadEmpty()
        }
    }
}
