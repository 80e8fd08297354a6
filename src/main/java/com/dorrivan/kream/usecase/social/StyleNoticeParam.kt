/*
 * Holds a referrer string and whether the notice was consumed, false by default, readable only
 * through getters.
 */
package com.dorrivan.kream.usecase.social

data class StyleNoticeParam(
    private val referrer: String,
    private val noticeConsumed: Boolean = false
) {
    fun isConsumed(): Boolean {
        return noticeConsumed
    }

    fun getReferrerString(): String {
        return referrer
    }
}
