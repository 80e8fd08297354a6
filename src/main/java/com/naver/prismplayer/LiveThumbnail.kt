package com.naver.prismplayer

import android.net.Uri
import com.naver.prismplayer.utils.build
import com.naver.prismplayer.utils.toTrimmedUri

/**
 * LiveThumbnail
 *
 * @property template 썸네일 URI 템플릿
 * @property timeDefinition [template] 안에서 시간 값으로 치환되는 문자열
 * @property requestParams [toUri] 호출 시 키로 골라 쿼리 파라미터로 덧붙일 (이름, 값) 쌍
 */
data class LiveThumbnail(
    val template: String,
    val sizeHint: Int,
    val timeHint: Long,
    val timeDefinition: String,
    val requestParams: Map<String, Pair<String, String>>,
) {

    @Deprecated("Use `toUri()` instead.", ReplaceWith("toUri()"))
    fun toUriString(time: Int): String = toUri(time).toString()

    fun toUri(
        time: Int,
        vararg requestParamKeys: String
    ): Uri {
        // With an empty timeDefinition, replace would insert the time between every character,
        // hence the guard. For example, with "{t}", template "thumb_{t}.jpg" and time 120 give
        // "thumb_120.jpg". Every occurrence is replaced, case-sensitively.
        val uri = if (timeDefinition.isNotEmpty()) {
            template.replace(timeDefinition, time.toString(), false).toTrimmedUri()
        } else {
            template.toTrimmedUri()
        }

        return if (requestParamKeys.isNotEmpty()) {
            uri.build {
                // Keys missing from requestParams are skipped, and parameters are appended in key
                // order.
                for (key in requestParamKeys) {
                    requestParams[key]?.run {
                        appendQueryParameter(
                            first,
                            second
                        )
                    }
                }

            }
        } else {
            uri
        }
    }
}
