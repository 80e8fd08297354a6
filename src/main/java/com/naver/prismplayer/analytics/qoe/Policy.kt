/*
 * Holds a tracking policy: a tid, a numeric tidgt and its Tracking, each mapped by Gson under the
 * keys shown.
 */
package com.naver.prismplayer.analytics.qoe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Policy(
    @field:Expose
    @field:SerializedName("tid")
    var tid: String,
    @field:Expose
    @field:SerializedName("tidgt")
    var tidgt: Long,
    @field:Expose
    @field:SerializedName("trackings")
    var tracking: Tracking
)
