/*
 * Fetches a per-device metadata text file named after the model, either as an RxJava Single or by
 * a blocking call, and caches the last result in companion fields that every instance shares. Both
 * paths skip rejected models and serve the cache while it is within its TTL. Otherwise they
 * request the file, retrying SM models that end in a letter against the base model's file. Every
 * finished attempt, success or failure, restarts the TTL.
 */
package com.naver.prismplayer.metadata.device

import com.naver.prismplayer.utils.TimeKeeper
import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import com.naver.prismplayer.api.httpGet
import android.content.Context
import android.os.Build
import com.naver.prismplayer.api.Gpop
import com.naver.prismplayer.api.OptionsV1
import com.naver.prismplayer.createLocalPqProvider
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.emptyToNull
import com.naver.prismplayer.utils.unsubscribeOnIo
import androidx.annotation.VisibleForTesting

class RemotePqMetaProvider(
    private val baseUrl: String = DEFAULT_BASE_URL,
    private val cacheTtlMs: Long = TimeUnit.DAYS.toMillis(1)
) : DvaMetaProvider {

    /**
     * The fallback handles only the first request's failure. Any error left after it caches null,
     * so calls within the TTL then get the cached-null error instead of retrying.
     */
    override fun fetchDeviceMeta(modelName: String): Single<String> = when {
        isModelBlacklisted(modelName) -> Single.error(
            DeviceMetaNotFoundException("$modelName is blacklisted")
        )
        isCacheValid -> {
            Single.create { subscribeCached(it) }
        }
        else -> modelName.buildUrl()
            .fetchSingle()
            .subscribeIoObserveMainSingle()
            .onErrorResumeNext { error ->
                // SM models ending with a letter fall back to the file of the base model
                if (!modelName.isSmModel()) throw error
                modelName.baseModelName().buildUrl().fetchSingle()
            }
            .map { it.body }
            .doOnSuccess { updateCache(it) }
            .doOnError { updateCache(null) }
    }

    /**
     * Blocking counterpart of fetchDeviceMeta. Any failure caches and returns null, and that null
     * is then served until the TTL runs out.
     */
    override fun getDeviceMeta(modelName: String): String? = when {
        isModelBlacklisted(modelName) -> null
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
        get() = TimeKeeper.INSTANCE.elapsedTime

    /**
     * lastFetchTime starts at -1, so nothing is valid before the first update, and a TTL of zero
     * or less disables caching. Example: with a one-day TTL (86,400,000 ms) and an update at 1,000
     * ms, hits last until 86,401,000 ms.
     */
    private inline val isCacheValid: Boolean
        get() = cacheTtlMs > 0
                && lastFetchTime.get() > 0
                && currentTimeMs - lastFetchTime.get() <= cacheTtlMs

    /**
     * Example: "SM-X100B" matches and is retried as SM-X100.txt. An empty name never reaches
     * last() because startsWith fails first.
     */
    private fun String.isSmModel(): Boolean = startsWith("SM") && last().isLetter()

    private fun String.toFileName() = "${this}.txt"
    private fun String.baseModelName() = substring(0, lastIndex)

    private fun String.buildUrl() = "$baseUrl/${toFileName()}"

    private fun String.fetchSync() = this.httpGet(logging = TAG)
        .execute()

    private fun String.fetchSingle() = this.httpGet(logging = TAG)
        .executeAsSingle()

    private fun updateCache(meta: String?) {
        lastFetchTime.set(TimeKeeper.INSTANCE.elapsedTime)
        cachedMeta = meta
    }

    companion object {
        private const val TAG = "RemotePqMetaProvider"
        const val DEFAULT_BASE_URL = "https://static.example/player"

        @Volatile
        private var cachedMeta: String? = null
        private val lastFetchTime = AtomicLong(-1)

        private fun subscribeCached(emitter: SingleEmitter<String>) {
            // A disposed subscriber gets neither a value nor an error.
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

fun createDvaMetaProvider(context: Context, policy: OptionsV1.DvaMetaPolicy? = null): DeviceMetaProvider {
    return createDvaMetaProviderForUrl(context,
        metaBaseUrl = policy?.metaBaseUrl,
        timeoutMillis = policy?.awaitTimeSeconds?.let { TimeUnit.SECONDS.toMillis(it) })
}

fun createDvaMetaProviderForUrl(
    context: Context,
    metaBaseUrl: String? = null,
    timeoutMillis: Long? = null
): DeviceMetaProvider {
    // An empty or null metaBaseUrl falls back to the built-in URL. timeoutMillis, or one day if
    // null, becomes the remote provider's cacheTtlMs.
    return CompositeDvaMetaProvider(
        primary = createLocalPqProvider(context),
        fallbackProvider = RemotePqMetaProvider(metaBaseUrl?.emptyToNull()
            ?: "https://assets.example/static/player",
            timeoutMillis
                ?: TimeUnit.DAYS.toMillis(1L))
    )
}

@VisibleForTesting
fun fetchDvaMeta(context: Context = PrismPlayer.requireInstance().context,
                 modelName: String = Build.MODEL,
                 metaBaseUrl: String? = null,
                 timeoutMillis: Long? = null): Single<String> {
    // Every error, including a blacklisted model, becomes an empty-string success.
    return createDvaMetaProviderForUrl(context, metaBaseUrl, timeoutMillis)
        .fetchDeviceMeta(modelName)
        .unsubscribeOnIo()
        .onErrorReturn { "" }
}

fun dvaMetaOf(context: Context = PrismPlayer.requireInstance().context,
              modelName: String = Build.MODEL,
              dvaPqProviderFactory: (OptionsV1.DvaMetaPolicy?) -> DeviceMetaProvider = { createDvaMetaProvider(context, it) }): Single<String> {
    // A failed Gpop load becomes false and is ignored, so the provider is built from whatever
    // Gpop.dvaMetaPolicy holds, possibly null. Fetch errors also end as an empty string.
    return Gpop.load()
        .unsubscribeOnIo()
        .onErrorReturn { false }
        .flatMap {
            dvaPqProviderFactory(Gpop.dvaMetaPolicy)
                .fetchDeviceMeta(modelName)
                .unsubscribeOnIo()
        }
        .onErrorReturn { "" }
}
