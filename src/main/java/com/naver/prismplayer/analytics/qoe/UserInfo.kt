package com.naver.prismplayer.analytics.qoe

/**
 * The signed-in user of a QoE log (written from QoeAnalyticsImpl.createLogData: the player
 * instance's user group, key and token, and the age and gender the analytics was built with).
 */
internal data class UserInfo(
    val userGroup: String?,
    val userKey: String?,
    val userToken: String?,
    val age: Int?,
    val gender: String?
)
