/*
 * Finds device meta by model name; the default fetchDeviceMeta wraps the synchronous lookup in a
 * Single.
 */
package com.naver.prismplayer.metadata.device

import io.reactivex.Single

interface DeviceMetaProvider {
    fun getDeviceMeta(modelName: String): String?

    fun fetchDeviceMeta(modelName: String): Single<String> = Single.create { emitter ->
        if (!emitter.isDisposed) {
            // The lookup runs at each subscription; a null result becomes
            // DeviceMetaNotFoundException, and nothing is emitted once disposed.
            getDeviceMeta(modelName)?.let {
                emitter.onSuccess(it)
            } ?: emitter.onError(
                DeviceMetaNotFoundException("Not found device meta with deviceModel=$modelName")
            )
        }
    }
}
