/*
 * Declares the store for queued events: inserting and deleting them by UUID, counting them,
 * finding the oldest creation time, and reading them back as models or as JSON grouped by integer
 * key.
 */
package co.ab180.airbridge.internal.event2

import co.ab180.airbridge.internal.info.LogEntry
import co.ab180.dependencies.com.google.gson.JsonElement

internal interface EventRepository {
    fun getEventCount(): Long
    fun log(priority: Int, log: LogEntry)
    fun deleteEvent(eventUUID: String)
    fun insertEventEntity(
        uuid: String,
        type: Int,
        createdAt: Long,
        bodyJsonString: String,
        signature: String? = null
    )

    fun deleteAllEvents()
    fun getEventJsonMap(): Map<Int, List<JsonElement>>
    fun getOldestCreatedAt(): Long
    fun getAllEvents(): List<EventEntityModel>
}
