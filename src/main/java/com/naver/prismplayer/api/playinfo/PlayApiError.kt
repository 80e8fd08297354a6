/*
 * Turns a play API error code string into a PrismPlayerException. A lazily built, case-insensitive
 * table maps each known code to an IntPair of a core detail error code and, for some entries, a
 * string resource; entries given one value rely on IntPair's own second component. playApiErrorOf
 * looks up the pair, falls back to UNKNOWN_ERROR for codes not in the table, and builds the
 * exception with the raw code in its message.
 */
package com.naver.prismplayer.api.playinfo

import com.naver.prismplayer.R
import com.naver.prismplayer.player.PlayerErrorCode
import com.naver.prismplayer.player.PrismPlayerException
import java.util.TreeMap

/**
 * Shared fallback for codes absent from the table, also stored under the key UNKNOWN_ERROR.
 */
internal val UNKNOWN_ERROR = IntPair(PlayerErrorCode.ErrorsCore.CoreDetailErrors.unknown)

/**
 * Built once on first access; later lookups reuse the same map.
 */
private val errorMap: Map<String, IntPair> by lazy {
	// CASE_INSENSITIVE_ORDER makes lookups ignore case, so "expired_key" finds the EXPIRED_KEY
	// entry.
	TreeMap<String, IntPair>(String.CASE_INSENSITIVE_ORDER).apply {
		put("UNKNOWN_ERROR", UNKNOWN_ERROR)
		with(PlayerErrorCode.ErrorsCore.CoreDetailErrors) {
			// 파라미터 및 키에 대한 에러
			put("INVALID_VIDEOID", IntPair(invalidVideoId, R.string.error_invalid_request))
			put("INVALID_PLAYAUTH", IntPair(invalidPlayAuth, R.string.error_invalid_auth))
			put("INVALID_KEY", IntPair(invalidKey, R.string.error_invalid_request))
			put("INVALID_PARAM", IntPair(invalidParam, R.string.error_invalid_request))
			put("EXPIRED_KEY", IntPair(expiredKey, R.string.error_expired_key))

			// service off, video off
			put("NO_SERVICE", IntPair(noService, R.string.error_no_service))
			put("NO_VIDEO", IntPair(noVideo, R.string.error_invalid_request))
			put("DELETED_VIDEO", IntPair(deletedVideo, R.string.error_deleted_video))
			put("NO_ENCODED_VIDEO", IntPair(noEncodedVideo))

			// Both NO_PREVIEW_VIDEOID and NO_PREVIEW_VIDEO map to the same noPreviewVideoId pair.
			put("NO_PREVIEW_VIDEOID", IntPair(noPreviewVideoId))
			put("NO_PREVIEW_VIDEO", IntPair(noPreviewVideoId))

			// 성인 인증 및 음원 컨텐츠 에러
			put("NOT_SATISFIED_AGE_RATE", IntPair(notSatisfiedAgeRate, R.string.error_age_restricted))
			put("MUSIC_AUTH_ERROR", IntPair(musicAuthError))
			put("DRM_EXPIRED_DATA", IntPair(drmExpiredData))
			put("DRM_ERROR", IntPair(drmError))

			// 정책 위반에 대한 모니터링 등의 에러
			put("VIOLATE_PRINCIPLE", IntPair(violatePrinciple))
			put("SUSPEND_POST_DEFAMATION", IntPair(suspendPostDefamation, R.string.error_suspended_video))
			put("SUSPEND_POST_INFRINGECOPYRIGHT", IntPair(suspendPostInfringeCopyright, R.string.error_suspended_video))
			put("MONITORING_INFRINGECOPYRIGHT", IntPair(monitoringInfringeCopyright))
			put("MONITORING_COMMON", IntPair(monitoringCommon))
			put("MONITORING_COMMON_X_EYE_FILTER", IntPair(monitoringXEye))
			put("SUSPEND_POST_BY_REQUEST_OF_PROVIDER", IntPair(suspendPostByRequestOfProvider, R.string.error_suspended_video))

			put("NOW_ENCODING", IntPair(nowEncoding, R.string.error_now_encoding))
			put("DELETED_ILLEGAL_FROM_KCC", IntPair(violateKccRule, R.string.error_illegal_video))
			put("SUSPEND_POST_DELETE", IntPair(suspendPostDelete))
			put("SUSPEND_POST_BY_KCC_INSPECTION", IntPair(suspendPostByKccInspection))
			put("SUSPEND_POST_BY_REQUEST_OF_COPYRIGHT", IntPair(suspendPostByRequestOfCopyright))
		}
	}
}

internal fun playApiErrorOf(code: String, message: String? = null): PrismPlayerException {
	// Any code not listed resolves to UNKNOWN_ERROR; the first component becomes the error code
	// and the second is passed as the sub error code.
	val (prismErrorCode, prismSubErrorCode) = errorMap[code] ?: UNKNOWN_ERROR
	// Example: code "EXPIRED_KEY" yields the message "EXPIRED_KEY: " followed by expiredKey's
	// value, while the server message travels as a separate argument.
	return PrismPlayerException(prismErrorCode, code + ": " + prismErrorCode, null, prismSubErrorCode, message)
}
