/*
 * Collects Cancellable objects in a copy-on-write set, so members can be added while a cancel pass
 * is iterating. cancel() cancels every member but keeps them, whereas cancelAll() cancels them and
 * then empties the set.
 */
package com.naver.prismplayer.utils

import java.util.concurrent.CopyOnWriteArraySet

internal class CancelableGroup : Cancellable {
    constructor() {
        cancelables = CopyOnWriteArraySet()
    }
    constructor(vararg cancelables: Cancellable) : this() {
        this.cancelables.addAll(cancelables)
    }

    constructor(cancelables: Collection<Cancellable>) : this() {
        this.cancelables.addAll(cancelables)
    }

    private val cancelables: CopyOnWriteArraySet<Cancellable>

    fun add(cancelable: Cancellable): Boolean {
        return cancelables.add(cancelable)
    }

    override fun cancel() {
        cancelables.forEach { it.cancel() }
    }

    fun cancelAll() {
        cancelables.forEach { it.cancel() }
        cancelables.clear()
    }

    fun register(cancelable: Cancellable) {
        add(cancelable)
    }
}
