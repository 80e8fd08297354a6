/*
 * Keeps the ad enabled flag and parameter array, and pushes each assignment to the registered
 * callbacks. The sets are CopyOnWriteArraySets, so a setter iterates over a snapshot of the
 * callbacks. Adding the same lambda instance twice keeps only one copy.
 */
package com.naver.prismplayer.videoadvertise

import java.util.concurrent.CopyOnWriteArraySet

/**
 * 광고의 상태 정보를 가지고 있다.
 */
class AdStateObservable {


    private val enabledListeners = CopyOnWriteArraySet<(enabled: Boolean) -> Unit>()
    private val parametersListeners = CopyOnWriteArraySet<(Array<AdParameter>) -> Unit>()

    fun clearListeners() {
        enabledListeners.clear()
        parametersListeners.clear()
    }

    /**
     * 사용 여부
     */
    var enabled = false
        set(value) {
            field = value
            // Listeners run on every assignment, even when the value is unchanged.
            enabledListeners.forEach { it(value) }
        }

    /**
     * 광고를 구성하는 정보들
     */
    var parameters: Array<AdParameter> = arrayOf()
        set(value) {
            field = value
            parametersListeners.forEach { it(value) }
        }

    fun addListeners(
        enabledListener: ((enabled: Boolean) -> Unit)? = null,
        parametersListener: ((parameters: Array<AdParameter>) -> Unit)? = null
    ) {
        enabledListener?.also {
            enabledListeners.add(it)
            // A new listener is called at once with the current value, so it does not wait for the
            // next assignment.
            it(enabled)
        }

        parametersListener?.also {
            parametersListeners.add(it)
            it(parameters)
        }
    }
}
