/*
 * Defines the contract a cast backend implements, plus default behavior for tracking devices and
 * reporting their changes. Implementations supply start, disconnect and the device map. The
 * default methods change a device's connecting and selected flags, keep the map in step and send
 * the matching CastEvent to the single eventListener, which CastManager sets while scanning.
 * State-change methods dispatch only when a flag actually flips, so repeated calls send nothing.
 */
package com.naver.prismplayer.player.cast

import com.naver.prismplayer.player.Player
import com.naver.prismplayer.utils.ObservableValue
import java.util.concurrent.atomic.AtomicBoolean

interface CastProvider {
    val providerName: String

    val extra: Any?

    val playerState: Player.PlayerBuilder?

    /** The active device is the one whose connecting state is set. */
    var activeDevice: CastDevice?
        get() = devices.values.find { it.connectingState.value }
        set(value) {
            if (value == null) {
                activeDevice?.connectingState?.value = false
            }
        }

    val scanningState: AtomicBoolean

    var eventListener: CastEventListener?

    val devices: MutableMap<String, CastDevice>

    interface CastProviderFactory {
        fun createProvider(): CastProvider
    }

    interface CastEventListener {
        fun onCastEvent(castEvent: CastEvent)
    }

    /**
     * Equality and hash use only id and type, so two devices with the same pair match regardless
     * of name, state or payload.
     */
    data class CastDevice internal constructor(
            val id: String,
            val type: String
    ) {
        var name: String? = null
        var address: String? = null
        var description: String? = null
        var lastSeen: Long = Long.MAX_VALUE
        val connectingState = ObservableValue(false)
        val selectedState = ObservableValue(false)
        var extra: Any? = null
        var payload: Any? = null
        var playerState: Player.PlayerBuilder? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CastDevice) return false

            if (id != other.id) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "CastDevice(id=$id, type=$type)"
        }
    }

    /**
     * Does nothing when no listener is attached, so events raised at that time are lost.
     */
    private fun dispatchToListener(event: CastEvent) = eventListener?.onCastEvent(event)

    fun addDevice(castDevice: CastDevice) {
        devices[castDevice.id] = castDevice
        dispatchToListener(CastEvent.DeviceAddedEvent(castDevice))
    }

    fun selectDevice(castDevice: CastDevice) {
        if (!castDevice.selectedState.value) {
            castDevice.selectedState.value = true
            dispatchToListener(CastEvent.SelectedEvent(castDevice))
        }
    }

    fun deselectDevice(castDevice: CastDevice) {
        if (castDevice.selectedState.value) {
            castDevice.selectedState.value = false
            dispatchToListener(CastEvent.DeselectedEvent(castDevice))
        }
    }

    fun removeDevice(castDevice: CastDevice) {
        // listeners receive a copy since the original is dropped from the map
        val copy = castDevice.copy()
        val deviceId = castDevice.id
        // The copy is built from id and type only, so its name, payload and state flags are back
        // at their defaults.
        dispatchToListener(CastEvent.DeviceRemovedEvent(copy))
        // Computed before the device leaves the map, because activeDevice searches that map and
        // would no longer find it afterward.
        val wasActive = deviceId == activeDevice?.id
        devices.remove(deviceId)

        if (wasActive) {
            dispatchToListener(CastEvent.DeselectedEvent(copy))
        }
    }

    fun connectDevice(castDevice: CastDevice) {
        if (!castDevice.connectingState.value) {
            castDevice.connectingState.value = true
            dispatchToListener(CastEvent.ConnectingEvent(castDevice))
        }
    }

    fun disconnectDevice(castDevice: CastDevice) {
        // Deselects first, so a selected device reports DeselectedEvent before its connecting flag
        // is cleared.
        deselectDevice(castDevice)
        if (castDevice.connectingState.value) {
            castDevice.connectingState.value = false
            dispatchToListener(CastEvent.ConnectedEvent(castDevice))
        }
    }

    fun start()

    fun stop() {
        release()
    }

    fun disconnect()

    fun release() {
        disconnect()
        // The connecting flag is cleared before devices.clear(), because the getter finds the
        // active device through the map.
        if (activeDevice != null) {
            activeDevice = null
        }
        devices.clear()
    }
}
