/*
 * Holds one stored event's id, type code, creation time, body and optional signature.
 */
package co.ab180.airbridge.internal.event2

internal data class EventEntityModel(
    val eventUUID: String,
    val eventType: Int,
    val createdAt: Long,
    val bodyString: String,
    val signature: String? = null
)
