/*
 * Reads the same five JSON keys as LiveWaitingResponse into the same types, but as a plain class
 * rather than a data class it gets no generated equals, hashCode, copy or toString.
 */
package com.naver.prismplayer.api.live

import com.naver.prismplayer.live.LiveStatus
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LiveWatchingResponse(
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
