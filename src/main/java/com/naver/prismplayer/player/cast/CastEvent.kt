/*
 * Defines the events a cast provider reports about device discovery, connection, selection and
 * errors. Each event carries an integer type code and its device or throwable as data.
 */
package com.naver.prismplayer.player.cast

/**
 * type lets callers switch on the event without type checks, and data repeats the subclass payload
 * as Any.
 */
sealed class CastEvent(val type: Int = 0, val data: Any? = null) {
    class DeviceAddedEvent(val castDevice: CastProvider.CastDevice) : CastEvent(TYPE_DEVICE_ADDED, castDevice)
    class SelectedEvent(val castDevice: CastProvider.CastDevice) : CastEvent(TYPE_SELECTED, castDevice)
    class DeselectedEvent(val castDevice: CastProvider.CastDevice) : CastEvent(TYPE_DESELECTED, castDevice)
    class ErrorEvent(val throwable: Throwable) : CastEvent(TYPE_ERROR, throwable)
    /**
     * Uses both constructor defaults, so its type is TYPE_EMPTY (0) and its data is null.
     */
    object EmptyEvent : CastEvent()
    class DeviceRemovedEvent(val castDevice: CastProvider.CastDevice) : CastEvent(TYPE_DEVICE_REMOVED, castDevice)
    class ConnectingEvent(val castDevice: CastProvider.CastDevice) : CastEvent(TYPE_CONNECTING, castDevice)
    class ConnectedEvent(val castDevice: CastProvider.CastDevice) : CastEvent(TYPE_CONNECTED, castDevice)

    companion object {
        const val TYPE_EMPTY = 0
        const val TYPE_DEVICE_ADDED = 2
        const val TYPE_DEVICE_REMOVED = 4
        const val TYPE_CONNECTING = 6
        const val TYPE_CONNECTED = 8
        const val TYPE_SELECTED = 10
        const val TYPE_DESELECTED = 12
        const val TYPE_ERROR = 14
    }
}
