/*
 * Holds a live status reply as a data class: the video number in videoId, the live status, the
 * live view count in pv, an integer cv and a Long callPeriod, each read from the JSON key of the
 * same name.
 */
package com.naver.prismplayer.api.live

import com.naver.prismplayer.live.LiveStatus
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LiveWaitingResponse(
        /* 영상 번호 */
        @Expose
        @SerializedName("videoId")
        val videoId: String,

        /* 라이브 상태 */
        @Expose
        @SerializedName("status")
        val status: LiveStatus,

        @Expose
        @SerializedName("cv")
        val cv: Int,

        /* 라이브 조회수 */
        @Expose
        @SerializedName("pv")
        val pv: Int,

        @Expose
        @SerializedName("callPeriod")
        val callPeriod: Long
)
