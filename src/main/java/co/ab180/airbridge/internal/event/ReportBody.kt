/*
 * Pairs a list of prebuilt JSON elements with the request timestamp, serialized under the
 * annotated keys.
 */
package co.ab180.airbridge.internal.event

import co.ab180.dependencies.com.google.gson.JsonElement
import co.ab180.dependencies.com.google.gson.annotations.SerializedName

data class ReportBody(
    @SerializedName("requestTimestamp") val requestTimestamp: Long,
    @SerializedName("data") val data: List<JsonElement>
)
