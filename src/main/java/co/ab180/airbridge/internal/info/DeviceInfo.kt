/*
 * Carries device identity and environment details, which are serialized under the JSON keys given
 * in the SerializedName annotations. JvmField exposes each property to Java as a public field with
 * no getter.
 */
package co.ab180.airbridge.internal.info

import co.ab180.dependencies.com.google.gson.annotations.SerializedName

/**
 * The advertising identifiers, their tracking flags, appSetID, appSetIDScope, location and alias
 * are nullable, so any of them may be absent. The two UUIDs, model, type, IP, manufacturer, OS
 * fields, locale, timezone, orientation, screen and network must be non-null. Location and alias
 * default to null when omitted.
 */
data class DeviceInfo(
    @SerializedName("deviceUUID") @JvmField val uuid: String,
    @SerializedName("airbridgeGeneratedDeviceUUID") @JvmField val backupUUID: String,
    @SerializedName("gaid") @JvmField val gaid: String?,
    @SerializedName("limitAdTracking") @JvmField val limitAdTracking: Boolean?,
    @SerializedName("oaid") @JvmField val oaid: String?,
    @SerializedName("oaidLimitAdTracking") @JvmField val oaidLimitAdTracking: Boolean?,
    @SerializedName("appSetID") @JvmField val appSetID: String?,
    @SerializedName("appSetIDScope") @JvmField val appSetIDScope: Int?,
    @SerializedName("deviceModel") @JvmField val model: String,
    @SerializedName("deviceType") @JvmField val type: String,
    @SerializedName("deviceIP") @JvmField val ip: String,
    @SerializedName("manufacturer") @JvmField val manufacturer: String,
    @SerializedName("osName") @JvmField val osName: String,
    @SerializedName("osVersion") @JvmField val osVersion: String,
    @SerializedName("locale") @JvmField val locale: String,
    @SerializedName("timezone") @JvmField val timezone: String,
    @SerializedName("orientation") @JvmField val orientation: String,
    @SerializedName("screen") @JvmField val screenInfo: ScreenInfo,
    @SerializedName("network") @JvmField val networkInfo: NetworkInfo,
    @SerializedName("location") @JvmField val locationInfo: LocationInfo? = null,
    @SerializedName("alias") @JvmField val alias: Map<String, String>? = null
)
