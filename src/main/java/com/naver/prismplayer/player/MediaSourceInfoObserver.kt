package com.naver.prismplayer.player

import com.naver.prismplayer.ContentProtectionInfo
import fs.c_2
import kotlin.reflect.KProperty

internal class MediaSourceInfoObserver(
    initialValue: ContentProtectionInfo?,
    private val player: OxePlayer
) : c_2<ContentProtectionInfo?>(initialValue) {
    override fun a(
        property: KProperty<*>,
        oldValue: ContentProtectionInfo?,
        newValue: ContentProtectionInfo?
    ) {
        // A change to null is not reported, so clearing protection info sends no analytics event.
        if (oldValue != newValue && newValue != null) {
            notifyAnalytics(player, PlayerEvent.ContentProtectionChanged(newValue))
        }
    }
}
