package com.naver.prismplayer.api.playinfo.dash

/** Video meta: one meta policy — component type, url and its event table. */
class MetaPolicy(val componentType: String, val url: String, val eventTables: List<EventTable>? = null) {
    class EventTable(val mediaTime: Long = 0, val eventId: String? = null)
}
