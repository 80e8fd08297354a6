/*
 * Reapplies the stored track language at index 2 whenever playWhenReady switches from false to
 * true; other changes do nothing.
 */
package com.naver.prismplayer.player

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class PlayWhenReadyObserver(
    initialValue: Boolean,
    private val player: OxePlayer
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue && newValue) {
            player.setTrackLanguage(2, player.trackLanguages[2])
        }
    }
}
