/*
 * Gives player errors readable names and short labels, walks exception cause chains, formats
 * decoder failures as text, and builds PrismPlayerException values. A lazily built table maps each
 * PlayerErrorCode value to a dotted name. getErrorName reads that table, and createException uses
 * getErrorName for its default message. toErrorLabel and findCause both follow Throwable.cause
 * links. toErrorLabel first skips past wrapper exceptions and then reduces the cause it reaches to
 * a short code such as "H404" or "NPE". describeDecoderException and toDetails produce multi-line
 * text about a MediaCodec failure.
 */
package com.naver.prismplayer.player

import androidx.collection.SparseArrayCompat
import androidx.annotation.StringRes
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.audio.AudioProcessor
import com.google.android.exoplayer2.mediacodec.MediaCodecDecoderException
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.video.MediaCodecVideoDecoderException
import com.naver.prismplayer.PlayerConfig2
import com.naver.prismplayer.api.HttpException
import java.io.IOException
import io.reactivex.Single

/**
 * Built once, on first lookup. Keys are PlayerErrorCode values and values are the printable names.
 * Appending in ascending key order is the cheap path. Out-of-order keys are still stored, and a
 * repeated code keeps the later name. 64 is only an initial capacity, and the array grows past it.
 */
// the catalogue's codes key the table by their Int value
private fun SparseArrayCompat<String>.append(code: PlayerErrorCode, name: String) = append(code.code, name)

internal val errorCodeNames: SparseArrayCompat<String> by lazy {
    SparseArrayCompat<String>(64).apply {
        append(PlayerErrorCode.unspecified, "UNSPECIFIED")
        append(PlayerErrorCode.invalidState, "INVALID_STATE")
        append(PlayerErrorCode.invalidArgument, "INVALID_ARGUMENT")
        append(PlayerErrorCode.ErrorsCore.unspecified, "Api.UNSPECIFIED")
        // Inside each nested with block, unqualified members such as unspecified resolve to the
        // innermost receiver first. Each group's own unspecified code therefore gets its own name.
        // The append calls still reach the table, because the apply receiver stays in scope.
        with(PlayerErrorCode.ErrorsCore.CoreDetailErrors) {
            append(unknown, "Api.Play.UNKNOWN")
            append(invalidVideoId, "Api.Play.INVALID_VIDEO_ID")
            append(invalidPlayAuth, "Api.Play.INVALID_PLAY_AUTH")
            append(invalidKey, "Api.Play.INVALID_KEY")
            append(invalidParam, "Api.Play.INVALID_PARAM")
            append(expiredKey, "Api.Play.EXPIRED_KEY")

            append(noService, "Api.Play.NO_SERVICE")
            append(noVideo, "Api.Play.NO_VIDEO")
            append(noEncodedVideo, "Api.Play.NO_ENCODED_VIDEO")
            append(deletedVideo, "Api.Play.DELETED_VIDEO")
            append(noPreviewVideoId, "Api.Play.NO_PREVIEW_VIDEO_ID")
            append(notSatisfiedAgeRate, "Api.Play.NOT_SATISFIED_AGE_RATE")
            append(musicAuthError, "Api.Play.MUSIC_AUTH_ERROR")

            append(drmError, "Api.Play.DRM_ERROR")
            append(drmExpiredData, "Api.Play.DRM_EXPIRED_DATA")

            append(violatePrinciple, "Api.Play.VIOLATE_PRINCIPLE")
            append(suspendPostDefamation, "Api.Play.SUSPEND_POST_DEFAMATION")
            append(suspendPostInfringeCopyright, "Api.Play.SUSPEND_POST_INFRINGE_COPYRIGHT")
            append(suspendPostByRequestOfProvider, "Api.Play.SUSPEND_POST_BY_REQUEST_OF_PROVIDER")
            append(monitoringCommon, "Api.Play.MONITORING_COMMON")
            append(monitoringInfringeCopyright, "Api.Play.MONITORING_INFRINGE_COPYRIGHT")
            append(nowEncoding, "Api.Play.NOW_ENCODING")

            append(violateKccRule, "Api.Play.VIOLATE_KCC_RULE")
            append(playApiLoad, "Api.Play.PLAY_API_LOAD")
            append(monitoringXEye, "Api.Play.MONITORING_X_EYE")
            append(suspendPostDelete, "Api.Play.SUSPEND_POST_DELETE")
            append(suspendPostByRequestOfCopyright, "Api.Play.SUSPEND_POST_BY_REQUEST_OF_COPYRIGHT")
            append(suspendPostByKccInspection, "Api.Play.SUSPEND_POST_BY_KCC_INSPECTION")
        }
        with(PlayerErrorCode.ErrorsMedia) {
            append(unspecified, "Io.UNSPECIFIED")
            append(connectionFailed, "Io.CONNECTION_FAILED")
            append(connectionTimeout, "Io.CONNECTION_TIMEOUT")
            append(badHttpStatus, "Io.BAD_HTTP_STATUS")
            append(invalidResponse, "Io.INVALID_RESPONSE")
            append(fileNotFound, "Io.FILE_NOT_FOUND")
            append(noPermission, "Io.NO_PERMISSION")
            append(cleartextNotPermitted, "Io.CLEARTEXT_NOT_PERMITTED")
            append(outOfRange, "Io.OUT_OF_RANGE")

            with(PlayerErrorCode.ErrorsMedia.MediaSourceErrors) {
                append(unspecified, "Io.Text.UNSPECIFIED")
                append(jsonSyntax, "Io.Text.JSON_SYNTAX")
            }
            with(PlayerErrorCode.ErrorsMedia.MediaTrackErrors) {
                append(unspecified, "Io.Container.UNSPECIFIED")
            }
            with(PlayerErrorCode.ErrorsMedia.MediaDecoderErrors) {
                append(unspecified, "Io.Dash.UNSPECIFIED")
                append(invalidXml, "Io.Dash.INVALID_XML")
                append(emptyPeriod, "Io.Dash.EMPTY_PERIOD")
            }
            with(PlayerErrorCode.ErrorsMedia.MediaRendererErrors) {
                append(unspecified, "Io.Hls.UNSPECIFIED")
                append(playlistStuck, "Io.Hls.PLAYLIST_STUCK")
            }
        }
        with(PlayerErrorCode.ErrorsNetwork) {
            append(unspecified, "Live.UNSPECIFIED")
            append(behindLiveWindow, "Live.BEHIND_LIVE_WINDOW")

        }
        with(PlayerErrorCode.ErrorsDrm) {
            append(unspecified, "Drm.UNSPECIFIED")
            append(unsupported, "Drm.UNSUPPORTED")
            append(provisioningFailed, "Drm.PROVISIONING_FAILED")
            append(contentError, "Drm.CONTENT_ERROR")
            append(licenseAcquisitionFailed, "Drm.LICENSE_ACQUISITION_FAILED")
            with(PlayerErrorCode.ErrorsDrm.DrmLicenseErrors) {
                append(unspecified, "Drm.Ncg.UNSPECIFIED")
            }
            with(PlayerErrorCode.ErrorsDrm.DrmSessionErrors) {
                append(unspecified, "Drm.Shls.UNSPECIFIED")
                append(invalidKey, "Drm.Shls.INVALID_KEY")
                append(unauthorized, "Drm.Shls.UNAUTHORIZED")
            }
        }
        with(PlayerErrorCode.ErrorsAds) {
            append(unspecified, "Player.UNSPECIFIED")
            append(timeout, "Player.TIMEOUT")
            append(expired, "Player.EXPIRED")

            with(PlayerErrorCode.ErrorsAds.AdsLoaderErrors) {
                append(unspecified, "Player.Load.UNSPECIFIED")
                append(unsupportedSource, "Player.Load.UNSUPPORTED_SOURCE")
                append(invalidParams, "Player.Load.INVALID_PARAMS")
                append(inKey, "Player.Load.IN_KEY")
            }
            with(PlayerErrorCode.ErrorsAds.AdsPlaybackErrors) {
                append(unspecified, "Player.Decode.UNSPECIFIED")
                append(initFailed, "Player.Decode.INIT_FAILED")
                append(decodingFailed, "Player.Decode.DECODING_FAILED")
                append(unsupported, "Player.Decode.UNSUPPORTED")
            }
            with(PlayerErrorCode.ErrorsAds.AdsTrackingErrors) {
                append(unspecified, "Player.Clip.UNSPECIFIED")
                append(notSeekable, "Player.Clip.NOT_SEEKABLE")
                append(startExceedsEnd, "Player.Clip.START_EXCEEDS_END")
            }
            with(PlayerErrorCode.ErrorsAds.AdsOtherErrors) {
                append(unspecified, "Player.Renderer.UNSPECIFIED")
                append(audioRendererFailed, "Player.Renderer.AUDIO_RENDERER_FAILED")
            }
        }

        append(PlayerErrorCode.ErrorsExternal.unspecified, "Cast.UNSPECIFIED")
        append(PlayerErrorCode.ErrorsUnknown.unspecified, "Ad.UNSPECIFIED")
    }
}

/**
 * Starts with this throwable, so a match on the outer exception counts as well as a match on any
 * cause below it.
 */
internal fun Throwable.anyCauseMatches(block: (Throwable) -> Boolean): Boolean {
    return findCause(block) != null
}

/**
 * Tests this throwable first, then follows cause links one at a time. It returns the first
 * throwable that satisfies block, or null once a throwable with no cause has failed the test.
 */
internal fun Throwable.findCause(block: (Throwable) -> Boolean): Throwable? {
    var cause = this
    while (true) {
        if (block(cause)) return cause
        cause = cause.cause ?: return null
    }
}

/**
 * Produces a short label for logs. It drops the outer PrismPlayerException and
 * ExoPlaybackException wrappers, then checks the when branches from top to bottom. Order matters
 * here: ExoPlayer's BehindLiveWindowException, HttpDataSource.InvalidResponseCodeException and
 * ParserException are all IOException subclasses, so their branches must come before the
 * IOException branch. For example, an ExoPlaybackException caused by an
 * InvalidResponseCodeException with response code 404 yields "H404".
 */
internal fun Throwable.toErrorLabel(): String {
    // Skip player wrapper exceptions to label the underlying cause.
    var cause: Throwable? = this
    while (cause is PrismPlayerException || cause is ExoPlaybackException) {
        cause = cause.cause
    }
    // A cause becomes null when the chain ends at a wrapper that has no cause. In that case the
    // outermost throwable is labelled instead. For example, a bare PrismPlayerException reaches
    // the else branch and becomes "PPE".
    val errorSource = cause ?: this
    return when (errorSource) {
        is IllegalStateException -> "ISE"
        is BehindLiveWindowException -> "BLWE"
        is HttpException -> "H${errorSource.code}"
        is HttpDataSource.InvalidResponseCodeException -> "H${errorSource.responseCode}"
        is UnsupportedOperationException -> "UOE"
        is AudioProcessor.UnhandledAudioFormatException -> "UFE"
        is ParserException -> "PE"
        is IOException -> "IOE"
        is NullPointerException -> "NPE"
        else -> errorSource.javaClass.simpleName.let {
            // Abbreviate "...Exception" class names to their capital letters.
            if (it.endsWith("Exception")) {
                // Keeps only the uppercase letters, so IllegalArgumentException becomes "IAE". A
                // simple name that does not end in "Exception", such as OutOfMemoryError, is
                // returned whole.
                var name = ""
                it.forEach { c ->
                    if (c.isUpperCase()) {
                        name += c
                    }
                }
                name
            } else it
        }
    }
}

/**
 * The fallback PlayerErrorCode is constructed on every call, even when the code is present in the
 * table.
 */
fun getErrorName(code: Int): String {
    // Codes missing from the table still get a readable name, "UNKNOWN(code)" from
    // PlayerErrorCode.toString.
    return errorCodeNames.get(code, PlayerErrorCode(code).toString())
}

/**
 * Builds one "label: value" line per field. A missing codecInfo or diagnosticInfo prints as
 * "null". The two surface lines are added only for video decoder failures.
 */
internal fun describeDecoderException(exception: MediaCodecDecoderException): String {
    return buildString {
        append("Decoder failed: ").append('\n')
        // toDetails expands this line into a nested multi-line block.
        append("codecInfo: ").append(exception.codecInfo?.toDetails() ?: "null").append('\n')
        append("diagnosticInfo: ").append(exception.diagnosticInfo ?: "null").append('\n')
        if (exception is MediaCodecVideoDecoderException) {
            append("surfaceIdentityHashCode: ").append(exception.surfaceIdentityHashCode).append('\n')
            append("isSurfaceValid: ").append(exception.isSurfaceValid).append('\n')
        }
    }
}

/**
 * Dumps every codec property as an indented block. trimMargin removes everything up to and
 * including the leading '|' on each line, and drops the blank first and last lines. The profile
 * list is interpolated before trimming. Its inner lines carry no '|', so they keep their
 * four-space indent. Each level shows as "    {profile: 0x8, level: 0x100}" for profile 8 and
 * level 256. An empty profile list still prints one "    {}" line.
 */
fun MediaCodecInfo.toDetails(): String {
    return """
        |MediaCodecInfo {
        |  name: $name
        |  mimeType: $mimeType
        |  codecMimeType: $codecMimeType
        |  adaptive: $adaptive
        |  tunneling: $tunneling
        |  secure: $secure
        |  hardwareAccelerated: ${hardwareAccelerated}
        |  softwareOnly: ${softwareOnly}
        |  vendor: ${vendor}
        |  profileLevels: [
        |${
            profileLevels.joinToString(separator = "}\n    {", prefix = "    {", postfix = "}") {
                "profile: 0x${it.profile.toString(16)}, level: 0x${it.level.toString(16)}"
            }
        }
        |  ]
        |  maxSupportedInstances: ${maxSupportedInstances}
        |  isHdr10PlusOutOfBandMetadataSupported: ${isHdr10PlusOutOfBandMetadataSupported}
        |}
    """.trimMargin()
}

/**
 * By default the message is the table name for this code. Unlisted codes fall back to the
 * PlayerErrorCode text. All arguments are passed straight to the PrismPlayerException constructor
 * in the same order.
 */
internal fun PlayerErrorCode.createException(
    message: String? = getErrorName(code),
    cause: Throwable? = null,
    @StringRes errorStringRes: Int = PlayerConfig2.Defaults.defaultErrorString,
    errorString: String? = null,
    extras: List<Pair<String, Any?>> = emptyList(),
): PrismPlayerException {
    return PrismPlayerException(
        this,
        message,
        cause,
        errorStringRes,
        errorString,
        extras
    )
}

/**
 * The free type parameter R lets an already built exception stand in as the failure of a Single of
 * any element type.
 */
internal fun <R> PrismPlayerException.toErrorSingle(): Single<R> {
    return Single.error(this)
}

/**
 * The throwable itself, then each cause in turn.
 */
internal fun getCauseChain(throwable: Throwable): List<Throwable> =
    generateSequence(throwable) { it.cause }.toList()
