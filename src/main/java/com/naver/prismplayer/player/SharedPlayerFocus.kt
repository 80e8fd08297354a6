/*
 * Lets several PlayerFocus instances with the same priority share one primary focus, which is held
 * in a FocusGroup stored in a companion map keyed by priority. Each instance joins its group when
 * built. Most focus operations are passed to the shared primary focus. Each instance subscribes to
 * the primary focus and passes its changes on, first to its single listener and then to its
 * subscribed observers. Release takes the instance out of its group: the last member releases the
 * primary focus and removes the map entry, while an earlier member that held focus tells its own
 * observers it lost focus.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.utils.Cancellable

/**
 * 같은 priority 의 primaryFocus 를 여러 인스턴스가 공유하는 [PlayerFocus].
 */
class SharedPlayerFocus private constructor(
    private val focus: PlayerFocus,
    private val group: FocusGroup,
    observer: PlayerFocus.PlayerFocusListener? = null
) : PlayerFocus {
    companion object {
        /**
         * An entry lives until its group releases; after that, the next createFocus for that
         * priority builds a fresh primary focus.
         */
        private val sharedFocuses: MutableMap<Int, FocusGroup> = mutableMapOf()

        fun create(
            priority: Int,
            observer: (focus: PlayerFocus, focused: Boolean, player: PrismPlayer) -> Unit
        ): PlayerFocus = createFocus(
            priority,
            FocusObserverAdapter(observer)
        )

        fun createFocus(
            priority: Int,
            observer: PlayerFocus.PlayerFocusListener? = null
        ): PlayerFocus {
            // Calls with the same priority reuse one group, so two createFocus(3) calls share a
            // single PlayerFocus.newFocus(3).
            val group =
                sharedFocuses.getOrPut(priority) {
                    FocusGroup(PlayerFocus.newFocus(priority))
                }

            return SharedPlayerFocus(group.primaryFocus, group, observer)
        }

        const val TAG4 = "SharedPlayerFocus"
    }
    /**
     * Single listener set through setListener; notifyObservers calls it before the observers list.
     */
    private var observer: PlayerFocus.PlayerFocusListener? = null
    private val observers: MutableList<PlayerFocus.PlayerFocusListener> = mutableListOf()

    /**
     * Non-null only while live; release clears it first, so a second release returns at once.
     */
    private var subscription: Cancellable?

    class FocusGroup(val primaryFocus: PlayerFocus) {
        // Guards release so the primary focus is released and the map entry removed only once.
        var released: Boolean = false
        val focuses = mutableListOf<PlayerFocus>()

        fun release() {
            if (released) return

            val p = primaryFocus.priority
            released = true
            primaryFocus.release()
            focuses.clear()
            sharedFocuses.remove(p)
        }

        fun addFocus(playerFocus: PlayerFocus) {
            focuses.add(playerFocus)
        }

        fun removeFocus(
            playerFocus: PlayerFocus,
            onRemaining: (() -> Unit)? = null,
            onEmpty: (() -> Unit)? = null
        ) {
            // A focus that is not a member, or was already removed, is ignored, and neither
            // callback runs.
            if (!focuses.remove(playerFocus)) {
                return
            }

            // The last member leaving releases the whole group; otherwise only onRemaining runs.
            if (focuses.isEmpty()) {
                release()
                onEmpty?.invoke()
            } else if (onRemaining != null) {
                onRemaining()
            }
        }
    }

    init {
        Logger.info(
            TAG4,
            "$groupName: $priority init"
        )

        group.addFocus(this)

        // Stores the constructor observer and, when the group already has a player, reports the
        // current focus state to it at once.
        this.setListener(observer)

        // primaryFocus 의 포커스 변경을 구독하여 observer 들에게 전달한다.
        this.subscription =
            focus.subscribe(true) { _: PlayerFocus, focused: Boolean, player: PrismPlayer ->
                this.notifyObservers(focused, player)
            }
    }

    override fun keepAliveFor(milliSeconds: Long): PlayerFocus = focus.keepAliveFor(milliSeconds)

    override fun setTimeout(milliSeconds: Long) {
        focus.setTimeout(milliSeconds)
    }

    override val timeout: Long get() = focus.timeout

    override fun move(priority: Int): PlayerFocus = focus.move(priority)

    override val priority: Int get() = focus.priority

    override fun swap(player: PrismPlayer, force: Boolean): PrismPlayer? = focus.swap(player, force)

    override fun moveToGroupPriority(): PlayerFocus = focus.moveToGroupPriority()

    override val isFocused: Boolean get() = focus.isFocused

    override fun setCondition(block: PlayerFocus.FocusCondition) {
        focus.setCondition(block)
    }

    override fun setCondition(block: PlayerFocus.FocusCondition.FocusConditionFactory.() -> PlayerFocus.FocusCondition) {
        focus.setCondition(block)
    }

    override val groupName: String get() = focus.groupName

    override fun setListener(listener: PlayerFocus.PlayerFocusListener?) {
        this.observer = listener
        // Nothing is reported when no group matches groupName or the group has no player.
        PlayerFocusImpl.findGroup(groupName)?.player?.let { player -> listener?.onFocusChanged(this, isFocused, player) }
    }

    override fun getListener(): PlayerFocus.PlayerFocusListener? = this.observer

    override fun subscribe(
        replay: Boolean,
        observer: PlayerFocus.PlayerFocusListener
    ): Cancellable {
        this.observers += observer

        // With replay false, the current state is sent right away; with replay true, nothing is
        // sent here.
        if (!replay) {
            PlayerFocusImpl.findGroup(groupName)?.player?.let { player -> observer.onFocusChanged(this, isFocused, player) }
        }

        return WeakSubscription(this.observers, observer)
    }

    override val player: PrismPlayer? get() = focus.player

    override fun useSharedPlayer(block: (PrismPlayer) -> Unit) {
        focus.useSharedPlayer(block)
    }

    override fun subscribe(
        replay: Boolean,
        observer: (focus: PlayerFocus, focused: Boolean, player: PrismPlayer) -> Unit
    ): Cancellable = subscribe(
        replay,
        FocusObserverAdapter(observer)
    )

    override fun release() {
        val subscription = this.subscription ?: return
        this.subscription = null

        Logger.info(
            TAG4,
            "$groupName: $priority release"
        )

        // Read before removal, so loss is sent only if this instance held focus; when it is the
        // last member, the group is released and no loss is sent.
        val isFocused = isFocused
        group.removeFocus(this, onRemaining = {
            if (isFocused) {
                notifyObservers(false)
            }
        })

        // Runs after the loss notice so listeners still receive it; cancelling last stops
        // forwarding from the primary focus.
        this.setListener(null)
        this.observers.clear()
        subscription.cancel()
    }

    private fun notifyObservers(
        focused: Boolean,
        player: PrismPlayer? = null
    ) {
        // Falls back to the group's current player, and if there is none, nobody is notified.
        val target = player ?: PlayerFocusImpl.findGroup(groupName)?.player ?: return

        getListener()?.onFocusChanged(this, focused, target)

        observers.forEach {
            it.onFocusChanged(this, focused, target)
        }
    }
}
