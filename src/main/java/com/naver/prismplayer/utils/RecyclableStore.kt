/*
 * Holds values under string keys, each optionally paired with a callback that clearAll runs on its
 * value before dropping every value.
 */
package com.naver.prismplayer.utils

class RecyclableStore {

    private val values = mutableMapOf<String, Any>()

    private val clearCallbacks = mutableMapOf<String, (Any) -> Unit>()

    fun clearAll() {
        values.forEach { (key, value) ->
            clearCallbacks[key]?.invoke(value)
        }
        values.clear()
    }

    fun hasValue(key: String) = values.containsKey(key)

    fun peek(key: String): Any? = values[key]

    /**
     * Removes the value and its callback without running the callback, handing the value to the
     * caller.
     */
    fun take(key: String): Any? = remove(key)

    fun put(key: String, recyclable: Any, onClear: (Any) -> Unit) {
        putValue(key, recyclable)
        putClearCallback(key, onClear)
    }

    fun remove(key: String): Any? {
        clearCallbacks.remove(key)
        return values.remove(key)
    }

    /**
     * Setting only the value keeps any callback already stored for the key.
     */
    fun putValue(key: String, recyclable: Any) {
        values[key] = recyclable
    }

    fun putClearCallback(key: String, onClear: (Any) -> Unit) {
        clearCallbacks[key] = onClear
    }

}
