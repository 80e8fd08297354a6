/*
 * Holds app version data: minimum and current version, minimum OS version, platform and store URL;
 * each field may be null or absent.
 */
package com.dorrivan.kream.models.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Version(
    @Json(name = "minimum_version") val minimumVersion: String?,
    @Json(name = "current_version") val currentVersion: String?,
    @Json(name = "minimum_os_version") val minimumOsVersion: String?,
    @Json(name = "platform") val platform: String?,
    @Json(name = "store_url") val storeUrl: String?
)
