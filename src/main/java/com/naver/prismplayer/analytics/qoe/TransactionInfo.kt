package com.naver.prismplayer.analytics.qoe

/**
 * The transaction a QoE log belongs to (written from QoeAnalyticsImpl.createLogData, which passes
 * them in this order): the policy's tid and its generated time, the service id, a code the caller
 * leaves null, and the service type's name ("NAVERTV", "LINETV" or null).
 */
internal data class TransactionInfo(
    val tid: String,
    val tidgt: Long,
    val sid: Int,
    val serviceCode: String?,
    val serviceType: String?
)
