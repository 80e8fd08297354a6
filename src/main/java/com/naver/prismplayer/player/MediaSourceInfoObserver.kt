/*
 * Observable holder for the current ContentProtectionInfo that reports changes to the player's
 * analytics.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.ContentProtectionInfo
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class MediaSourceInfoObserver(
    initialValue: ContentProtectionInfo?,
    private val player: OxePlayer
) : ObservableProperty<ContentProtectionInfo?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: ContentProtectionInfo?,
        newValue: ContentProtectionInfo?
    ) {
        // A change is reported only when the new value is non-null; clearing to null or assigning
        // an equal value sends nothing.
        if (oldValue != newValue && newValue != null) {
            notifyAnalytics(player, PlayerEvent.ContentProtectionChanged(newValue))
        }
    }
}
