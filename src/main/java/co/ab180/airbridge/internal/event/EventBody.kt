/*
 * Holds one event's payload as a Gson-serializable value, and maps each Kotlin property to the
 * JSON key named in its SerializedName annotation.
 */
package co.ab180.airbridge.internal.event

import co.ab180.airbridge.internal.info.AppInfo
import co.ab180.airbridge.internal.info.DeviceInfo
import co.ab180.airbridge.internal.info.EventData
import co.ab180.airbridge.internal.info.UserInfo
import co.ab180.dependencies.com.google.gson.annotations.SerializedName

/**
 * User info and event data default to null when omitted, and the event timestamp has no default,
 * so callers must always supply it.
 */
data class EventBody(
    @SerializedName("eventUUID") val uuid: String,
    @SerializedName("sdkVersion") val sdkVersion: String,
    @SerializedName("sdkDevelopmentPlatform") val platform: String,
    @SerializedName("app") val appInfo: AppInfo,
    @SerializedName("device") val deviceInfo: DeviceInfo,
    @SerializedName("user") val userInfo: UserInfo? = null,
    @SerializedName("eventData") val eventData: EventData? = null,
    @SerializedName("eventTimestamp") val eventTimestamp: Long
)
