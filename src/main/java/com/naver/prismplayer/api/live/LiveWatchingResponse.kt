package com.naver.prismplayer.api.live

import com.naver.prismplayer.live.LiveStatus
import tk.a_2
import tk.c_2

/**
 * This has the same fields as LiveWaitingResponse but is not a data class, so equality is by
 * identity.
 */
class LiveWatchingResponse(
        /* 영상 번호 */
        @a_2
        @c_2("videoId")
        val videoId: String,

        /* 라이브 상태 */
        @a_2
        @c_2("status")
        val status: LiveStatus,

        @a_2
        @c_2("cv")
        val cv: Int,

        /* 라이브 조회수 */
        @a_2
        @c_2("pv")
        val pv: Int,

        @a_2
        @c_2("callPeriod")
        val callPeriod: Long
)
