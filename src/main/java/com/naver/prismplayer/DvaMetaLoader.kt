/*
 * Loads by returning the constructor's media with device metadata applied under targetExtraKey,
 * ignoring source and param. The default filter ignores its argument and checks Dolby DVA support
 * from that media's features and dimension.
 */
package com.naver.prismplayer

import com.naver.prismplayer.metadata.device.getDeviceMetaOrEmpty
import com.naver.prismplayer.metadata.device.isDolbyDvaSupported
import io.reactivex.Single

class DvaMetaLoader(
    private val media: Media,
    private val filter: (Media) -> Boolean = { isDolbyDvaSupported(media.features, media.mediaDimension) },
    private val deviceMetaProvider: Single<String> = getDeviceMetaOrEmpty(),
    private val targetExtraKey: String = "extra_dva_meta_key"
) : MediaLoader2 {
    override fun load(
        source: MediaSource,
        param: MediaLoader2.LoadParameter
    ): Single<Media> {
        return media.applyDeviceMeta(filter, deviceMetaProvider, targetExtraKey)
    }
}
