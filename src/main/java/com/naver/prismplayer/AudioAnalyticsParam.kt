package com.naver.prismplayer

/**
 * 오디오의 Analytics(ex 재생 로깅) 사용되는 파라미터
 *
 * 일반적인 오디오에서 필요한 audioId, cpContentId, cpNo, region 을 미리 필드에 정의해두고
 * 그 외 파라미터들이 필요할 경우 extra 를 사용하여 문자열의 형태로 집어넣는다.
 *
 * @property extra 그 외 파라미터들을 담은 문자열
 * @property stg stg 값
 * @property audioId 오디오 플레이어에서 사용되는 audioId
 * @property cpContentId 오디오 플레이어에서 사용되는 cpContentId
 * @property cpNo 오디오 플레이어에서 사용되는 cpNo
 * @property region 오디오 플레이어에서 사용되는 region
 * @property partner 오디오 플레이어에서 사용되는 partnerId 정보
 * @property playHistoryGroupId 오디오 재생 그룹핑에 활용되는 키값입니다. default값은 빈 문자열입니다.
 * @property skipPlayHistory 재생 기록을 건너뛸지 여부
 */
data class AudioAnalyticsParam(
    val extra: String = "",
    val stg: String = "",
    val audioId: String = "",
    val cpContentId: String = "",
    val cpNo: String = "",
    val region: String = "",
    val partner: String = "",
    val playHistoryGroupId: String = "",
    val skipPlayHistory: Boolean = false,
) {
    /**
     * Always emits all nine keys, empty values included, and writes skip as "true" or "false". The
     * map is therefore never empty, and fromMap(toMap()) gives back an equal object.
     */
    fun toMap(): Map<String, String> = mapOf(
        EXTRA_KEY to extra,
        STG_KEY to stg,
        AUDIO_ID_KEY to audioId,
        CID_KEY to cpContentId,
        CNO_KEY to cpNo,
        REG_KEY to region,
        PARTNER_KEY to partner,
        PLAY_HISTORY_GROUP_ID_KEY to playHistoryGroupId,
        SKIP_KEY to skipPlayHistory.toString(),
    )

    /**
     * toMap and fromMap share these keys, so changing one changes what both write and read.
     */
    companion object {
        const val EXTRA_KEY = "extra"
        const val STG_KEY = "stg"
        const val AUDIO_ID_KEY = "audioId"
        const val CID_KEY = "cid"
        const val CNO_KEY = "cno"
        const val REG_KEY = "reg"
        const val PARTNER_KEY = "partner"
        const val PLAY_HISTORY_GROUP_ID_KEY = "playHistoryGroupId"
        const val SKIP_KEY = "skip"

        /**
         * 맵에서 파라미터를 복원한다. 맵이 null 이거나 비어 있으면 기본값을 반환한다.
         */
        fun fromMap(map: Map<String, String>?): AudioAnalyticsParam = map?.takeIf { it.isNotEmpty() }?.let {
            // A missing key falls back to an empty string. skip uses String.toBoolean, so only
            // "true" in any letter case yields true, and any other text yields false.
            AudioAnalyticsParam(
                extra = it[EXTRA_KEY] ?: "",
                stg = it[STG_KEY] ?: "",
                audioId = it[AUDIO_ID_KEY] ?: "",
                cpContentId = it[CID_KEY] ?: "",
                cpNo = it[CNO_KEY] ?: "",
                region = it[REG_KEY] ?: "",
                partner = it[PARTNER_KEY] ?: "",
                playHistoryGroupId = it[PLAY_HISTORY_GROUP_ID_KEY] ?: "",
                skipPlayHistory = it[SKIP_KEY]?.toBoolean() ?: false,
            )
        } ?: AudioAnalyticsParam()
    }
}
