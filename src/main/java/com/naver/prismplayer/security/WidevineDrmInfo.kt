package com.naver.prismplayer.security

/**
 * The Widevine MediaDrm properties DrmInfoReader.readDrmInfo reads (in its order; "<unknown>" for
 * a property the device lacks). Written from that caller.
 */
data class WidevineDrmInfo(
    val vendor: String,
    val version: String,
    val description: String,
    val algorithms: String,
    val securityLevel: Int,
    val systemId: String,
    val privacyMode: String,
    val sessionSharing: String,
    val usageReportingSupport: String,
    val appId: String,
    val origin: String,
    val hdcpLevel: String,
    val maxHdcpLevel: String,
    val maxNumberOfSessions: Int,
    val numberOfOpenSessions: Int,
    val deviceUniqueId: String,
    val provisioningUniqueId: String,
    val serviceCertificate: String
)
