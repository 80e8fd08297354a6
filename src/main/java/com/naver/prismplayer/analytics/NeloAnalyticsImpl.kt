/*
 * Collects playback statistics from player callbacks into one AnalyticsState per session and
 * reports them to Nelo as error, warning, info and QoE logs. Listener callbacks either update
 * counters directly or run AnalyticsState helpers through withLogState. onReset sends the session
 * summary, decides whether to attach the stored QoE log, then replaces the state with a fresh one.
 * Every send first calls addMediaParams, so Nelo's user id and media attributes match the current
 * snippet. The device-info flag lives in the companion object, so it is shared by all instances in
 * the process.
 */
package com.naver.prismplayer.analytics

import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.audio.AudioProcessor
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.naver.prismplayer.BuildConfig
import com.naver.prismplayer.LifecycleObserver
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaStreamProtocol
import com.naver.prismplayer.analytics.qoe.QoeSnapshotCollector
import com.naver.prismplayer.api.Criminal
import com.naver.prismplayer.api.Gpop
import com.naver.prismplayer.api.filterBy
import com.naver.prismplayer.api.getInstalledCriminals
import com.naver.prismplayer.logger.LogStorage
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.logger.Nelo
import com.naver.prismplayer.metadata.device.isDolbyDvaSupported
import com.naver.prismplayer.player.ErrorHandler
import com.naver.prismplayer.player.PlayerEvent
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerCache
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.player.RemotePlayerError
import com.naver.prismplayer.player.findCause
import com.naver.prismplayer.player.rootCause
import com.naver.prismplayer.player.quality.QualityTrack
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.player.toErrorLabel
import com.naver.prismplayer.test.AbTest
import com.naver.prismplayer.utils.isWifiConnected
import com.naver.prismplayer.utils.runOrNull
import com.naver.prismplayer.videoadvertise.AdEvent
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt
import com.naver.prismplayer.utils.isPowerSaveMode
import com.naver.prismplayer.utils.isMeteredNetwork
import com.naver.prismplayer.utils.isIgnoringBatteryOptimizations
import com.naver.prismplayer.utils.isBackgroundRestricted
import com.naver.prismplayer.utils.getDataSaverStatusName

/**
 * @suppress
 */
internal class NeloAnalyticsImpl(
        private val qoeSnapshotCollector: QoeSnapshotCollector
) : AnalyticsListener {
    /**
     * Set by onInit and cleared to null by onReset.
     */
    private var player: PrismPlayer? = null
    /**
     * Replaced with a new AnalyticsState at the end of onReset, so each session gets a new logId
     * and zeroed counters; all callbacks write into whichever instance is current.
     */
    private var logState = AnalyticsState()
    /**
     * Cleared at every reset, together with the state.
     */
    private val disposables = CompositeDisposable()

    /**
     * The device info line is sent at most once per process (see sendDeviceInfoLog), even across
     * many onInit calls.
     */
    override fun onInit(eventSnippet: EventSnippet, player: PrismPlayer) {
        this.player = player
        withLogState {
            sendDeviceInfoLog()
        }
    }

    /**
     * The info log is sent first because it reads and clears the state's lists. The state itself
     * is replaced only after all reports below are done.
     */
    override fun onReset(eventSnippet: EventSnippet) {
        sendInfoLog(eventSnippet)

        // QoE is reported for a session without an error label when the buffering count reaches
        // the service's threshold (-1 is passed when no tracking id is known); e.g. threshold 3
        // with 4 bufferings gives true. An errored session has already sent its QoE log from
        // sendErrorLog.
        var needQoeReport = logState.error == "OK"                                        // QOE 측정 가능한 정상 종료 이고,
                && qoeSnapshotCollector.getQoeSnapshot()
                .bufferingCount
                .let {
                    it >= Gpop.bufferingThreshold(eventSnippet.contentMedia?.mediaMeta?.trackingServiceId
                            ?: -1)
                } // 버퍼링 횟수가 threshold 이상이면 보고
        // Users listed as observable always get a QoE report. requireInstance needs a live
        // PrismPlayer at reset.
        if (Gpop.observableUsers.contains(PrismPlayer.requireInstance().userId)) {
            needQoeReport = true // 관찰 유저인 경우 보고
        }

        // Gpop's criminal entries, filtered by these two keys, are matched against installed apps;
        // any hit is reported and also forces a QoE report.
        val criminals = getInstalledCriminals(appContext, Gpop.criminals.filterBy("audio_focus", "media_button"))
        if (criminals.isNotEmpty()) {
            // 데니리스트앱 설치 보고
            sendDenyListWarning(eventSnippet, criminals)
            needQoeReport = true
        }

        // Fires when playback is in BG mode or the app lifecycle is in the background, and the
        // system restricts the app in the background. The five status values are attached as Nelo
        // attributes through the vararg params.
        if ((eventSnippet.playMode == PlayMode.BG || LifecycleObserver.currentLifecycle.isInBackground) && appContext.isBackgroundRestricted()) {
            // 꺼진방 보고
            arrayOf("isBackgroundRestricted" to appContext.isBackgroundRestricted().toString(),
                    "isActiveNetworkMetered" to appContext.isMeteredNetwork().toString(),
                    "restrictBackgroundStatus" to appContext.getDataSaverStatusName(),
                    "isPowerSaveMode" to appContext.isPowerSaveMode().toString(),
                    "isIgnoringBatteryOptimizations" to appContext.isIgnoringBatteryOptimizations().toString()).let {
                // The fixed message text goes out under the log id BACKGROUND_RESTRICTION_WARNING;
                // the live status values travel only as attributes.
                sendNeloWarning(eventSnippet, "BACKGROUND_RESTRICTION_WARNING",
                        "playMode: BG\n" +
                                "isBackgroundRestricted: true\n",
                        *it)
            }
            needQoeReport = true
        }

        // Audio format changes collected by onUndeliveredAnalyticsEvent force an ERROR-level
        // report followed by a QoE log, regardless of needQoeReport.
        if (logState.inputAudioFormatChanged.isNotEmpty()) {
            // The playback cache id is preferred; the media id is used when there is no cache id,
            // and the label may print as null.
            val label = eventSnippet.playbackParams?.cacheId ?: eventSnippet.contentMedia?.mediaMeta?.id
            val id = "cacheId: `${label}`"
            // The buffer is read into msg before it is cleared, so the text survives the clear.
            val msg = logState.inputAudioFormatChanged.toString().also {
                logState.inputAudioFormatChanged.clear()
            }
            sendNeloLog(eventSnippet, "[AnalyticsEvent.InputAudioFormatChanged] $id\n$msg\n", Log.ERROR)
            sendQoeLog(eventSnippet)
        } else if (needQoeReport) {
            // sendQoeLog ignores repeat calls in the same session through logSent, so an earlier
            // call from sendErrorLog makes this a no-op.
            sendQoeLog(eventSnippet)
        }

        disposables.clear()
        logState = AnalyticsState()
        player = null
    }

    override fun onAdEvent(eventSnippet: EventSnippet, adEvent: AdEvent) {
        withLogState {
            adEventLog(adEvent)
        }
    }

    /**
     * Only the latest threshold is kept and reported in the info log.
     */
    override fun onBandwidthThresholdChanged(eventSnippet: EventSnippet, bandwidth: Long, threshold: Long, timeMs: Long) {
        logState.bandwidthThreshold = threshold
    }

    /**
     * Errors are reported only once per session: sendErrorLog returns early after the first
     * reported error, so later buffering, player or quality errors are not sent.
     */
    override fun onBufferingError(eventSnippet: EventSnippet, isBuffering: Boolean, error: PrismPlayerException?) {
        withLogState {
            if (error != null) {
                sendErrorLog(eventSnippet, error)
            }
        }
    }

    /**
     * The list is trimmed before the add, so it holds at most 11 entries: at size 10 nothing is
     * removed and the add makes 11; the next call removes one and adds one.
     */
    override fun onDataLoadStarted(eventSnippet: EventSnippet, uri: Uri) {
        logState.recentlyLoadedUris.run {
            // 최근 로딩된 Uri만 보관
            while (size > 10) {
                removeFirst()
            }
            add(uri.toString())
        }
    }

    /**
     * Only video tracks are kept, and the latest one is printed in an error log.
     */
    override fun onDecoderInputFormatChanged(eventSnippet: EventSnippet, track: QualityTrack) {
        if (track is VideoTrack) {
            withLogState {
                decoderInputFormatLog(track)
            }
        }
    }

    /**
     * Recovery time is summed over all attempts; e.g. recoveries of 200 ms and 350 ms give 550 in
     * the info log.
     */
    override fun onErrorRecovered(eventSnippet: EventSnippet, error: Throwable, attempt: Int, elapsedMs: Long, interceptor: ErrorHandler) {
        logState.errorRecoveryDuration += elapsedMs
    }

    /**
     * Counts every interception, including repeated attempts on the same error.
     */
    override fun onInterceptError(eventSnippet: EventSnippet, error: Throwable, attempt: Int, elapsedMs: Long, interceptor: ErrorHandler) {
        logState.errorInterceptCount++
    }

    override fun onPlayerError(eventSnippet: EventSnippet, error: PrismPlayerException?) {
        withLogState {
            if (error != null) {
                sendErrorLog(eventSnippet, error)
            }
        }
    }

    /**
     * The callback's error is ignored here; errors reach Nelo through onPlayerError.
     */
    override fun onPlayerStateChanged(eventSnippet: EventSnippet, state: PrismPlayer.State, error: PrismPlayerException?) {
        withLogState {
            playerStateLog(eventSnippet, state, this@NeloAnalyticsImpl)
        }
    }

    override fun onProgress(eventSnippet: EventSnippet) {
        withLogState {
            progressLog(eventSnippet, this@NeloAnalyticsImpl)
        }
    }

    override fun onQualityChangeError(eventSnippet: EventSnippet, error: PrismPlayerException?) {
        withLogState {
            if (error != null) {
                sendErrorLog(eventSnippet, error)
            }
        }
    }

    /**
     * Only the new snippet matters, since timelineLog reads just its duration and ad flag.
     */
    override fun onTimelineChanged(oldEventSnippet: EventSnippet, newEventSnippet: EventSnippet) {
        withLogState {
            timelineLog(newEventSnippet)
        }
    }

    /**
     * Player events that no other callback handles are routed here and turned into state updates
     * or immediate logs.
     */
    override fun onUndeliveredAnalyticsEvent(eventSnippet: EventSnippet, event: PlayerEvent) {
        when (event) {
            is PlayerEvent.MutedChanged -> {
                // Muting leaves the latency as it is: the flag is read from the stream that plays.
                logState.lowLatency = eventSnippet.currentStream?.isLowLatency ?: false
            }
            is PlayerEvent.AudioFormatChanged -> {
                // The change is recorded only when an id exists, the stream is neither adaptive
                // nor live, and both the old and new formats are set.
                val id = eventSnippet.playbackParams?.cacheId
                        ?: eventSnippet.contentMedia?.mediaMeta?.id
                val protocol = eventSnippet.currentStream?.protocol ?: MediaStreamProtocol.UNKNOWN
                val live = eventSnippet.contentMedia?.isLive ?: false
                if (!id.isNullOrEmpty()) {
                    if (!protocol.isAdaptive() && !live) {
                        if (event.oldFormat != AudioProcessor.AudioFormat.NOT_SET && event.newFormat != AudioProcessor.AudioFormat.NOT_SET) {
                            // Example line: "<protocol>: <old> -> <new> (pos: 5230)". Lines
                            // accumulate until onReset sends and clears them.
                            val msg = "${protocol}: ${event.oldFormat} -> ${event.newFormat} (pos: ${eventSnippet.currentPositionMs})"
                            logState.inputAudioFormatChanged.append(msg).append('\n')
                            Logger.info(TAG, "[AnalyticsEvent.InputAudioFormatChanged] `${id}` $msg")
                            // The cached entry for this id is dropped from PrismPlayerCache once
                            // the change is recorded.
                            PrismPlayerCache.remove(id)
                        }
                    }
                }
            }
            is PlayerEvent.ThreadStats -> {
                // Every thread-stats event is stored for the info log's maybeLowPerformance
                // section and also logged right away as a warning.
                logState.maybeLowPerformances.add(event)
                val msg = StringBuilder().apply {
                    append(event.threadName)
                    append(' ')
                    append("delayTime=")
                    // A startTimeMs equal to Long.MIN_VALUE + 1 is treated as no value and printed
                    // as "unset".
                    if (event.startTimeMs == Long.MIN_VALUE + 1) {
                        append("unset ")
                    } else {
                        append(event.startTimeMs)
                        append("ms ")
                    }
                    append("sleepTime=")
                    append(event.waitTimeMs)
                    append("ms elapsedThreadTime=")
                    append(event.blockTimeMs)
                    append("ms")
                }.toString()
                Logger.warn(TAG, "[MaybeLowPerformance] $msg")
            }
            is PlayerEvent.SourceLoaded -> {
                // Stored for the maybeSlowDownloads section of the info log, where at most 50 are
                // printed.
                logState.maybeSlowDownloads.add(event)
            }
            is PlayerEvent.Message2 -> {
                // Forwarded to Nelo right away at the event's own log level.
                sendNeloLog(eventSnippet, event.message, event.level)
            }
            is PlayerEvent.FactorySelected -> {
                // The latest factory name is kept and printed as activeHttpDataSourceFactory.
                logState.activeHttpDataSourceFactory = event.factoryName
            }
            is PlayerEvent.Status2 -> {
                // The three audio-offload flags are set from the event's value; any other type is
                // ignored.
                when (event.type) {
                    "TYPE_SLEEPING" -> logState.audioOffloadSleeping = event.value as Boolean
                    "TYPE_ENABLED" -> logState.audioOffload = event.value as Boolean
                    "TYPE_SCHEDULING" -> logState.audioOffloadScheduling = event.value as Boolean
                }
            }
            else -> Unit
        }
    }

    /**
     * Actions are counted per distinct string in the info log; e.g. two "seek" and one "pause"
     * give seek=2 and pause=1.
     */
    override fun onUserInteraction(eventSnippet: EventSnippet, action: String) {
        logState.userInteractions.add(action)
    }

    /**
     * Looked up through PrismPlayer.requireInstance on every access, so it needs a live player
     * instance.
     */
    private val appContext: Context
        get() = PrismPlayer.requireInstance().context.applicationContext

    /**
     * Runs the block with the current logState as receiver, so AnalyticsState members and helpers
     * resolve without a prefix. The state is read at call time, so after a reset the block targets
     * the new instance.
     */
    private fun withLogState(logger: AnalyticsState.() -> Unit) {
        logState.run(logger)
    }

    private fun currentTimeMillis() = System.currentTimeMillis()

    /**
     * With ratio vf = width / height, returns 1 when vf >= 1, otherwise 1 - (1 - vf)^(2·bw).
     * Example: 720 and 1080 with bw 1 give vf 0.667 and 1 - 0.333² ≈ 0.889. A height of 0 or less
     * returns 0.
     */
    private fun calculateQualityScore(width: Int, height: Int, bw: Float): Float {
        val hPixels = height
        if (height <= 0) return 0f
        val vf = width.toFloat() / hPixels
        return if (vf < 1) {
            1f - (1f - vf).pow(2 * bw)
        } else {
            1f
        }
    }

    /**
     * Pixel counts divided by dots per inch give inches, so the result is the physical diagonal in
     * inches; e.g. 1080×2400 at 400 dpi gives 2.7 and 6.0, so about 6.58.
     */
    private fun computeScreenDiagonal(context: Context): Double {
        val screenSize = getRealScreenSize(context)
        val dm = context.resources.displayMetrics
        val widthDp = screenSize.x / dm.xdpi.toDouble()
        val heightDp = screenSize.y / dm.ydpi.toDouble()
        return hypot(widthDp, heightDp)
    }

    /**
     * Returns (0, 0) when no WindowManager is available. On Android R and later, the maximum
     * window bounds set x to the width and y to the height.
     */
    private fun getRealScreenSize(context: Context): Point {
        val point = Point()
        val windowManager = ContextCompat.getSystemService(context, WindowManager::class.java)
                ?: return point

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.maximumWindowMetrics.bounds
            point[bounds.width()] = bounds.height()
        } else {
            windowManager.readDisplaySize(point)
        }

        return point
    }

    /**
     * getRealSize includes system decoration areas; if it throws, getSize provides the usable
     * display size instead.
     */
    @Suppress("DEPRECATION")
    private fun WindowManager.readDisplaySize(point: Point) {
        val display = defaultDisplay
        try {
            display.getRealSize(point)
        } catch (e: Exception) {
            display.getSize(point)
        }
    }

    /**
     * Sends only on Wi-Fi and when enabled through Gpop. The shared flag is set before logging, so
     * even a failed attempt is not retried in this process.
     */
    private fun sendDeviceInfoLog() {
        if (isWifiConnected(appContext) && Gpop.enableDeviceInfoLogs && !deviceInfoLogged.get()) {
            deviceInfoLogged.set(true)
            runOrNull {
                Logger.info(TAG, "deviceInfo: ${Build.MANUFACTURER} ${Build.MODEL}, sdk=${Build.VERSION.SDK_INT}")
            }
        }
    }

    /**
     * Criminals are joined as "[a, b]" using their toString, and the attributes are refreshed
     * before the warning goes out.
     */
    private fun sendDenyListWarning(eventSnippet: EventSnippet, criminals: List<Criminal>) {
        if (criminals.isEmpty()) {
            return
        }

        val msg = "DENY_LIST_APP_INSTALLED_WARNING"
        val msg2 = criminals.joinToString(", ", "[", "]")
        addMediaParams(eventSnippet)
        Nelo.sendWarnLog(msg, LOG_VERSION, msg2)
    }

    /**
     * Sends one detailed error log per session. A deny-listed root cause returns before
     * errorReported is set, so a later non-deny-listed error can still be reported. Setting
     * logState.error makes onReset skip the buffering-based QoE check and labels the info log.
     */
    private fun sendErrorLog(eventSnippet: EventSnippet, e: PrismPlayerException) {
        if (logState.errorReported) {
            return
        }

        val rootCause = e.rootCause
        if (Gpop.isDenyListed(rootCause)) {
            // ignore error
            return
        }

        logState.errorReported = true
        val error = e.toErrorLabel().also {
            logState.error = it
        }
        addMediaParams(eventSnippet)

        val message = StringBuilder()
        message.append("error: $error").append('\n')
        // The root cause message is added in backticks only when it is non-null.
        message.append("rootCause: ${rootCause.javaClass.name}${rootCause.message?.let { " `$it`" }
                ?: ""}").append('\n')
        message.append("fingerprint: ${e.errorCodeString}").append('\n')

        // The first HttpDataSourceException in the cause chain adds the failing URI; the reason
        // part is filled only for a bad response code or a bad content type.
        e.findCause { it is HttpDataSource.HttpDataSourceException }?.also { cause ->
            (cause as? HttpDataSource.HttpDataSourceException)?.run {
                val reason = when (this) {
                    is HttpDataSource.InvalidResponseCodeException -> "[status=$responseCode, message=$responseMessage]"
                    is HttpDataSource.InvalidContentTypeException -> "[invalid contentType=$contentType]"
                    else -> ""
                }

                message.append("loadError: uri=${dataSpec.uri} $reason").append('\n')
            }
        }

        message.append("mediaUri: ${eventSnippet.currentStream?.uri}").append('\n')

        // Cast device details are added only when the direct cause is a RemotePlayerError and a
        // cast device is known. The name falls back to the description.
        if (e.cause is RemotePlayerError) {
            eventSnippet.castDevice?.also {
                message.append("cast: type=${it.type}, name=${it.name
                        ?: it.description}").append('\n')
            }
        }

        eventSnippet.currentContentProtection?.also {
            message.append('\n')
            message.append("drmScheme: ${it.protectionSystem?.scheme}").append('\n')
            message.append("drmLicenseUri: ${it.licenseUrl}").append('\n')
        }

        logState.videoTrack?.also {
            message.append("videoTrack: $it").append('\n')
        }

        eventSnippet.contentMedia?.also {
            // The DVA line appears only when the media extras hold a non-empty string under this
            // key and the device supports DVA for the media's features and dimension.
            val dvaMetaTagName = it.extras["extra_dva_meta_key"] as? String
            val dvaSupported = isDolbyDvaSupported(it.features, it.mediaDimension)
            if (!dvaMetaTagName.isNullOrEmpty() && dvaSupported) {
                message.append("dvaEnabled: true").append('\n')
            }
        }

        // The same logId is the key of the QoE log and appears in the info log, which links the
        // three reports.
        message.append("logId: ${logState.logId}").append('\n')
        if (e.extras.isNotEmpty()) {
            for (pair in e.extras) {
                message.append("${pair.first}: ${pair.second}").append('\n')
            }
        }
        e.message?.also {
            message.append('\n')
            message.append(it).append('\n')
        }

        // The full stack trace comes last, after the error's own message.
        message.append('\n').append(Log.getStackTraceString(e)).append('\n')
        val body = message.toString()
        Nelo.sendErrorLog(error, LOG_VERSION, body)
        Logger.info(TAG, "$error| $body")

        // The QoE log follows every reported error, subject to its own once-per-session guard.
        sendQoeLog(eventSnippet)
    }

    /**
     * When QoE logging is off in Gpop, the LogStorage printer is removed from Logger on every
     * call, so no further lines are stored. Otherwise the stored log is sent once per session,
     * keyed by logId; logSent is set before reading, so an empty log is not retried either.
     */
    private fun sendQoeLog(eventSnippet: EventSnippet) {
        if (!Gpop.neloQoe) {
            Logger.removePrinter(LogStorage)
            return
        }
        if (logState.logSent) {
            return
        }
        logState.logSent = true

        val logId = logState.logId
        addMediaParams(eventSnippet)
        // LogStorage.getLog takes no clear flag: the stored logs are read as they are.
        val log = LogStorage.getLog()
        if (log.isNotEmpty()) {
            Nelo.sendWarnLog(logId, LOG_VERSION, log)
        }
    }

    /**
     * Attributes are refreshed first so the printed line carries the current media context. The
     * level defaults to DEBUG.
     */
    private fun sendNeloLog(eventSnippet: EventSnippet, message: String, level: Int = Log.DEBUG) {
        addMediaParams(eventSnippet)
        Nelo.print(level, LOG_VERSION, message, null)
    }

    /**
     * The extra pairs are appended after the standard media attributes; the warning is keyed by
     * logId.
     */
    private fun sendNeloWarning(eventSnippet: EventSnippet, logId: String, msg: String, vararg params: Pair<String, String>) {
        addMediaParams(eventSnippet, *params)
        Nelo.sendWarnLog(logId, LOG_VERSION, msg)
    }

    /**
     * Builds a one-line-per-field summary of the session from the state and the QoE snapshot. It
     * also clears the low-performance and slow-download lists, so it must run before those are
     * reused.
     */
    private fun sendInfoLog(eventSnippet: EventSnippet) = withLogState {
        val qoe = qoeSnapshotCollector.getQoeSnapshot()
        val msg = StringBuilder().apply {
            append("logId: $logId").append('\n')
            // Loading time excludes the player's share, and the total adds ad loading; e.g. total
            // 1500, player 900 and ads 300 give loadingTime 600 and totalLoadingTime 1800.
            append("loadingTime: ${qoe.totalLoadingTime - qoe.playerLoadingTime}").append('\n')
            append("playerLoadingTime: ${qoe.playerLoadingTime}").append('\n')
            append("adLoadingTime: $adLoadingTime").append('\n')
            append("totalLoadingTime: ${qoe.totalLoadingTime + adLoadingTime}").append('\n')
            append("initialResolution: ${qoe.initialVideoWidth}x${qoe.initialVideoHeight}").append('\n')
            append("averageResolution: ${qoe.averageVideoWidth}x${qoe.averageVideoHeight}").append('\n')
            append("bufferingCount: ${qoe.bufferingCount}").append('\n')
            append("bufferingDuration: ${qoe.bufferingDuration}").append('\n')
            append("averageBufferLevel: ${averageBufferLevel.estimateBitrate()}").append('\n')
            append("contentWatchingTime: $contentWatchingTime").append('\n')
            append("wifiWatchingTime: $wifiWatchingTime").append('\n')
            append("pipWatchingTime: $pipWatchingTime").append('\n')
            append("bgWatchingTime: $bgWatchingTime").append('\n')
            append("castWatchingTime: $castWatchingTime").append('\n')
            append("feedWatchingTime: $feedWatchingTime").append('\n')
            append("normalWatchingTime: $normalWatchingTime").append('\n')
            append("contentDuration: $contentDuration").append('\n')
            append("seekCount: ${qoe.seekCount}").append('\n')
            append("seekDuration: ${qoe.seekDuration}").append('\n')
            append("errorInterceptCount: $errorInterceptCount").append('\n')
            append("errorRecoveryDuration: $errorRecoveryDuration").append('\n')
            append("error: $error").append('\n')
            append("finished: $finished").append('\n')
            append("adWatchingTime: $adWatchingTime").append('\n')
            append("adDuration: $adDuration").append('\n')
            append("adCount: $adCount").append('\n')
            append("adSkipCount: $adSkipCount").append('\n')
            append("deviceSize: ${computeScreenDiagonal(appContext)}").append('\n')
            append("averageViewport: ${qoe.averageViewportWidth}x${qoe.averageViewportHeight}").append('\n')
            append("averageBandwidth: ${qoe.averageBandwidth}").append('\n')
            append("bandwidthThreshold: $bandwidthThreshold").append('\n')
            append("adaptiveStreaming: ${(eventSnippet.currentStream?.track as? VideoTrack)?.isAdaptive
                    ?: false}").append('\n')
            append("contentProvider: ${eventSnippet.contentMedia?.mediaMeta?.providerName
                    ?: ""}").append('\n')
            append("live: ${eventSnippet.contentMedia?.isLive ?: false}").append('\n')
            append("audioOnly: ${eventSnippet.contentMedia?.isFullyEncrypted ?: false}").append('\n')
            append("audioOffload: $audioOffload").append('\n')
            append("audioOffloadScheduling: $audioOffloadScheduling").append('\n')
            append("audioOffloadSleeping: $audioOffloadSleeping").append('\n')
            append("abTestGroup: ${eventSnippet.contentMedia?.let { AbTest.resolveGroup(it) }}").append('\n')
            append("uri: ${eventSnippet.currentStream?.uri
                    ?: ""}").append('\n')
            // Measured from the snippet's start time to now, in milliseconds.
            append("retentionTime: ${currentTimeMillis() - eventSnippet.startTimeMs}").append('\n')
            append("lowLatency: $lowLatency").append('\n')
            append("activeHttpDataSourceFactory: $activeHttpDataSourceFactory").append('\n')

            userInteractions.groupBy { it }.forEach { (category, actions) ->
                append("userInteraction: $category=${actions.size}").append('\n')
            }

            if (maybeLowPerformances.isNotEmpty()) {
                // An event counts as slow when the largest of start, wait and block time exceeds
                // 2.5 × runTimeMs in integer math; e.g. runTimeMs 100 sets a limit of 250, so a
                // 300 ms block counts.
                val n = maybeLowPerformances.count {
                    max(it.startTimeMs, max(it.waitTimeMs, it.blockTimeMs)) > it.runTimeMs * 5 / 2
                }
                // The section is printed when any event is slow or at least five were collected;
                // the list is cleared either way.
                if (n > 0 || maybeLowPerformances.size >= 5) {
                    append('\n')
                    append("maybeLowPerformance:").append('\n')
                    for (event in maybeLowPerformances) {
                        // totalTimeMs is printed through the shared date format with milliseconds
                        // and time zone.
                        append(DATE_FORMAT_WITH_MS_AND_TIME_ZONE.format(event.totalTimeMs))
                        append(' ')
                        append(event.threadName)
                        append(' ')
                        append("delayTime=")
                        if (event.startTimeMs == Long.MIN_VALUE + 1) {
                            append("unset ")
                        } else {
                            append(event.startTimeMs)
                            append("ms ")
                        }
                        append("sleepTime=")
                        append(event.waitTimeMs)
                        append("ms elapsedThreadTime=")
                        append(event.blockTimeMs)
                        append("ms")
                        append('\n')
                    }
                }
                maybeLowPerformances.clear()
            }

            if (maybeSlowDownloads.isNotEmpty()) {
                // At most 50 entries are printed, but the whole list is cleared.
                val displayCount = 50
                append('\n')
                append("maybeSlowDownloads:").append('\n')
                for (event in maybeSlowDownloads.take(displayCount)) {
                    append("[${event.sizeBytes}] u=${event.uri} b=${event.endMs}, ld=${event.startMs}").append('\n')
                }
                maybeSlowDownloads.clear()
            }
        }.toString()

        // The summary is logged locally at debug level, then sent keyed by the error label, which
        // is "OK" when no error was reported.
        Logger.debug(TAG, msg)
        addMediaParams(eventSnippet)
        Nelo.sendInfoLog(error, LOG_VERSION, msg)
    }

    /**
     * Refreshes Nelo's user id and the media attributes before each send. It returns without
     * changing anything when the snippet has no content media.
     */
    private fun addMediaParams(eventSnippet: EventSnippet, vararg params: Pair<String, String>) {
        val media: Media = eventSnippet.contentMedia
                ?: return
        // Without stream sets, the type comes from the cloud name, and unknown names give "".
        // Otherwise it is built from flags; e.g. a fully encrypted live low-latency stream gives
        // "audio-live-ull", and a plain VOD gives "video".
        val mediaType: String = run {
            if (media.mediaStreamSets.isEmpty()) {
                when (media.mediaMeta.cloudName) {
                    "com.naver.vod2",
                    "com.naver.vod3" -> "video"
                    "com.naver.live" -> "video-live"
                    "com.naver.audio2" -> "audio"
                    else -> ""
                }
            } else {
                StringBuilder().apply {
                    if (media.isFullyEncrypted) {
                        append("audio")
                    } else {
                        append("video")
                    }
                    if (media.isLive) {
                        append("-live")
                    }
                    if (logState.lowLatency) {
                        append("-ull")
                    }
                }.toString()
            }
        }

        // Progress in tens of percent; e.g. 45000 of 100000 ms gives 100·45000/100000 = 45, then
        // 45/10 = 4. Live media or a non-positive duration gives -1.
        val playbackProgress = if (!media.isLive && eventSnippet.durationMs > 0) {
            100L * eventSnippet.currentPositionMs / eventSnippet.durationMs / 10L
        } else -1L

        // Watching time is bucketed: under 10 s exact; up to 60 s in 10 s steps (47 s becomes
        // "40s"); up to 10 min in whole minutes (125 s becomes "2m"); beyond that in 10-minute
        // steps (1500 s becomes "20m").
        val watchedTime = run {
            val sec = (logState.contentWatchingTime / 1000).toInt()
            if (sec < 10) {
                "${sec}s"
            } else if (sec <= 1 * 60) { // ~1mins
                "${sec / 10 * 10}s"
            } else if (sec <= 10 * 60) { // ~10mins
                "${sec / 60}m"
            } else {
                "${sec / 60 / 10 * 10}m"
            }
        }

        val qoe = qoeSnapshotCollector.getQoeSnapshot()
        // Scored only after 30 s of content watching. The ratio of buffering duration to watching
        // time, times 100, is subtracted from 10, with a floor of 0; a score of 0 is sent as "NA".
        val bufferingScore = if (logState.contentWatchingTime < 30000L) 0
        else max(10 - (qoe.bufferingDuration / logState.contentWatchingTime * 100).toInt(), 0)

        val qualityScore = if (logState.contentWatchingTime < 30000L) 0
        else {
            // Uses the average height when the initial video is landscape and the average width
            // otherwise, so the shorter side is compared.
            val video = if (qoe.initialVideoWidth > qoe.initialVideoHeight) {
                qoe.averageVideoHeight
            } else {
                qoe.averageVideoWidth
            }
            // The highest bitrate among the stream tracks is used, counting non-video tracks as 0,
            // and 1080 when there are no streams; it is capped at 1080. Example: a side of 720
            // against a target of 1080 gives 10 × 0.889, rounded to 9. A target of 0 gives 0, sent
            // as "NA".
            val maxBitrate = media
                    .mediaStreamSets
                    .flatMap { video -> video.streams }
                    .map {
                        val track = it.track as? VideoTrack
                        track?.bitrate ?: 0
                    }
                    .maxOrNull()
                    ?: 1080
            val target = Math.min(maxBitrate, 1080)
            (10f * calculateQualityScore(video, target, 1f)).roundToInt()
        }

        // AbTest group A is reported as "throttling"; every other group, including none, is
        // reported as "none".
        val qoeTestGroup = if (AbTest.resolveGroup(media) == AbTest.Group.A) "throttling" else "none"

        val player = PrismPlayer.requireInstance()
        Nelo.userId = player.userId

        // Fifteen fixed attributes plus any extra pairs are sent. liveStatus may be null, which is
        // why the pairs allow null values.
        Nelo.updateAttributes(
                *ArrayList<Pair<String, String?>>(16).also {
                    it.add("UserIdNo" to player.userIdNo)
                    it.add("mediaTitle" to (media.mediaMeta.title ?: ""))
                    it.add("mediaId" to media.mediaMeta.id)
                    it.add("mediaType" to mediaType)
                    it.add("mediaUri" to (eventSnippet.currentStream?.uri?.toString() ?: ""))
                    it.add("serviceName" to (media.mediaMeta.serviceName ?: ""))
                    it.add("playbackProgress" to playbackProgress.toString())
                    it.add("watchingTime" to watchedTime)
                    it.add("bufferingCount" to qoe.bufferingCount.toString())
                    it.add("bufferingScore" to if (bufferingScore == 0) "NA" else bufferingScore.toString())
                    it.add("qualityScore" to if (qualityScore == 0) "NA" else qualityScore.toString())
                    it.add("packageName" to appContext.packageName)
                    it.add("abTest" to qoeTestGroup)
                    it.add("liveStatus" to eventSnippet.liveStatus?.name)
                    it.add("transactionId" to media.mediaMeta.transactionId)
                    it.addAll(params)
                }.toTypedArray()
        )
    }

    /**
     * Mutable per-session record. logId is a random UUID without dashes (32 hex characters), and
     * error stays "OK" until sendErrorLog sets a label.
     */
    class AnalyticsState(
            val logId: String = UUID.randomUUID().toString().replace("-", ""),
            val averageBufferLevel: BitrateEstimator = BitrateEstimator(),
            var contentDuration: Long = 0L,
            var contentWatchingTime: Long = 0L,
            var errorInterceptCount: Int = 0,
            var errorRecoveryDuration: Long = 0L,
            var bandwidthThreshold: Long = 0L,
            var finished: Boolean = false,
            var error: String = "OK",
            var adLoadingTime: Long = 0L,
            var adWatchingTime: Long = 0L,
            var adCount: Int = 0,
            var adSkipCount: Int = 0,
            var adDuration: Long = 0L,
            val userInteractions: MutableList<String> = mutableListOf(),
            var errorReported: Boolean = false,
            var playing: Boolean = false,
            var playingStartTime: Long = 0L,
            var lastProgressTime: Long = 0L,
            var pipWatchingTime: Long = 0L,
            var bgWatchingTime: Long = 0L,
            var castWatchingTime: Long = 0L,
            var feedWatchingTime: Long = 0L,
            var normalWatchingTime: Long = 0L,
            var wifiWatchingTime: Long = 0L,
            var lowLatency: Boolean = false,
            val recentlyLoadedUris: LinkedList<String> = LinkedList(),
            var videoTrack: VideoTrack? = null,
            val inputAudioFormatChanged: StringBuilder = StringBuilder(),
            val maybeLowPerformances: MutableList<PlayerEvent.ThreadStats> = mutableListOf(),
            var logSent: Boolean = false,
            var activeHttpDataSourceFactory: String = "",
            var audioOffload: Boolean = false,
            var audioOffloadScheduling: Boolean = false,
            var audioOffloadSleeping: Boolean = false,
            var maybeSlowDownloads: MutableList<PlayerEvent.SourceLoaded> = mutableListOf()
    ) {
        // The counters below are kept by the listener calls (written from those callers; each
        // field's name says what it counts). Times are wall-clock milliseconds.

        fun adEventLog(adEvent: AdEvent) {
            // A loaded ad counts only when it carries ad info; negative request and content times
            // are clamped to 0 before being summed.
            val adInfo = adEvent.adInfo
            when (adEvent.eventType) {
                AdEvent.AdEventType.LOADED -> if (adInfo != null) {
                    adCount++
                    adLoadingTime += adInfo.elapsedRequestTimeMs.coerceAtLeast(0L)
                    adDuration += adInfo.adContentDuration.coerceAtLeast(0L)
                }
                AdEvent.AdEventType.SKIPPED -> adSkipCount++
                else -> Unit
            }
        }

        // Keeps the latest decoder input video track for error reports.
        fun decoderInputFormatLog(track: VideoTrack) {
            videoTrack = track
        }

        // Entering PLAYING starts the clock only on the first transition, so repeated PLAYING
        // states don't reset it. Leaving PLAYING flushes the elapsed time through progressLog
        // before playing is cleared, because progressLog does nothing when playing is false.
        fun playerStateLog(eventSnippet: EventSnippet, state: PrismPlayer.State, analytics: NeloAnalyticsImpl) {
            if (state == PrismPlayer.State.PLAYING) {
                if (!playing) {
                    playing = true
                    playingStartTime = System.currentTimeMillis()
                    lastProgressTime = playingStartTime
                }
                return
            }
            // Leaving PLAYING counts the time played since the last progress.
            if (playing) {
                progressLog(eventSnippet, analytics)
                playing = false
            }
            if (state == PrismPlayer.State.FINISHED) {
                finished = true
            }
        }

        // Adds the wall-clock time since the last call to exactly one mode bucket, checked in
        // order: cast, PIP, BG, feed, normal. Wi-Fi time overlaps these; e.g. 5000 ms in PIP on
        // Wi-Fi adds 5000 each to content, Wi-Fi and PIP time.
        fun progressLog(eventSnippet: EventSnippet, analytics: NeloAnalyticsImpl) {
            if (!playing) return
            val now = System.currentTimeMillis()
            val elapsed = now - lastProgressTime
            lastProgressTime = now
            // lastProgressTime is updated even when the clock did not advance, so a zero or
            // negative gap is dropped rather than carried over.
            if (elapsed <= 0L) return
            if (eventSnippet.isAd) {
                adWatchingTime += elapsed
                return
            }
            contentWatchingTime += elapsed
            if (isWifiConnected(analytics.appContext)) {
                wifiWatchingTime += elapsed
            }
            when {
                eventSnippet.castDevice != null || eventSnippet.playMode == PlayMode.CAST -> castWatchingTime += elapsed
                eventSnippet.playMode == PlayMode.PIP -> pipWatchingTime += elapsed
                eventSnippet.playMode == PlayMode.BG -> bgWatchingTime += elapsed
                eventSnippet.viewMode == ViewMode.FEED -> feedWatchingTime += elapsed
                else -> normalWatchingTime += elapsed
            }
        }

        // Ad timelines and non-positive durations leave the last known content duration unchanged.
        fun timelineLog(eventSnippet: EventSnippet) {
            if (!eventSnippet.isAd && eventSnippet.durationMs > 0L) {
                contentDuration = eventSnippet.durationMs
            }
        }
    }

    companion object {
        const val TAG = "NeloAnalytics"

        /**
         * Resolved on first use from the library's BuildConfig and attached to every Nelo send.
         */
        private val LOG_VERSION: String by lazy { BuildConfig.VERSION_NAME }

        /**
         * Locale.US keeps the digits and format stable on every device locale.
         */
        private val DATE_FORMAT_WITH_MS_AND_TIME_ZONE: SimpleDateFormat by lazy {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.US)
        }

        /**
         * Shared by all instances, so device info is sent at most once per process.
         */
        private val deviceInfoLogged = AtomicBoolean(false)
    }
}
