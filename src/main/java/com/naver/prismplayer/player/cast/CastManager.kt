/*
 * Counts open casting requests and runs discovery on every registered provider while at least one
 * request is open and casting is enabled. startCasting and stopCasting adjust the counter.
 * startScanning attaches a listener to each provider that forwards its events to all registered
 * listeners, and stopScanning detaches that listener and stops the provider; the scanning flag
 * keeps either from running twice in a row. Active device, device lists and connected providers
 * are not stored but recomputed from the providers' device maps on each read.
 */
package com.naver.prismplayer.player.cast

import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

object CastManager {
    private const val TAG = "CastOn"
    /**
     * Copy-on-write sets let the loops here iterate a snapshot while other threads add or remove
     * entries. Adding the same provider twice keeps only one entry.
     */
    private var providers = CopyOnWriteArraySet<CastProvider>()
    private var listeners = CopyOnWriteArraySet<CastProvider.CastEventListener>()
    /**
     * Number of startCasting calls not yet matched by stopCasting; it never goes below zero.
     */
    private val startCount = AtomicInteger(0)
    private val scanning = AtomicBoolean()

    var isEnabled = true
        @Synchronized get
        /**
         * Disabling stops scanning but keeps startCount, so re-enabling resumes scanning only if a
         * caller still has casting started.
         */
        @Synchronized set(enabled) {
            if (enabled == field) {
                return
            }
            field = enabled
            if (enabled) {
                if (startCount.get() > 0) {
                    startScanning()
                }
            } else {
                stopScanning()
            }
        }

    @JvmStatic
    fun addEventListener(castEventListener: CastProvider.CastEventListener) {
        listeners.add(castEventListener)
    }

    fun addProvider(provider: CastProvider) {
        providers.add(provider)
    }

    fun addProviders(vararg providers: CastProvider) {
        this.providers.addAll(providers)
    }

    @JvmStatic
    val activeDevice: CastProvider.CastDevice?
        get() = activeProvider?.activeDevice

    @JvmStatic
    val allDevices: List<CastProvider.CastDevice>?
        get() = connectedProviders?.flatMap { p -> p.devices.values }

    /** Providers that currently know at least one device. */
    @JvmStatic
    val connectedProviders: List<CastProvider>?
        get() = providers.filterTo(ArrayList()) { p -> p.devices.isNotEmpty() }

    @JvmStatic
    fun removeEventListener(castEventListener: CastProvider.CastEventListener) {
        listeners.remove(castEventListener)
    }

    @Synchronized
    fun removeProvider(provider: CastProvider) {
        // The provider is stopped and detached only while scanning runs; otherwise it is just
        // dropped from the set.
        if (providers.remove(provider) && scanning.get()) {
            provider.eventListener = null
            provider.stop()
        }
    }

    @JvmStatic
    @Synchronized
    fun startCasting() {
        Logger.error(TAG, "start:")
        startCount.incrementAndGet()
        if (startCount.get() > 0) {
            startScanning()
        }
    }

    @JvmStatic
    @Synchronized
    fun stopCasting() {
        Logger.error(TAG, "stop:")
        // Example: two startCasting calls leave the count at 2. The first stopCasting drops it to
        // 1 and scanning continues; the second reaches 0 and stops scanning. Further calls at 0
        // change nothing.
        if (startCount.get() > 0) {
            startCount.decrementAndGet()
        }
        if (startCount.get() == 0) {
            stopScanning()
        }
    }

    private fun startScanning() {
        if (!isEnabled) {
            return
        }
        if (startCount.get() == 0) {
            return
        }
        if (scanning.get()) {
            return
        }
        scanning.set(true)
        Logger.error(TAG, "startScan:")
        // Each provider gets its own listener that forwards the provider's events to every
        // registered listener through dispatch.
        providers.forEach { p ->
            p.eventListener = object : CastProvider.CastEventListener {
                override fun onCastEvent(castEvent: CastEvent) {
                    dispatch(castEvent)
                }
            }
            p.start()
        }
    }

    private fun stopScanning() {
        if (!scanning.get()) {
            return
        }
        scanning.set(false)
        Logger.error(TAG, "stopScan:")
        providers.forEach { p ->
            p.eventListener = null
            p.stop()
        }
    }

    @JvmStatic
    @Synchronized
    fun setActiveDevice(device: CastProvider.CastDevice?) {
        if (device == null) {
            activeProvider?.activeDevice = null
            return
        } else {
            // Picks the first provider with devices whose map holds this device's id. If no
            // provider does, the call does nothing.
            val provider = connectedProviders?.find { p -> p.devices[device.id] != null }
                    ?: return
            provider.activeDevice = device
        }
    }

    @JvmStatic
    val isConnected: Boolean
        get() = activeDevice != null

    @JvmStatic
    fun isCastingPlayer(player: PrismPlayer?): Boolean {
        // True only when both the player's cast session and the active device report the selected
        // state.
        return player?.castSession?.selectedState?.value == true
                && activeDevice?.selectedState?.value == true
    }

    @JvmStatic
    fun registerFactories(vararg castProviderFactory: CastProvider.CastProviderFactory) {
        castProviderFactory.forEach {
            addProvider(it.createProvider())
        }
    }

    @JvmStatic
    fun registerProviders(vararg castProvider: CastProvider) {
        addProviders(*castProvider)
    }

    @JvmStatic
    private val activeProvider: CastProvider?
        get() = providers.find { p -> p.activeDevice != null }

    private fun dispatch(event: CastEvent) {
        listeners.forEach { l -> l.onCastEvent(event) }
    }
}
