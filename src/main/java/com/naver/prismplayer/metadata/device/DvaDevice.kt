package com.naver.prismplayer.metadata.device

import android.content.Context
import android.os.Build
import com.naver.prismplayer.Feature
import com.naver.prismplayer.HdrType
import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.MediaProjectionType
import com.naver.prismplayer.createLocalPqProvider
import com.naver.prismplayer.isContainedIn
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import io.reactivex.Single

/**
 * True only for Dolby Vision content that is not multiview, on a device
 * without native Dolby Vision support, when DOLBY_DVA is in features (MediaDimension declares no
 * DVA exclusion).
 */
internal fun isDolbyDvaSupported(features: Set<Feature>?, dimension: MediaDimension): Boolean =
    (dimension.hdrType == HdrType.DOLBY_VISION &&
            dimension.projectionType != MediaProjectionType.PROJECTION_MULTIVIEW &&
            !HdrType.isHdrTypeSupported(HdrType.DOLBY_VISION) && Feature.DOLBY_DVA.isContainedIn(features))


/**
 * Only the local provider is asked for the current Build.MODEL; the remote fallback is never used
 * here.
 */
fun getDeviceMetaOrEmpty(context: Context = PrismPlayer.requireInstance().context): Single<String> {
    return createLocalPqProvider(context).run {
        (if (this != null) this.fetchDeviceMeta(Build.MODEL).onErrorReturnItem("") else null)
    }?.subscribeIoObserveMainSingle() ?: Single.just("")
}

/**
 * The device's DVA meta as DvaMetaAwareLoader hands it to DvaMetaLoader (written from that
 * caller): dvaMetaOf, with the provider Gpop's DVA meta policy configures.
 */
fun defaultDvaMetaProvider(context: Context = PrismPlayer.requireInstance().context): Single<String> =
    dvaMetaOf(context)
