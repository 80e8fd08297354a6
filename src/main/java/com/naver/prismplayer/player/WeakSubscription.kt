/*
 * Lets a focus listener be removed from a listener list without keeping either one alive. cancel
 * removes the listener once and then clears both references, so later calls do nothing.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.utils.Cancellable
import java.lang.ref.WeakReference

class WeakSubscription(
    subscriptions: MutableList<PlayerFocus.PlayerFocusListener>,
    observer: PlayerFocus.PlayerFocusListener
) : Cancellable {

    private val subscriptions = WeakReference(subscriptions)
    private val observer = WeakReference(observer)

    override fun cancel() {
        observer.get()?.let { observer ->
            subscriptions.get()?.remove(observer)
            this.observer.clear()
            this.subscriptions.clear()
        }
    }
}
