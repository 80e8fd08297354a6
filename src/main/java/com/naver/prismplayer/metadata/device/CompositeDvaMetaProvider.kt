/*
 * Looks up DVA device meta from a primary provider with a fallback, and refuses any model the
 * blacklist check rejects.
 */
package com.naver.prismplayer.metadata.device

import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import io.reactivex.Single

class CompositeDvaMetaProvider(
    val primary: DeviceMetaProvider?,
    val fallbackProvider: DeviceMetaProvider
) : DvaMetaProvider {

    override fun getDeviceMeta(modelName: String): String? {
        // A blacklisted model gets null without either provider being asked.
        if (isModelBlacklisted(modelName)) return null
        // When primary is absent or returns null, fallbackProvider decides.
        return primary?.getDeviceMeta(modelName) ?: fallbackProvider.getDeviceMeta(modelName)
    }

    override fun fetchDeviceMeta(modelName: String): Single<String> {
        // Blacklisting fails fast with DeviceMetaNotFoundException before any provider is
        // subscribed.
        if (isModelBlacklisted(modelName)) {
            return Single.error(DeviceMetaNotFoundException("$modelName is blacklisted"))
        }
        // Any error from primary, including not-found, switches to fallbackProvider; an error from
        // the fallback reaches the subscriber.
        return primary?.fetchDeviceMeta(modelName)
            ?.subscribeIoObserveMainSingle()
            ?.onErrorResumeNext { fallbackProvider.fetchDeviceMeta(modelName).subscribeIoObserveMainSingle() }
            ?: fallbackProvider.fetchDeviceMeta(modelName).subscribeIoObserveMainSingle()
    }
}
