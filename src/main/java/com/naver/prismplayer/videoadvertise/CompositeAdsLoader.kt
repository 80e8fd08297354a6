/*
 * Fans player-control calls out to up to two loaders and funnels both loaders' loaded and error
 * events into a single pair of listener sets. The constructor hooks two forwarder objects onto
 * each loader, so outside listeners register here rather than on the loaders. Release unhooks
 * those forwarders before releasing the loaders. Ad requests and the quality preference go only to
 * the primary, the display-container settings only to the secondary, and status reads combine both
 * loaders.
 */
package com.naver.prismplayer.videoadvertise

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Forwards calls to a primary and a secondary [AdPlayerControl] and relays their events
 * to the listeners registered here. The secondary one is only called when it differs from the primary one.
 */
class CompositeAdsLoader(
    val primaryLoader: AdPlayerControl? = null,
    val secondaryLoader: AdPlayerControl? = null
) : AdPlayerControl {

    private var requestParams: Map<String, String>? = null

    /**
     * Copy-on-write sets let a listener add or remove itself while an event is being forwarded
     * without breaking the iteration, and adding the same listener twice keeps a single entry.
     */
    private var adLoadedListeners =
        CopyOnWriteArraySet<AdPlayerControl.Listener>()

    private var adErrorListeners =
        CopyOnWriteArraySet<AdErrorEvent.ErrorListener>()

    private var enabled = false

    /**
     * The same instance is registered on each loader and later passed to the remove calls, so
     * detachListeners can unregister exactly what attachListeners added.
     */
    private val errorForwarder = object : AdErrorEvent.ErrorListener {
        override fun onError(errorEvent: AdErrorEvent) {
            adErrorListeners.forEach { it.onError(errorEvent) }
        }
    }

    private val loadedForwarder = object : AdPlayerControl.Listener {
        override fun onEvent(adsManagerLoadedEvent: AdsManagerLoadedEvent) {
            adLoadedListeners.forEach { it.onEvent(adsManagerLoadedEvent) }
        }
    }

    /**
     * Property initialisers and init blocks run in declaration order, so this block must stay
     * below the forwarder fields or it would register them before they exist.
     */
    init {
        attachListeners()
    }

    /**
     * Reads false when both loaders are null and true if either one reports playing.
     */
    override val isAdPlaying: Boolean
        get() = (primaryLoader?.isAdPlaying ?: false) || (secondaryLoader?.isAdPlaying ?: false)

    override fun addAdErrorListener(adErrorListener: AdErrorEvent.ErrorListener) {
        adErrorListeners.add(adErrorListener)
    }

    override fun removeAdErrorListener(adErrorListener: AdErrorEvent.ErrorListener) {
        adErrorListeners.remove(adErrorListener)
    }

    override fun setCustomParams(params: Map<String, String>?) {
        requestParams = params
        primaryLoader?.setCustomParams(params)
        // The comparison uses equals, so a secondary equal to the primary, or both being null, is
        // skipped and never receives the params twice.
        if (primaryLoader != secondaryLoader) {
            secondaryLoader?.setCustomParams(params)
        }
    }

    override fun requestAds(adRequest: AdRequest) {
        primaryLoader?.requestAds(adRequest)
    }

    override fun setAdsLoaderSettings(streamDisplayContainer: StreamDisplayContainer) {
        secondaryLoader?.setAdsLoaderSettings(streamDisplayContainer)
    }

    override fun setMuted(muted: Boolean) {
        enabled = muted
        primaryLoader?.setMuted(muted)
        if (primaryLoader != secondaryLoader) {
            secondaryLoader?.setMuted(muted)
        }
    }

    override val flags: Int
        get() {
            // Combines both loaders' flags with a bitwise OR, counting a missing loader as 0; for
            // example, 0b01 and 0b10 give 0b11.
            return (primaryLoader?.flags ?: 0) or (secondaryLoader?.flags ?: 0)
        }

    override fun setPriorVideoQuality(priorQuality: AdPlayerControl.PriorQuality) {
        primaryLoader?.setPriorVideoQuality(priorQuality)
    }

    override fun getCustomParams() = requestParams

    override fun removeAdsLoadedListener(adLoadedListener: AdPlayerControl.Listener) {
        adLoadedListeners.remove(adLoadedListener)
    }

    override fun addAdsLoadedListener(adLoadedListener: AdPlayerControl.Listener) {
        adLoadedListeners.add(adLoadedListener)
    }

    private fun attachListeners() {
        primaryLoader?.run {
            addAdsLoadedListener(loadedForwarder)
            addAdErrorListener(errorForwarder)
        }

        // When both constructor arguments are the same loader, this check keeps the forwarders
        // from being registered on it a second time.
        ifDistinctLoaders {
            secondaryLoader?.run {
                addAdsLoadedListener(loadedForwarder)
                addAdErrorListener(errorForwarder)
            }
        }
    }

    private fun detachListeners() {
        primaryLoader?.run {
            removeAdsLoadedListener(loadedForwarder)
            removeAdErrorListener(errorForwarder)
        }

        ifDistinctLoaders {
            secondaryLoader?.run {
                removeAdsLoadedListener(loadedForwarder)
                removeAdErrorListener(errorForwarder)
            }
        }
    }

    private inline fun ifDistinctLoaders(function: () -> Unit) {
        if (primaryLoader != secondaryLoader) {
            function()
        }
    }

    /**
     * The forwarders are removed first, so nothing the loaders emit during their own release is
     * relayed to this object's listeners.
     */
    override fun release() {
        detachListeners()
        primaryLoader?.release()
        ifDistinctLoaders {
            secondaryLoader?.release()
        }
    }
}
