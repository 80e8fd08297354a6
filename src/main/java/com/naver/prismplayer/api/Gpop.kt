package com.naver.prismplayer.api

import android.content.Context
import android.net.Uri
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PlaybackParams
import io.reactivex.Single

/**
 * The player's GPOP options (see [GpopOptions]), loaded once from [GpopUri] and read by the
 * analytics, live and security parts. Written from its callers: until [load] has succeeded the
 * members give the built-in values (the [CRIMINALS] list, empty lists, flags off, no policy).
 */
object Gpop {

    @Volatile
    private var options: GpopOptions? = null

    /**
     * Loads the options when none are held yet; emits whether options are held afterwards. A failed
     * request or an unparsable answer is logged and leaves the built-in values.
     */
    fun load(): Single<Boolean> {
        if (options != null) {
            return Single.just(true)
        }
        return GpopUri.uriOf(true).httpGet(logging = "GPOP")
            .executeAsSingle()
            .map { response ->
                gpopOptionsOf(response.body)?.also {
                    it.fromServer = true
                    options = it
                } != null
            }
            .onErrorReturn {
                Logger.error("GPOP", "Failed to load GPOP!", it)
                false
            }
    }

    val criminals: List<Criminal>
        get() = options?.criminals ?: CRIMINALS

    val observableUsers: List<String>
        get() = options?.observableUsers.orEmpty()

    val neloQoe: Boolean
        get() = options?.v1?.log?.neloQoe ?: false

    val enableDeviceInfoLogs: Boolean
        get() = options?.v1?.log?.deviceInfoLog ?: false

    val dvaMetaPolicy: OptionsV1.DvaMetaPolicy?
        get() = options?.v1?.dvaMetaPolicy

    /** Seconds between live status calls while a live is starting (OptionsV1.Live's default: 2). */
    val liveCallIntervalAtStarting: Int
        get() = options?.v1?.live?.callIntervalAtStarting ?: 2

    /**
     * The buffering count from which a playback of the service is reported: the service's own entry,
     * else the entry without a service id; Int.MAX_VALUE (never) without either.
     */
    fun bufferingThreshold(serviceId: Int): Int {
        val thresholds = options?.v1?.log?.bufferingThreshold.orEmpty()
        return (thresholds.firstOrNull { it.serviceId == serviceId } ?: thresholds.firstOrNull { it.serviceId == null })
            ?.bufferingCount ?: Int.MAX_VALUE
    }

    /**
     * The request uri for the point of presence the GPOP answer names (String.addPop / Uri.addPop,
     * used by every API request). Written from those callers: nothing in the tree says how the
     * answer's url/ssl apply to a request, so the uri is returned unchanged.
     */
    fun addPop(uri: Uri): Uri = uri

    /**
     * Applies the loaded playback options to [params]: the Wi-Fi or the cellular set and the
     * timeouts, then the non-null values of the service's override. Without loaded options the
     * params stay as they are. Written from its caller (PlayerMediaFactory) and OptionsV1's fields.
     */
    fun updatePlaybackParams(params: PlaybackParams, wifi: Boolean, serviceId: Int) {
        val playback = options?.v1?.playback ?: return
        val set = if (wifi) playback.wifi else playback.cellular
        params.initialBitrate = set.initialBitrate
        params.initialResolution = set.initialResolution
        params.maxResolution = set.maxResolution
        params.defaultResolution = set.defaultResolution
        params.connectionTimeoutMs = playback.connectionTimeoutMs.toInt()
        params.readTimeoutMs = playback.readTimeoutMs.toInt()
        options?.v1?.playbackOverride?.firstOrNull { it.serviceId == serviceId }?.let { override ->
            override.initialBitrate?.let { params.initialBitrate = it }
            override.initialResolution?.let { params.initialResolution = it }
            override.maxResolution?.let { params.maxResolution = it }
            override.defaultResolution?.let { params.defaultResolution = it }
        }
    }

    /**
     * Whether the error's class is on the error-log deny list: an exact entry matches the class
     * name, a prefix entry ("com.foo.*") any class name that starts with it.
     */
    fun isDenyListed(error: Throwable): Boolean {
        val name = error.javaClass.name
        return options?.errorDenyList.orEmpty().any { (entry, exact) ->
            if (exact) name == entry else name.startsWith(entry)
        }
    }
}

/** The criminals of the given types. */
fun List<Criminal>.filterBy(vararg types: String): List<Criminal> = filter { it.type in types }

/**
 * The given criminals that are installed on the device: the package is found, and its version code
 * is the criminal's when that is set (-1 matches any version). Written from its caller
 * (analytics/NeloAnalyticsImpl).
 */
@Suppress("DEPRECATION")
fun getInstalledCriminals(context: Context, criminals: List<Criminal>): List<Criminal> =
    criminals.filter { criminal ->
        runCatching { context.packageManager.getPackageInfo(criminal.packageName, 0) }.getOrNull()
            ?.let { criminal.versionCode < 0 || it.versionCode == criminal.versionCode } == true
    }
