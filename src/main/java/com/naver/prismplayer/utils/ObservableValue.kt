/*
 * Holds a value whose every assignment is pushed to subscribed callbacks through an
 * ObservableProperty delegate. Subscribers are kept in a copy-on-write set, may receive the
 * current value at once on subscribe, and get a Cancellable that holds the owner only weakly.
 */
package com.naver.prismplayer.utils

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * [ObservableProperty] 를 이용한 Observable 객체
 */
open class ObservableValue<T>(
    value: T,
    private val replayOnSubscribe: Boolean = true
) {
    companion object {
        fun <T> create(value: T, replayOnSubscribe: Boolean = true) = ObservableValue(value, replayOnSubscribe)
    }

    /**
     * Becomes true on the first replay or the first change delivered to a listener, and is never
     * reset here.
     */
    var isInitialized: Boolean = false

    private val delegate = ValueDelegate<T>(value, this)

    open var value: T by delegate

    private val listeners: CopyOnWriteArraySet<(T) -> Unit> = CopyOnWriteArraySet()

    open var currentValue: T
        get() = value
        set(value) {
            this.value = value
        }

    fun clear() {
        listeners.clear()
    }

    open fun subscribe(replay: Boolean = replayOnSubscribe, onChange: (T) -> Unit): Cancellable {
        // The set rejects the same function instance twice, so a duplicate gets noOpCancelable,
        // yet the replay below still runs.
        val result = if (!listeners.add(onChange)) {
            noOpCancelable
        } else {
            WeakSubscription(this, onChange)
        }

        if (replay) {
            isInitialized = true
            onChange(value)
        }

        return result
    }

    open fun unsubscribe(onChange: (T) -> Unit) {
        listeners.remove(onChange)
    }

    internal class WeakSubscription<T>(
        observable: ObservableValue<T>,
        val onChange: (T) -> Unit
    ) : Cancellable {
        val observableRef = WeakReference(observable)
        val cancelled = AtomicBoolean(false)
        override fun cancel() {
            // getAndSet lets only the first cancel unsubscribe; if the owner has been collected
            // nothing happens.
            if (!cancelled.getAndSet(true)) {
                observableRef.get()?.unsubscribe(onChange)
            }
        }
    }

    private class ValueDelegate<V>(
        initialValue: V,
        private val owner: ObservableValue<V>
    ) : ObservableProperty<V>(initialValue) {
        /**
         * Called on every assignment, including one equal to the old value, so listeners also see
         * repeats.
         */
        override fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {
            // 리스너가 있을 때만 초기화 상태로 바꾸고 새 값을 전달한다.
            if (owner.listeners.isNotEmpty()) {
                owner.isInitialized = true
                owner.listeners.forEach { it(newValue) }
            }
        }
    }

}
