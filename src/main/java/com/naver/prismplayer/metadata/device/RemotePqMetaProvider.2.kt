package com.naver.prismplayer.metadata.device

import android.content.Context
import android.os.Build
import com.naver.prismplayer.api.Gpop
import com.naver.prismplayer.api.OptionsV1
import com.naver.prismplayer.createLocalPqProvider
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.emptyToNull
import com.naver.prismplayer.utils.unsubscribeOnIo
import androidx.annotation.VisibleForTesting
import java.util.concurrent.TimeUnit
import io.reactivex.Single

/**
 * awaitTimeSeconds is turned into milliseconds, e.g. 5 becomes 5000. With no policy, the URL and
 * timeout take the defaults below.
 */
fun createDvaMetaProvider(context: Context, policy: OptionsV1.DvaMetaPolicy? = null): DeviceMetaProvider {
    return createDvaMetaProviderForUrl(context,
        metaBaseUrl = policy?.metaBaseUrl,
        timeoutMillis = policy?.awaitTimeSeconds?.toLong()?.let { TimeUnit.SECONDS.toMillis(it) })
}

fun createDvaMetaProviderForUrl(
    context: Context,
    metaBaseUrl: String? = null,
    timeoutMillis: Long? = null
): DeviceMetaProvider {
    // The local provider is asked first and the remote one is the fallback. An empty base URL uses
    // the default, and the default timeout is one day (86,400,000 ms).
    return CompositeDvaMetaProvider(
        primary = createLocalPqProvider(context),
        fallbackProvider = RemotePqMetaProvider(metaBaseUrl?.emptyToNull()
            ?: "https://assets.example/static/player",
            timeoutMillis
                ?: TimeUnit.DAYS.toMillis(1L))
    )
}

/**
 * Does not consult Gpop. Null URL or timeout take the defaults of createDvaMetaProviderForUrl.
 */
@VisibleForTesting
fun fetchDvaMeta(context: Context = PrismPlayer.get().context,
                 modelName: String = Build.MODEL,
                 metaBaseUrl: String? = null,
                 timeoutMillis: Long? = null): Single<String> {
    return createDvaMetaProviderForUrl(context, metaBaseUrl, timeoutMillis)
        .fetchDeviceMeta(modelName)
        .unsubscribeOnIo()
        .H0 { "" }
}

fun dvaMetaOf(context: Context = PrismPlayer.get().context,
              modelName: String = Build.MODEL,
              dvaPqProviderFactory: (OptionsV1.DvaMetaPolicy?) -> DeviceMetaProvider = { createDvaMetaProvider(context, it) }): Single<String> {
    return Gpop.load()
        .unsubscribeOnIo()
        .H0 { false }
        .Y {
            // Gpop.dvaMetaPolicy is read when this lambda runs, not when dvaMetaOf is called.
            dvaPqProviderFactory(Gpop.dvaMetaPolicy)
                .fetchDeviceMeta(modelName)
                .unsubscribeOnIo()
        }
        .H0 { "" }
}
