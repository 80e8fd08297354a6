/*
 * Gives the default QoE policy API URI for the stage given at construction, calling
 * QoePolicyUri.uriOf on every invoke.
 */
package com.naver.prismplayer.analytics.qoe

import android.net.Uri
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.api.QoePolicyUri

/**
 * 기본 API URI.
 *
 * @param stage 스테이지
 */
internal class DefaultPolicyApiUri(
    private val stage: MediaApi.Stage
) {
    operator fun invoke(): Uri = QoePolicyUri.uriOf(stage)
}
