package com.naver.prismplayer.metadata.device

import com.naver.prismplayer.utils.TimeKeeper
import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import com.naver.prismplayer.api.httpGet

class RemotePqMetaProvider(
    private val baseUrl: String = DEFAULT_BASE_URL,
    private val cacheTtlMs: Long = TimeUnit.DAYS.toMillis(1)
) : DvaMetaProvider {

    /**
     * The cache lives in the companion object, so every instance shares one result whatever its
     * baseUrl or modelName.
     */
    override fun fetchDeviceMeta(modelName: String): Single<String> = when {
        modelName.isModelBlacklisted() -> Single.error(
            DeviceMetaNotFoundException("$modelName is blacklisted")
        )
        // A failed fetch also counts as a cache fill, so within the TTL this errors with "Await
        // cached is null" rather than fetching again.
        isCacheValid -> {
            Single.create { subscribeCached(it) }
        }
        else -> modelName.buildUrl()
            .fetchSingle()
            .subscribeIoObserveMainSingle()
            .onErrorResumeNext { error ->
                // SM models ending with a letter fall back to the file of the base model
                if (!modelName.isSmModel()) throw error
                // "SM-G991N" is not found as "SM-G991N.txt", so "SM-G991.txt" is requested
                // instead.
                modelName.baseModelName().buildUrl().fetchSingle()
            }
            .map { it.body }
            .doOnSuccess { updateCache(it) }
            .doOnError { updateCache(null) }
    }

    /**
     * Failures are cached as null too, so this returns null until the TTL runs out.
     */
    override fun getDeviceMeta(modelName: String): String? = when {
        modelName.isModelBlacklisted() -> null
        isCacheValid -> cachedMeta
        else -> runCatching { modelName.buildUrl().fetchSync() }
            .recoverCatching { error ->
                // SM models ending with a letter fall back to the file of the base model
                if (!modelName.isSmModel()) throw error
                modelName.baseModelName().buildUrl().fetchSync()
            }
            .getOrNull()
            ?.body
            .also { updateCache(it) }
    }

    private inline val currentTimeMs: Long
        get() = TimeKeeper.elapsedTime

    /**
     * lastFetchTime starts at -1, so nothing is valid before the first fetch; a TTL of zero or
     * less turns caching off.
     */
    private inline val isCacheValid: Boolean
        get() = cacheTtlMs > 0
                && lastFetchTime.get() > 0
                && currentTimeMs - lastFetchTime.get() <= cacheTtlMs

    /**
     * startsWith runs first, so an empty name returns false before last() could throw.
     */
    private fun String.isSmModel(): Boolean = startsWith("SM") && last().isLetter()

    private fun String.toFileName() = "${this}.txt"
    private fun String.baseModelName() = substring(0, lastIndex)

    private fun String.buildUrl() = "$baseUrl/${toFileName()}"

    private fun String.fetchSync() = this.httpGet(tag = TAG)
        .execute()

    private fun String.fetchSingle() = this.httpGet(tag = TAG)
        .executeAsSingle()

    private fun updateCache(meta: String?) {
        lastFetchTime.set(TimeKeeper.elapsedTime)
        cachedMeta = meta
    }

    companion object {
        private const val TAG = "RemotePqMetaProvider"
        const val DEFAULT_BASE_URL = "https://static.example/player"

        @Volatile
        private var cachedMeta: String? = null
        private val lastFetchTime = AtomicLong(-1)

        private fun subscribeCached(emitter: SingleEmitter<String>) {
            // An emitter that is already disposed gets neither success nor error.
            val emittable = emitter.takeIf { !it.isDisposed } ?: return
            with(emittable) {
                cachedMeta?.let {
                    onSuccess(it)
                } ?: onError(
                    DeviceMetaNotFoundException("Await cached is null")
                )
            }
        }
    }
}
