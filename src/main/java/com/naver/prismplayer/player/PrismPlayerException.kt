/*
 * Defines the player's exception type, which carries a PlayerErrorCode, a string resource or
 * literal for user-facing text, and a list of key/value extras. The deprecated companion factories
 * sort a raw Throwable into a code. createForLive and createForLoad branch on the Throwable's
 * class. createForPlayback first maps the numeric code of a PlaybackException found among the
 * causes, then falls back to an ExoPlaybackException's decoder cause or type. Every factory ends
 * in createException on the chosen code, and report later writes the instance once into the
 * playback history with its whole cause chain.
 */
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
import com.naver.prismplayer.player.PlayerErrorCode.ErrorsAds
import com.naver.prismplayer.player.PlayerErrorCode.ErrorsDrm
import com.naver.prismplayer.player.PlayerErrorCode.ErrorsExternal
import com.naver.prismplayer.player.PlayerErrorCode.ErrorsMedia
import com.naver.prismplayer.player.PlayerErrorCode.ErrorsNetwork
import com.naver.prismplayer.player.PlayerErrorCode.ErrorsUnknown
import java.io.IOException
import java.security.InvalidParameterException
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Two constructors fill the same fields: the first takes a PlayerErrorCode directly, and the
 * deprecated second derives it from a legacy ErrorType; both pass message and cause straight to
 * Exception.
 */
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
        /**
         * Ignores the kind of cause entirely and always yields ErrorsUnknown.unspecified, so
         * callers that need a specific code must pick it themselves.
         */
        @JvmStatic
        @JvmOverloads
        fun createWithCause(
            message: String,
            cause: Throwable? = null
        ): PrismPlayerException {
            return ErrorsUnknown.unspecified.createException(message, cause)
        }

        @Deprecated("'ErrorCode.toException()' 사용.")
        @JvmStatic
        fun createForLive(
            cause: Throwable
        ): PrismPlayerException {
            // A cause that is already a PrismPlayerException is returned unchanged, so wrapping
            // twice keeps the original code, message and string resource.
            return when (cause) {
                is PrismPlayerException -> {
                    cause
                }
                else -> {
                    // The fallback message applies only when the cause has none; the HttpException
                    // branch overwrites it anyway.
                    var message = cause.message ?: "LIVE error"
                    var errorCode: PlayerErrorCode
                    var errorStringRes = PlayerConfig2.Defaults.unknownError
                    when (cause) {
                        is HttpException -> {
                            errorCode = ErrorsNetwork.unspecified
                            // For an HttpException with code 503 and message "Service Unavailable"
                            // this builds "HTTP 503 Service Unavailable" and switches the user
                            // text to the network error resource.
                            message = "HTTP ${cause.code} ${cause.message}"
                            errorStringRes = PlayerConfig2.Defaults.networkError
                        }
                        is BehindLiveWindowException -> {
                            errorCode = ErrorsNetwork.behindLiveWindow
                        }
                        else         -> {
                            errorCode = ErrorsNetwork.unspecified
                        }
                    }
                    errorCode.createException(message, cause, errorStringRes)
                }
            }
        }

        @Deprecated("'ErrorCode.toException()' 사용.")
        @JvmStatic
        fun createForLoad(
            cause: Throwable,
            extrasBuilder: MutableList<Pair<String, Any?>>.() -> Unit = {}
        ): PrismPlayerException {
            return when (cause) {
                is PrismPlayerException -> {
                    // The builder appends to the existing instance's extras, so the cause passed
                    // in is itself modified and returned.
                    extrasBuilder.invoke(cause.extras)
                    cause
                }
                else                    -> {
                    var message: String
                    var errorCode: PlayerErrorCode
                    var errorStringRes = PlayerConfig2.Defaults.unknownError
                    when (cause) {
                        is HttpException                  -> {
                            errorCode = ErrorsMedia.badHttpStatus
                            message = "HTTP ${cause.code} ${cause.message}"
                            errorStringRes = PlayerConfig2.Defaults.networkError
                        }
                        is UnsupportedOperationException  -> {
                            // The non-HTTP branches keep the unknown-error string resource and use
                            // the cause's message, or "load error" when it is null.
                            errorCode = ErrorsAds.AdsLoaderErrors.unsupportedSource
                            message = cause.message ?: "load error"
                        }
                        is InvalidParameterException      -> {
                            errorCode = ErrorsAds.AdsLoaderErrors.invalidParams
                            message = cause.message ?: "load error"
                        }
                        else -> {
                            errorCode = ErrorsAds.AdsLoaderErrors.unspecified
                            message = cause.message ?: "load error"
                        }
                    }
                    // Extras are added after the exception is built, so the builder sees an empty
                    // list here, unlike the pass-through branch.
                    errorCode.createException(message, cause, errorStringRes).apply {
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
            // The search runs on the cause passed in. When it finds a PlaybackException, that
            // exception (not the original cause) becomes the new cause, and its numeric code
            // decides the PlayerErrorCode, e.g. 2004 gives ErrorsMedia.badHttpStatus.
            val playbackException = cause.findCause { it is PlaybackException }
            if (playbackException != null) {
                return toErrorType((playbackException as PlaybackException).errorCode).createException(
                    playbackException.message,
                    playbackException,
                    PlayerConfig2.Defaults.playbackError
                )
            }
            // This path runs only when no PlaybackException was found; a null result falls through
            // to the else branch below.
            val exoPlaybackException = findExoPlaybackException(cause)
            val exoCause = exoPlaybackException?.cause
            // A decoder failure takes priority over the type mapping, and its message is rebuilt
            // by describeDecoderException while the original cause is kept.
            if (exoCause is MediaCodecDecoderException) {
                return ErrorsAds.AdsPlaybackErrors.unspecified.createException(
                    describeDecoderException(exoCause),
                    cause,
                    PlayerConfig2.Defaults.playbackError
                )
            }
            // mapped by ExoPlaybackException type
            val errorCode = when (exoPlaybackException?.type) {
                // Type 0 gives the loader code, 3 gives the external code, and 1, any other value
                // or a missing ExoPlaybackException all give ErrorsAds.unspecified.
                0    -> {
                    ErrorsAds.AdsLoaderErrors.unspecified
                }
                1    -> {
                    ErrorsAds.unspecified
                }
                3    -> {
                    ErrorsExternal.unspecified
                }
                else -> {
                    ErrorsAds.unspecified
                }
            }
            return errorCode.createException(
                cause.message,
                cause,
                PlayerConfig2.Defaults.playbackError
            )
        }

        /**
         * Walks getCause links from the given throwable outward and returns the first
         * ExoPlaybackException, checking the starting throwable itself first.
         */
        private fun findExoPlaybackException(throwable: Throwable): ExoPlaybackException? {
            var current: Throwable = throwable
            while (true) {
                if (current is ExoPlaybackException) {
                    return current
                }
                // The loop ends with null as soon as a throwable in the chain has no cause.
                current = current.cause ?: return null
            }
        }

        // maps PlaybackException error codes
        private fun toErrorType(playbackErrorCode: Int): PlayerErrorCode {
            // Several codes can share one ErrorCode, e.g. 3001 to 3004 all give PARSING_FAILED.
            // Any code not listed falls back to ErrorsAds.unspecified.
            val errorCode: PlayerErrorCode = when (playbackErrorCode) {
                // For example, 5002 gives audioRendererFailed, 4005 gives
                // AdsPlaybackErrors.unsupported and 6006 gives ErrorsDrm.unspecified.
                5001, 5002             -> {
                    ErrorsAds.AdsOtherErrors.audioRendererFailed
                }

                1000                   -> {
                    ErrorsAds.unspecified
                }

                1001                   -> {
                    ErrorsExternal.unspecified
                }

                1002                   -> {
                    ErrorsNetwork.behindLiveWindow
                }

                1003                   -> {
                    ErrorsAds.timeout
                }

                1004                   -> {
                    ErrorsAds.unspecified
                }

                2000                   -> {
                    ErrorsMedia.unspecified
                }

                2001                   -> {
                    ErrorsMedia.connectionFailed
                }

                2002                   -> {
                    ErrorsMedia.connectionTimeout
                }

                2003                   -> {
                    ErrorsMedia.invalidResponse
                }

                2004                   -> {
                    ErrorsMedia.badHttpStatus
                }

                2005                   -> {
                    ErrorsMedia.fileNotFound
                }

                2006                   -> {
                    ErrorsMedia.noPermission
                }

                2007                   -> {
                    ErrorsMedia.cleartextNotPermitted
                }

                2008                   -> {
                    ErrorsMedia.outOfRange
                }

                3001, 3002, 3003, 3004 -> {
                    ErrorsMedia.MediaSourceErrors.unspecified
                }

                4001, 4002             -> {
                    ErrorsAds.AdsPlaybackErrors.initFailed
                }

                4003                   -> {
                    ErrorsAds.AdsPlaybackErrors.decodingFailed
                }

                4004, 4005             -> {
                    ErrorsAds.AdsPlaybackErrors.unsupported
                }

                6000                   -> {
                    ErrorsDrm.unspecified
                }

                6001                   -> {
                    ErrorsDrm.unsupported
                }

                6002                   -> {
                    ErrorsDrm.provisioningFailed
                }

                6003                   -> {
                    ErrorsDrm.contentError
                }

                6004                   -> {
                    ErrorsDrm.licenseAcquisitionFailed
                }

                6005, 6006, 6007       -> {
                    ErrorsDrm.unspecified
                }

                else                   -> {
                    // An unlisted code such as 7000 lands here.
                    ErrorsAds.unspecified
                }
            }
            return errorCode
        }
    }

    /**
     * Runs from the constructor body, after super(message, cause) has stored the cause, so `cause`
     * is already set here. A null cause gives PlayerErrorCode.unspecified.
     */
    internal fun resolveErrorCode(): PlayerErrorCode {
        return when (val cause = cause) {
            is IllegalStateException -> {
                PlayerErrorCode.invalidState
            }
            is IllegalArgumentException -> {
                PlayerErrorCode.invalidArgument
            }
            is IOException -> {
                ErrorsMedia.unspecified
            }
            else -> {
                PlayerErrorCode.unspecified
            }
        }
    }

    /**
     * Set once in each constructor. In the first constructor it is never left as unspecified when
     * the cause can refine it, e.g. an IOException cause gives ErrorsMedia.unspecified.
     */
    val errorCode: PlayerErrorCode

    @Deprecated("'code' 로 대체")
    val type: ErrorType

    /**
     * Used for user-facing text only when errorString is null.
     */
    @StringRes
    val errorStringRes: Int

    val errorString: String?

    @Deprecated("'code' 로 대체")
    val preferredErrorCode: String?

    val errorCodeString
        get() = errorCode.code.toString()

    /**
     * Reads the literal errorString first, so a string resource is resolved through the
     * application context only when no literal was given.
     */
    val errorMessage
        get() = errorString ?: PrismPlayerServices.appContext.getString(errorStringRes)

    /**
     * Internal and mutable so createForLoad can append entries after construction; the deprecated
     * constructor leaves it empty.
     */
    internal val extras = mutableListOf<Pair<String, Any?>>()

    /**
     * Public and writable, so code outside report can also mark the exception as already reported
     * and suppress the history record.
     */
    var reported = false

    /**
     * Passing PlayerErrorCode.unspecified asks the constructor to infer a code from the cause; any
     * other code is kept as given.
     */
    internal constructor(
        code: PlayerErrorCode,
        message: String? = null,
        cause: Throwable? = null,
        @StringRes errorStringRes: Int = PlayerConfig2.Defaults.unknownError,
        errorString: String? = null,
        extras: List<Pair<String, Any?>> = emptyList()
    ) : super(message, cause) {
        // an unknown code is refined from the type of the cause
        this.errorCode = if (code == PlayerErrorCode.unspecified) resolveErrorCode() else code
        // Instances built from a PlayerErrorCode always report the legacy type as UNKNOWN,
        // whatever the code.
        this.type = ErrorType.UNKNOWN
        this.errorStringRes = errorStringRes
        this.errorString = errorString
        this.preferredErrorCode = null
        // The given list is copied into this instance's own list, so later changes to extras here
        // do not touch the caller's list.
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
        // A legacy UNKNOWN type stays PlayerErrorCode.unspecified here; unlike the other constructor, it is
        // not refined from the cause.
        this.errorCode = when (type) {
            // The mapping is fixed per type and ignores the cause, e.g. LIVE always gives
            // ErrorsNetwork.unspecified and DEV gives invalidState.
            ErrorType.LOAD    -> ErrorsAds.AdsLoaderErrors.unspecified
            ErrorType.PLAYER  -> ErrorsAds.unspecified
            ErrorType.AD      -> ErrorsUnknown.unspecified
            ErrorType.DEV     -> PlayerErrorCode.invalidState
            ErrorType.LIVE    -> ErrorsNetwork.unspecified
            ErrorType.UNKNOWN -> PlayerErrorCode.unspecified
        }
        this.type = type
        this.errorStringRes = errorStringRes
        this.errorString = errorString
        this.preferredErrorCode = preferredErrorCode
    }

    /**
     * The flag is set before the log is built, so a second call with any player or tag returns at
     * once and adds no second record.
     */
    fun report(prismPlayer: PrismPlayer, tag: String) {
        if (reported) {
            return
        }
        reported = true
        // Each throwable from getCauseChain gets its own block after a "----" separator: class
        // name, the message if there is one, then its stack trace.
        val causes = getCauseChain(this)
        val log = buildString {
            appendLine("ErrorCode=$errorCodeString")
            appendLine("ErrorCodeName=${getErrorName(errorCode.code)}")
            causes.forEach {
                appendLine("----")
                appendLine(it::class.java.name)
                it.message?.run {
                    appendLine(this)
                }
                appendLine(Log.getStackTraceString(it))
            }
        }
        // The whole text is stored as one ErrorRecord together with the label from toErrorLabel
        // and the caller's tag.
        PlaybackRecord.ErrorRecord(prismPlayer, this.toErrorLabel(), log, tag).addToHistory()
    }

    override fun toString(): String {
        // Yields the concrete subclass's simple name, the numeric code in quotes and the message
        // in backticks; a null message prints as "null".
        return "${this::class.java.simpleName}('$errorCodeString') `$message`"
    }
}
