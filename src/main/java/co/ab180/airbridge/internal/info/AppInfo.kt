/*
 * Describes the host app by version, version code and package name, each kept as a string.
 */
package co.ab180.airbridge.internal.info

import co.ab180.dependencies.com.google.gson.annotations.SerializedName

data class AppInfo(
    @SerializedName("version") val version: String,
    @SerializedName("versionCode") val versionCode: String,
    @SerializedName("packageName") val packageName: String
)
