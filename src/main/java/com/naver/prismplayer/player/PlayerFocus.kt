/*
 * Declares focus handles that compete by integer priority for a shared PrismPlayer. A companion
 * hands lookups, factories and global observers to PlayerFocusImpl and name hints to
 * PriorityNames. Lambda observers are wrapped into a PlayerFocusListener, so both subscribe forms
 * share one path. A FocusCondition decides when a focus ends: setCondition gives it the priority
 * and a release callback, and conditions combine with and/or. Timeouts and keep-alives are built
 * from TimeoutRequest conditions.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.utils.Cancellable
import io.reactivex.functions.BiConsumer
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

interface PlayerFocus {
    val priority: Int
    val groupName: String
    val isFocused: Boolean
    val player: PrismPlayer?
    fun getListener(): PlayerFocusListener?
    fun setListener(listener: PlayerFocusListener?)
    fun subscribe(observe: Boolean = false, listener: PlayerFocusListener): Cancellable

    /**
     * Wraps the lambda in FocusObserverAdapter so it goes through the listener overload; observe
     * stays false unless given.
     */
    fun subscribe(observe: Boolean = false, observer: (PlayerFocus, Boolean, PrismPlayer) -> Unit): Cancellable {
        return subscribe(observe, FocusObserverAdapter(observer))
    }

    fun useSharedPlayer(block: (PrismPlayer) -> Unit)
    fun move(priority: Int): PlayerFocus

    /**
     * Moves to the number groupFocusPriority returns, which is the group's focusCount, so a
     * focusCount of 3 gives priority 3.
     */
    fun moveToGroupPriority(): PlayerFocus {
        return move(groupFocusPriority(groupName))
    }

    fun release()
    fun swap(player: PrismPlayer, force: Boolean = false): PrismPlayer?
    fun setCondition(condition: FocusCondition) {
        // The condition receives this focus's priority as it is now, plus a callback; release runs
        // only when the condition invokes that callback.
        condition.onConditionChanged(priority) { release() }
    }

    /**
     * FocusConditionFactory is the receiver, so a block can write whenNotFocused() or
     * keepAliveUntil(500) without qualifiers.
     */
    fun setCondition(block: FocusCondition.FocusConditionFactory.() -> FocusCondition) {
        setCondition(block(FocusCondition))
    }

    val timeout: Long
    fun setTimeout(ms: Long) {
        when {
            // A zero or negative value releases at once instead of scheduling a TimeoutRequest, so
            // setTimeout(0) ends the focus immediately.
            ms <= 0 -> release()
            else -> setCondition(TimeoutRequest(ms))
        }
    }

    /**
     * The timeout is set on the focus that move returns, after the move, and that same focus is
     * returned.
     */
    fun keepAliveFor(ms: Long): PlayerFocus = moveToGroupPriority().apply { setTimeout(ms) }

    interface PlayerFocusObserver {
        fun onPriorityChanged(oldPriority: Int, newPriority: Int) {}
        fun onFocusGained(priority: Int) {}
        fun onFocusLost(priority: Int) {}
    }

    interface PlayerFocusListener {
        fun onFocusChanged(focus: PlayerFocus, observing: Boolean, player: PrismPlayer)
    }

    interface FocusCondition {
        fun cancel()
        fun onConditionChanged(priority: Int, onChangedCallback: () -> Unit)
        /**
         * Each and/or call wraps just two operands, so a and b and c nests as AndCondition of
         * [AndCondition of [a, b], c]; allOf gives one flat list instead.
         */
        infix fun and(condition: FocusCondition): FocusCondition {
            return AndCondition(listOf(this, condition))
        }

        infix fun or(condition: FocusCondition): FocusCondition {
            return OrCondition(listOf(this, condition))
        }

        companion object FocusConditionFactory {
            fun priority(priority: Int): FocusCondition = SpecificFocusRequest(priority)

            @JvmOverloads
            fun whenFocused(priority: Int? = null): FocusCondition = GotFocusRequest(priority)

            @JvmOverloads
            fun whenNotFocused(priority: Int? = null): FocusCondition = LostFocusRequest(priority)

            fun none(): FocusCondition = SpecificFocusRequest(null)
            fun keepAliveUntil(ms: Long): FocusCondition = TimeoutRequest(ms)

            fun anyOf(vararg conditions: FocusCondition): FocusCondition {
                return OrCondition(conditions.toList())
            }

            fun allOf(vararg conditions: FocusCondition): FocusCondition {
                return AndCondition(conditions.toList())
            }
        }
    }

    companion object {
        const val TAG = "PlayerFocus"

        const val MIN_PRIORITY = Int.MIN_VALUE
        /**
         * Equals Int.MAX_VALUE minus 1000 (2147483647 - 1000), leaving 1000 values between it and
         * MAX_PRIORITY.
         */
        const val DEFAULT_PRIORITY = 2147482647
        const val MAX_PRIORITY = Int.MAX_VALUE
        /**
         * Default group name for the lookups below; it is passed to PlayerFocusImpl like any other
         * name.
         */
        const val ALL_GROUPS = "*"

        @JvmStatic
        val current: PlayerFocus? get() = PlayerFocusImpl.topFocus()

        @JvmStatic
        val currentPriority: Int get() = PlayerFocusImpl.topPriority()

        fun getFocusByPriority(priority: Int): PlayerFocus? = PlayerFocusImpl.focusAt(priority)
        fun getGroupPriority(groupName: String = ALL_GROUPS): Int = PlayerFocusImpl.priorityOf(groupName)
        fun findFocusByGroup(groupName: String = ALL_GROUPS): PlayerFocus? = PlayerFocusImpl.focusFor(groupName)

        @JvmStatic
        fun setGroupPriorities(groupName: String, vararg priorities: Int) {
            PlayerFocusImpl.createGroup(groupName, *priorities)
        }

        // Falls back to DEFAULT_PRIORITY when the group has no requester
        fun groupFocusPriority(groupName: String = ALL_GROUPS): Int {
            return PlayerFocusImpl.findGroup(groupName)?.focusCount ?: DEFAULT_PRIORITY
        }

        @JvmStatic
        @JvmOverloads
        fun obtainFocus(priority: Int, listener: PlayerFocusListener? = null): PlayerFocus =
                PlayerFocusImpl.createSharedFocus(priority, listener)

        fun newFocus(priority: Int, listener: PlayerFocusListener? = null): PlayerFocus =
                PlayerFocusImpl.newFocus(priority, listener)

        fun newFocusWithObserver(priority: Int, observer: (PlayerFocus, Boolean, PrismPlayer) -> Unit): PlayerFocus =
                PlayerFocusImpl.createFocusWith(priority, observer)

        @JvmStatic
        fun obtainFocusWithObserver(priority: Int, observer: (PlayerFocus, Boolean, PrismPlayer) -> Unit): PlayerFocus =
                PlayerFocusImpl.createSharedFocusWithFn(priority, observer)

        @JvmStatic
        fun withFocusedPlayer(task: BiConsumer<PlayerFocus, PrismPlayer>): PlayerFocus? {
            // Adapts a Java BiConsumer to the lambda form, so the null and !! behaviour is the
            // same as in withFocus.
            return withFocus { playerFocus, player ->
                task.accept(playerFocus, player)
            }
        }

        @JvmStatic
        fun withFocus(task: (PlayerFocus, PrismPlayer) -> Unit): PlayerFocus? {
            return current?.also {
                // Returns null without running the task when there is no current focus; a current
                // focus with a null player throws NullPointerException from !!.
                task(it, it.player!!)
            }
        }

        @JvmStatic
        fun keepAlive(ms: Long): PlayerFocus? = keepAliveUntil { this.keepAliveUntil(ms) }

        @JvmStatic
        fun keepAliveUntil(block: FocusCondition.FocusConditionFactory.() -> FocusCondition): PlayerFocus? =
                PlayerFocusImpl.modifyTop(block)

        @JvmStatic
        fun putHints(vararg hints: Pair<Int, String>) {
            PriorityNames.NAMES.putAll(hints)
        }

        @JvmStatic
        fun addObserver(observer: PlayerFocusObserver) {
            PlayerFocusImpl.addGlobalObserver(observer)
        }

        @JvmStatic
        fun removeObserver(observer: PlayerFocusObserver) {
            PlayerFocusImpl.removeGlobalObserver(observer)
        }
    }
}
