/*
 * Immutable telephony snapshot of a roaming flag, mcc, mnc, and network and SIM country ISO
 * values, each defaulting to false or null.
 */
package com.naver.prismplayer.utils

data class TelephonyInfo(
    @get:JvmName("isRoaming")
    val isRoaming: Boolean = false,

    @get:JvmName("getMcc")
    val mcc: String? = null,

    @get:JvmName("getMnc")
    val mnc: String? = null,

    val networkCountryIso: String? = null,
    val simCountryIso: String? = null
)
