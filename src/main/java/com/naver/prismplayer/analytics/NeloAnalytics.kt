/*
 * Combines a QoE snapshot collector and a Nelo reporter into one analytics listener, and sends
 * loader failures to Nelo. The class forwards every AnalyticsListener call to its delegate, and
 * the no-argument constructor builds that delegate with createAnalytics. sendLoadError checks the
 * root cause against the deny list and then builds a text report. The report holds the HTTP
 * status, the exception extras, the message, the stack trace and the stored log. It then sets the
 * Nelo user identity and attributes before sending the report.
 */
package com.naver.prismplayer.analytics

import android.util.Log
import com.naver.prismplayer.analytics.qoe.QoeSnapshotCollector
import com.naver.prismplayer.api.Gpop
import com.naver.prismplayer.api.HttpException
import com.naver.prismplayer.logger.LogStorage
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.logger.Nelo
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.player.findCause
import com.naver.prismplayer.player.rootCause

/**
 * Nelo 로깅을 위한 [AnalyticsListener] 인터페이스 구현.
 *
 * 기본 구현인 [NeloAnalyticsImpl]을 래핑하며,
 * [QoeSnapshotCollector]를 통해 이벤트 정보를 스냅샷으로 유지합니다.
 */
public class NeloAnalytics(private val delegate: AnalyticsListener) : AnalyticsListener by delegate {
    public companion object {
        public fun createAnalytics(): AnalyticsListener {
            // NeloAnalyticsImpl receives the same collector that is registered as a listener, so
            // the reporter reads snapshots filled by the events that this composite receives.
            return QoeSnapshotCollector(tag = "NeloSnapshot").let { snapshotCollector ->
                CompositeAnalyticsListener(
                    snapshotCollector,
                    NeloAnalyticsImpl(snapshotCollector),
                )
            }
        }

        public fun sendLoadError(exception: PrismPlayerException) {
            val rootCause = exception.rootCause
            // A deny-listed root cause returns early, before Nelo user state is changed or any log
            // is sent.
            if (Gpop.isDenyListed(rootCause)) {
                return
            }

            val builder = StringBuilder().apply {
                (exception.findCause { it is HttpException } as? HttpException)
                    ?.let { httpException ->
                        append("HTTP ")
                        // Only -112 and -111 get names, and any other code is written as its
                        // number, so a 404 becomes "HTTP 404".
                        append(
                            when (httpException.code) {
                                -112 -> "CANCELED"
                                -111 -> "CONNECTION_FAIL"
                                else -> httpException.code.toString()
                            }
                        )
                        append('\n')
                        append('\n')
                    }

                exception.extras.forEach { (key, value) ->
                    append(key)
                    append(": ")
                    append(value)
                    append('\n')
                }

                append("message: ")
                append(exception.errorMessage)
                append('\n')
                append('\n')
                append(Log.getStackTraceString(exception))
                append('\n')
                append('\n')
                append("--- logcat ---")
                append('\n')
                append(LogStorage.getLog())
                append('\n')
            }.toString()

            // Identity and attributes are set before sendErrorLog so the report carries them.
            Nelo.userId = PrismPlayer.requireInstance().userId
            Nelo.updateAttributes(
                "UserIdNo" to PrismPlayer.requireInstance().userIdNo,
                "packageName" to PrismPlayer.requireInstance().context.applicationContext.packageName
            )
            // The built report is sent with location "loader", under the exception's own error
            // code string.
            Nelo.sendErrorLog(
                errorCode = exception.errorCodeString,
                location = "loader",
                message = builder
            )
        }
    }

    public constructor() : this(createAnalytics())
}
