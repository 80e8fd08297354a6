/*
 * Wraps a parsed MetaComponent as Metadata, labeled by component type, with its JSON built once at
 * construction and its events exposed.
 */
package com.naver.prismplayer.metadata

data class MetaPlatformMetadata(val component: MetaComponent) : Metadata {

    override val label = "com.naver.prismplayer.metadata.${component.componentType}"

    override val data: Any = component.toJson()

    val componentId: String
        get() = component.componentType

    val events: List<MetaEvent>
        get() = component.events

    val isEventsEmpty: Boolean
        get() = component.events.isEmpty()

}
