/*
 * Finds the tracks of a progressive media URI by preparing a ProgressiveTrackSource and passing
 * the resulting TrackBundle, or an error, to a callback. extract() builds a Single that creates
 * the source, chains it with the player and looper schedulers and timeoutMillis, and wraps the
 * subscription in a Cancellable. The single loader field holds the current source. It is released
 * before a new one is made, and again on the player thread once a result, an error or the P hook
 * fires.
 */
package com.naver.prismplayer.player.exocompat

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.quality.TrackBundle
import com.naver.prismplayer.player.upstream.createDataSource
import com.naver.prismplayer.scheduler.Schedulers
import com.naver.prismplayer.utils.Cancellable
import com.naver.prismplayer.utils.DisposableSubscription
import com.google.android.exoplayer2.upstream.DefaultAllocator
import java.util.concurrent.TimeUnit
import io.reactivex.Single
import com.naver.prismplayer.scheduler.looperScheduler
import com.naver.prismplayer.scheduler.postToPlayerThread

class ProgressiveTrackExtractor(
    context: Context = PrismPlayer.requireInstance().context.applicationContext,
    private val timeoutMillis: Long = defaultTimeoutMillis,
) {
    private val dataSourceFactory: DataSource.a_3 by lazy { context.createDataSource() }
    private var loader: ProgressiveTrackSource? = null

    /**
     * The callback gets exactly one non-null argument, and only after the loader has been
     * scheduled for release.
     */
    fun extract(uri: Uri, callback: (TrackBundle?, Throwable?) -> Unit): Cancellable {
        return createTrackSource(uri)
                .Z0(Schedulers.playerScheduler)
                .E0(looperScheduler)
                .g1(timeoutMillis, TimeUnit.MILLISECONDS)
                .P { releaseInternal() }
                .X0(
                        {
                            releaseInternal()
                            callback(it, null)
                        },
                        {
                            releaseInternal()
                            callback(null, it)
                        })
                .let {
                    DisposableSubscription(it)
                }
    }

    private fun createTrackSource(uri: Uri): Single<TrackBundle> {
        // A subscriber that is already disposed gets nothing, and no source is prepared for it.
        return Single.A<TrackBundle> { emitter ->
            if (emitter.isDisposed) {
                return@A
            }
            // Releasing the previous source first keeps at most one loader alive per extractor.
            releaseLoader()
            ProgressiveTrackSource(
                    ProgressiveMediaSource.b_2(dataSourceFactory)
                            .c(com.naver.android.exoplayer2.q_2.e(uri)),
                    DefaultAllocator(true, 64 * 1024),
                    object : ProgressiveTrackSource.TrackCallback {
                        override fun onTracksReady(trackBundle: TrackBundle) {
                            // The source can report after the emitter is disposed, and this check
                            // stops a late result or error from being emitted.
                            if (!emitter.isDisposed) {
                                emitter.onSuccess(trackBundle)
                            }
                        }

                        override fun onError(error: Throwable) {
                            if (!emitter.isDisposed) {
                                emitter.onError(error)
                            }
                        }

                    }).also {
                        it.prepare()
                        loader = it
                    }
        }
    }

    private fun releaseInternal() {
        // Release is posted rather than run inline so that it happens on the player thread,
        // whatever thread the terminal callback runs on.
        postToPlayerThread {
            releaseLoader()
        }
    }

    private fun releaseLoader() {
        loader?.run {
            release()
        }
        loader = null
    }

    companion object {
        /**
         * 15,000 ms, or 15 seconds.
         */
        const val defaultTimeoutMillis = 15_000L
    }
}
