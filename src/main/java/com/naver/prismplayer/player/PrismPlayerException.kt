package com.naver.prismplayer.player

import android.util.Log
import androidx.annotation.StringRes
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.mediacodec.MediaCodecDecoderException
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.naver.prismplayer.PlaybackRecord
import com.naver.prismplayer.PlayerConfig2
import com.naver.prismplayer.PrismPlayerServices
import com.naver.prismplayer.api.HttpException
import com.naver.prismplayer.player.ErrorCode.AdsOtherErrors
import com.naver.prismplayer.player.ErrorCode.ErrorsAds
import com.naver.prismplayer.player.ErrorCode.ErrorsExternal
import com.naver.prismplayer.player.ErrorCode.ErrorsMedia
import com.naver.prismplayer.player.ErrorCode.ErrorsNetwork
import com.naver.prismplayer.player.ErrorCode.ErrorsUnknown
import java.io.IOException
import java.security.InvalidParameterException
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

open class PrismPlayerException : Exception {

    companion object {

        @Deprecated(
            "'ErrorCode.toException()' 사용.",
            ReplaceWith(
                "ErrorCode.AD_UNSPECIFIED.toException(message = message, cause = cause,)",
                "com.naver.prismplayer.player.PrismPlayerException",
                "com.naver.prismplayer.player.ErrorCode"
            )
        )
        @JvmStatic
        @JvmOverloads
        fun createWithCause(
            message: String,
            cause: Throwable? = null
        ): PrismPlayerException {
            return ErrorsUnknown.UNSPECIFIED.toException(message, cause)
        }

        @Deprecated("'ErrorCode.toException()' 사용.")
        @JvmStatic
        fun createForLive(
            cause: Throwable
        ): PrismPlayerException {
            // An exception that is already a PrismPlayerException keeps its code and message
            // unchanged.
            return when (cause) {
                is PrismPlayerException -> {
                    cause
                }
                else -> {
                    // Used when the cause has no message; an HTTP cause replaces it with status
                    // and message, e.g. "HTTP 404 Not Found".
                    var message = cause.message ?: "LIVE error"
                    var errorCode: ErrorCode
                    var errorStringRes = PlayerConfig2.Defaults.unknownError
                    when (cause) {
                        is HttpException -> {
                            errorCode = ErrorsNetwork.UNSPECIFIED
                            message = "HTTP ${cause.code} ${cause.message}"
                            errorStringRes = PlayerConfig2.Defaults.networkError
                        }
                        is BehindLiveWindowException -> {
                            errorCode = ErrorsNetwork.BEHIND_LIVE_WINDOW
                        }
                        else         -> {
                            errorCode = ErrorsNetwork.UNSPECIFIED
                        }
                    }
                    errorCode.toException(message, cause, errorStringRes)
                }
            }
        }

        @Deprecated("'ErrorCode.toException()' 사용.")
        @JvmStatic
        fun createForLoad(
            cause: Throwable,
            extrasBuilder: (MutableList<Pair<String, Any?>>) -> Unit = {}
        ): PrismPlayerException {
            return when (cause) {
                is PrismPlayerException -> {
                    // An existing PrismPlayerException is returned as is, so the builder adds its
                    // entries to that exception's own extras list rather than to a copy.
                    extrasBuilder.invoke(cause.extras)
                    cause
                }
                else                    -> {
                    var message: String
                    var errorCode: ErrorCode
                    var errorStringRes = PlayerConfig2.Defaults.unknownError
                    when (cause) {
                        is HttpException                  -> {
                            errorCode = ErrorsMedia.BAD_HTTP_STATUS
                            message = "HTTP ${cause.code} ${cause.message}"
                            errorStringRes = PlayerConfig2.Defaults.networkError
                        }
                        is UnsupportedOperationException  -> {
                            errorCode = ErrorsAds.AdsLoaderErrors.UNSUPPORTED
                            message = cause.message ?: "load error"
                        }
                        is InvalidParameterException      -> {
                            errorCode = ErrorsAds.AdsLoaderErrors.INVALID_PARAMETER
                            message = cause.message ?: "load error"
                        }
                        else -> {
                            errorCode = ErrorsAds.AdsLoaderErrors.UNSPECIFIED
                            message = cause.message ?: "load error"
                        }
                    }
                    // The builder runs on the new exception's extras after they are seeded from
                    // the constructor.
                    errorCode.toException(message, cause, errorStringRes).apply {
                        extrasBuilder.invoke(extras)
                    }
                }
            }
        }

        @Deprecated("'ErrorCode.toException()' 사용.")
        @JvmStatic
        fun createForPlayback(
            cause: Throwable
        ): PrismPlayerException {
            // A PlaybackException anywhere in the cause chain takes priority; its numeric code
            // decides the ErrorCode, and its own message and instance become the new message and
            // cause.
            val playbackException = findCause(cause) { it is PlaybackException }
            if (playbackException != null) {
                return toErrorType((playbackException as PlaybackException).errorCode).toException(
                    playbackException.message,
                    playbackException,
                    PlayerConfig2.Defaults.playbackError
                )
            }
            val exoPlaybackException = findExoPlaybackException(cause)
            val exoCause = exoPlaybackException?.cause
            // A decoder failure directly beneath the ExoPlaybackException is reported as
            // MEDIA_CODEC with a described message, ahead of the type mapping below.
            if (exoCause is MediaCodecDecoderException) {
                return ErrorsAds.AdsPlaybackErrors.MEDIA_CODEC.toException(
                    describeDecoderException(exoCause),
                    cause,
                    PlayerConfig2.Defaults.playbackError
                )
            }
            // mapped by ExoPlaybackException type
            val errorCode = when (exoPlaybackException?.type) {
                // With no ExoPlaybackException in the chain the type is null, so the else branch
                // applies.
                0    -> {
                    ErrorsAds.AdsLoaderErrors.UNSPECIFIED
                }
                1    -> {
                    ErrorsAds.UNSPECIFIED
                }
                3    -> {
                    ErrorsExternal.REMOTE
                }
                else -> {
                    ErrorsAds.UNSPECIFIED
                }
            }
            // Message and cause come from the original throwable, not from the
            // ExoPlaybackException found above.
            return errorCode.toException(
                cause.message,
                cause,
                PlayerConfig2.Defaults.playbackError
            )
        }

        /**
         * Follows `cause` links from the given throwable itself and returns the first
         * ExoPlaybackException. It returns null once a throwable has no cause.
         */
        private fun findExoPlaybackException(throwable: Throwable): ExoPlaybackException? {
            var current: Throwable = throwable
            while (true) {
                if (current is ExoPlaybackException) {
                    return current
                }
                current = current.cause ?: return null
            }
        }

        // maps PlaybackException error codes
        private fun toErrorType(playbackErrorCode: Int): ErrorCode {
            // Several codes can share one ErrorCode, e.g. 3001 to 3004 all give PARSING_FAILED.
            // Any code not listed falls back to ErrorsAds.UNSPECIFIED.
            val errorCode: ErrorCode = when (playbackErrorCode) {
                5001, 5002             -> {
                    ErrorsAds.AudioErrors.UNSPECIFIED
                }

                1000                   -> {
                    ErrorsAds.UNSPECIFIED
                }

                1001                   -> {
                    ErrorsExternal.REMOTE
                }

                1002                   -> {
                    ErrorsNetwork.BEHIND_LIVE_WINDOW
                }

                1003                   -> {
                    ErrorsAds.TIMEOUT
                }

                1004                   -> {
                    ErrorsAds.UNSPECIFIED
                }

                2000                   -> {
                    ErrorsMedia.UNSPECIFIED
                }

                2001                   -> {
                    ErrorsMedia.CONNECTION_FAILED
                }

                2002                   -> {
                    ErrorsMedia.CONNECTION_TIMEOUT
                }

                2003                   -> {
                    ErrorsMedia.INVALID_CONTENT_TYPE
                }

                2004                   -> {
                    ErrorsMedia.BAD_HTTP_STATUS
                }

                2005                   -> {
                    ErrorsMedia.FILE_NOT_FOUND
                }

                2006                   -> {
                    ErrorsMedia.NO_PERMISSION
                }

                2007                   -> {
                    ErrorsMedia.CLEARTEXT_NOT_PERMITTED
                }

                2008                   -> {
                    ErrorsMedia.READ_POSITION_OUT_OF_RANGE
                }

                3001, 3002, 3003, 3004 -> {
                    ErrorsMedia.MediaSourceErrors.PARSING_FAILED
                }

                4001, 4002             -> {
                    ErrorsAds.AdsPlaybackErrors.DECODER_INIT_FAILED
                }

                4003                   -> {
                    ErrorsAds.AdsPlaybackErrors.DECODING_FAILED
                }

                4004, 4005             -> {
                    ErrorsAds.AdsPlaybackErrors.FORMAT_UNSUPPORTED
                }

                6000                   -> {
                    AdsOtherErrors.UNSPECIFIED
                }

                6001                   -> {
                    AdsOtherErrors.SCHEME_UNSUPPORTED
                }

                6002                   -> {
                    AdsOtherErrors.PROVISIONING_FAILED
                }

                6003                   -> {
                    AdsOtherErrors.CONTENT_ERROR
                }

                6004                   -> {
                    AdsOtherErrors.LICENSE_ACQUISITION_FAILED
                }

                6005, 6006, 6007       -> {
                    AdsOtherErrors.UNSPECIFIED
                }

                else                   -> {
                    ErrorsAds.UNSPECIFIED
                }
            }
            return errorCode
        }
    }

    /**
     * Runs from the constructor body, after super(message, cause) has stored the cause, so `cause`
     * is already set here. A null cause gives ErrorCode.UNKNOWN.
     */
    internal fun resolveErrorCode(): ErrorCode {
        return when (val cause = cause) {
            is IllegalStateException -> {
                ErrorCode.ILLEGAL_STATE
            }
            is IllegalArgumentException -> {
                ErrorCode.ILLEGAL_ARGUMENT
            }
            is IOException -> {
                ErrorsMedia.UNSPECIFIED
            }
            else -> {
                ErrorCode.UNKNOWN
            }
        }
    }

    val errorCode: ErrorCode

    @Deprecated("'code' 로 대체")
    val type: ErrorType

    @StringRes
    val errorStringRes: Int

    val errorString: String?

    @Deprecated("'code' 로 대체")
    val preferredErrorCode: String?

    val errorCodeString
        get() = errorCode.value.toString()

    /**
     * An explicit errorString wins. Otherwise the resource is looked up through the app context,
     * which must be available at that point.
     */
    val errorMessage
        get() = errorString ?: PrismPlayerServices.appContext.getString(errorStringRes)

    /**
     * The initializer runs before either secondary constructor body, so the list exists when the
     * first constructor adds to it. The deprecated constructor leaves it empty.
     */
    internal val extras = mutableListOf<Pair<String, Any?>>()

    var reported = false

    internal constructor(
        code: ErrorCode,
        message: String? = null,
        cause: Throwable? = null,
        @StringRes errorStringRes: Int = PlayerConfig2.Defaults.unknownError,
        errorString: String? = null,
        extras: List<Pair<String, Any?>> = emptyList()
    ) : super(message, cause) {
        // an unknown code is refined from the type of the cause
        this.errorCode = if (code == ErrorCode.UNKNOWN) resolveErrorCode() else code
        // This constructor always sets the legacy type to UNKNOWN and preferredErrorCode to null.
        this.type = ErrorType.UNKNOWN
        this.errorStringRes = errorStringRes
        this.errorString = errorString
        this.preferredErrorCode = null
        this.extras.addAll(extras)
    }

    @Deprecated("[ErrorCode.toException] 사용")
    internal constructor(
        type: ErrorType,
        message: String? = null,
        cause: Throwable? = null,
        @StringRes errorStringRes: Int = PlayerConfig2.Defaults.unknownError,
        errorString: String? = null,
        preferredErrorCode: String? = null
    ) : super(message, cause) {
        // A legacy UNKNOWN type stays ErrorCode.UNKNOWN here; unlike the other constructor, it is
        // not refined from the cause.
        this.errorCode = when (type) {
            ErrorType.LOAD    -> ErrorsAds.AdsLoaderErrors.UNSPECIFIED
            ErrorType.PLAYER  -> ErrorsAds.UNSPECIFIED
            ErrorType.AD      -> ErrorsUnknown.UNSPECIFIED
            ErrorType.DEV     -> ErrorCode.ILLEGAL_STATE
            ErrorType.LIVE    -> ErrorsNetwork.UNSPECIFIED
            ErrorType.UNKNOWN -> ErrorCode.UNKNOWN
        }
        this.type = type
        this.errorStringRes = errorStringRes
        this.errorString = errorString
        this.preferredErrorCode = preferredErrorCode
    }

    fun report(prismPlayer: PrismPlayer, tag: String) {
        // Only the first call records an entry; later calls on the same instance return at once.
        if (reported) {
            return
        }
        reported = true
        val causes = getCauseChain(this)
        // The log holds the code, its name, then one block per exception in the chain: class name,
        // message if any, and stack trace, with blocks separated by "----".
        val log = buildString {
            appendLine("ErrorCode=$errorCodeString")
            appendLine("ErrorCodeName=${getErrorName(errorCode)}")
            causes.forEach {
                appendLine("----")
                appendLine(it::class.java.name)
                it.message?.run {
                    appendLine(this)
                }
                appendLine(Log.getStackTraceString(it))
            }
        }
        PlaybackRecord.ErrorRecord(prismPlayer, toErrorLabel(this), log, tag).addToHistory()
    }

    override fun toString(): String {
        // Gives the simple class name, the code string in quotes and the message in backticks. A
        // null message prints as "null".
        return "${this::class.java.simpleName}('$errorCodeString') `$message`"
    }
}
