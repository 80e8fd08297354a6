package com.naver.prismplayer.metadata.device

import wq.i0_2

interface DeviceMetaProvider {
    fun getDeviceMeta(modelName: String): String?

    fun fetchDeviceMeta(modelName: String): i0_2<String> = i0_2.A { emitter ->
        if (!emitter.isDisposed) {
            // A null result becomes a DeviceMetaNotFoundException, so onSuccess is never called
            // with null.
            getDeviceMeta(modelName)?.let {
                emitter.onSuccess(it)
            } ?: emitter.onError(
                DeviceMetaNotFoundException("Not found device meta with deviceModel=$modelName")
            )
        }
    }
}
