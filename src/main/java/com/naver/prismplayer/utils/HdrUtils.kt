/*
 * Answers whether Dolby Vision playback is available, either as a Single<Boolean> or through a
 * callback. If HdrType reports DOLBY_VISION support, the answer is true at once. Otherwise, when
 * the DOLBY_DVA feature is enabled, the answer is whether the fetched DVA metadata for the model
 * is non-empty, and any error becomes false. In every other case it is false. The observe
 * functions deliver the result on the main thread and return a Cancellable that disposes the
 * subscription.
 */
package com.naver.prismplayer.utils

import android.content.Context
import android.os.Build
import com.naver.prismplayer.Feature
import com.naver.prismplayer.HdrType
import com.naver.prismplayer.api.OptionsV1
import com.naver.prismplayer.metadata.device.DeviceMetaProvider
import com.naver.prismplayer.metadata.device.createDvaMetaProvider
import com.naver.prismplayer.metadata.device.fetchDvaMeta
import com.naver.prismplayer.metadata.device.dvaMetaOf
import com.naver.prismplayer.player.PrismPlayer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import com.naver.prismplayer.isSupportedIn

/**
 * cancel() disposes only if the subscription is not already disposed, so calling it again has no
 * effect.
 */
private fun Disposable.toCancellable() = object : Cancellable {
    override fun cancel() {
        if (!isDisposed) {
            dispose()
        }
    }
}

fun observeDolbyVision(context: Context, modelName: String, url: String? = null,
                       timeout: Long = 0, callback: (Boolean) -> Unit): Cancellable =
        checkDolbyVisionSupport(context, modelName, url, timeout)
                .observeOnMain()
                .subscribe { callback(it) }
                .toCancellable()

fun observeDolbyVisionForModel(context: Context, modelName: String,
                               callback: (Boolean) -> Unit): Cancellable =
        checkDolbyVisionSupportWith(context, modelName)
                .observeOnMain()
                .subscribe { callback(it) }
                .toCancellable()

/**
 * Checks the current device by passing Build.MODEL, and uses the PrismPlayer instance context when
 * none is given.
 */
fun observeDolbyVisionForDevice(context: Context = PrismPlayer.requireInstance().context,
                                callback: (Boolean) -> Unit): Cancellable =
        observeDolbyVisionForModel(context, Build.MODEL, callback)

fun checkDolbyVisionSupport(context: Context, modelName: String, url: String? = null,
                            timeout: Long = 0): Single<Boolean> {
    return when {
        HdrType.isHdrTypeSupported(HdrType.DOLBY_VISION) -> return Single.just(true)
        Feature.DOLBY_DVA.isSupportedIn(Feature.allFeatures()) -> {
            // The url and timeout are passed straight to the metadata fetch; the timeout defaults
            // to 0.
            fetchDvaMeta(
                            context,
                            modelName,
                            url,
                            timeout
                    ).map {
                        it.isNotEmpty()
                    }.onErrorReturn {
                        false
                    }
        }
        else -> Single.just(false)
    }
}

/**
 * The factory builds a metadata provider from a DvaMetaPolicy; by default it uses
 * createDvaMetaProvider, and callers can substitute their own.
 */
fun checkDolbyVisionSupportWith(context: Context = PrismPlayer.requireInstance().context,
                                modelName: String = Build.MODEL,
                                dvaPqProviderFactory: (OptionsV1.DvaMetaPolicy?) -> DeviceMetaProvider = {
                                    createDvaMetaProvider(context, it)
                                }): Single<Boolean> {
    return when {
        HdrType.isHdrTypeSupported(HdrType.DOLBY_VISION) -> Single.just(true)
        Feature.DOLBY_DVA.isSupportedIn(Feature.allFeatures()) -> {
            dvaMetaOf(context, modelName, dvaPqProviderFactory)
                    .map { it.isNotEmpty() }
                    .onErrorReturn { false }
        }
        else -> Single.just(false)
    }
}
