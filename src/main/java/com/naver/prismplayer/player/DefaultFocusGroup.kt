/*
 * Keeps a named group's focus requests in a sorted queue and lends one shared PrismPlayer to
 * whichever request is at the head. Adding, removing or re-prioritising a request changes the
 * queue first and then calls updateFocus, which detaches the player from the other requests and
 * hands it to the new head. It creates the player through PrismPlayerFactory when none exists, or
 * releases it once the queue is empty. The group-level focused flag gates that hand-over, and the
 * listener hears about gains, losses and priority changes afterwards.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.PrismPlayerFactory
import com.naver.prismplayer.logger.Logger
import java.util.TreeSet

internal class DefaultFocusGroup(
    private val groupName: String,
    private val priority: Int,
    vararg priorities: Int
) : FocusRequester2 {

    override fun getName(): String = groupName

    override fun getFocus(): PlayerFocus? = focusQueue.firstOrNull()

    private var listener: PlayerFocus.PlayerFocusObserver? = null

    override fun getFocusListener(): PlayerFocus.PlayerFocusObserver? = listener

    override fun setFocusListener(listener: PlayerFocus.PlayerFocusObserver?) {
        this.listener = listener
    }

    private var sharedPlayer: PrismPlayer? = null

    override fun getPlayer(): PrismPlayer? = sharedPlayer

    override fun setPlayer(player: PrismPlayer?) {
        sharedPlayer = player
    }

    override fun getFocusPriority(): Int = FocusRequester2.FocusRequesterDefaults.focusPriorityOf(this)

    /**
     * Passing no previous focus makes updateFocus attach the shared player to the head again once
     * the group is focused.
     */
    private var focused: Boolean = true

    override fun isFocused(): Boolean = focused

    /**
     * When set to false, updateFocus stops right after detaching the non-head requests, so the
     * head keeps whatever player it held.
     */
    override fun setFocused(value: Boolean) {
            if (focused == value) {
                return
            }
            focused = value
            updateFocus(
                previousFocus = null,
                previousPriority = focus?.priority
            )
        }

    override fun get(priority: Int): PlayerFocus? {
        return focusQueue.firstOrNull { it.priority == priority }
    }

    /**
     * Removes the request: returns false if it is not queued, otherwise drops it, detaches its
     * player if it held focus and reports onFocusLost for its priority.
     */
    override fun hasRequest(playerFocus: PlayerFocusImpl): Boolean {
        if (playerFocus !in focusQueue) {
            return false
        }
        val prev = focus
        val wasFocused = playerFocus.isFocused
        focusQueue.remove(playerFocus)
        if (wasFocused) {
            playerFocus.attachPlayer(null)
        }
        updateFocus(prev, prev?.priority) {
            focusListener?.onFocusLost(playerFocus.priority)
        }
        if (Logger.isEnabled()) {
            Logger.debug(
                "PlayerFocus",
                describe()
            )
        }
        return true
    }

    /**
     * Releases the shared player and empties the queue without notifying the listener or detaching
     * players from the queued requests.
     */
    override fun release() {
        player?.release()
        player = null
        focusQueue.clear()
    }

    override fun getFocusCount(): Int = priority

    /**
     * Every priority this group accepts: the vararg list plus its own priority, with duplicates
     * collapsing in the set.
     */
    private val ids: Set<Int> = priorities.toMutableSet().apply {
        add(priority)
    }

    override fun getFocusIds(): Set<Int> = ids

    // 낮은 priority 가 앞에 오고, priority 가 같으면 timeout 이 큰 쪽이 앞에 온다.
    private val focusQueue = TreeSet<PlayerFocusImpl> { f1, f2 ->
        val p = f1.priority - f2.priority
        // TreeSet treats a comparison of zero as the same element, so a second request with equal
        // priority and timeout is not added. Example: at priority 2, timeouts 500 and 100 put the
        // 500 one first.
        if (p == 0) {
            f2.timeout - f1.timeout
        } else {
            p
        }.toInt()
    }

    /**
     * onFocusGained fires for the added priority whenever the group is focused, whether or not the
     * request became the head.
     */
    override fun addRequest(playerFocus: PlayerFocusImpl) {
        val prev = focus
        focusQueue.add(playerFocus)
        updateFocus(prev, prev?.priority) {
            focusListener?.onFocusGained(playerFocus.priority)
        }
        if (Logger.isEnabled()) {
            Logger.debug(
                "PlayerFocus",
                describe()
            )
        }
    }

    /**
     * The request leaves the TreeSet before its priority changes and rejoins after, since the set
     * orders by priority and would otherwise keep it in a stale position. onPriorityChanged(new,
     * old) fires here only if the head stayed the same and this request was focused.
     */
    override fun addRequestWithPriority(playerFocus: PlayerFocusImpl, priority: Int) {
        // Rejects a priority that PlayerFocusImpl.groupFor maps to another group.
        if (PlayerFocusImpl.groupFor(priority) != this) {
            throw IllegalArgumentException("`priority: $priority` should be in $focusIds!")
        }
        val prevPriority = playerFocus.priority
        if (prevPriority == priority) {
            return
        }
        val prevIsFocused = playerFocus.isFocused
        val prev = focus
        val prevFocusPriority = prev?.priority
        focusQueue -= playerFocus
        playerFocus.setPriority(priority)
        focusQueue += playerFocus
        updateFocus(prev, prevFocusPriority) { updated ->
            focusListener?.onFocusGained(priority)
            focusListener?.onFocusLost(prevPriority)
            if (updated.not() && prevIsFocused) {
                focusListener?.onPriorityChanged(priority, prevPriority)
            }
        }
    }

    /**
     * The compact form joins descriptions with commas and wraps the focused one in backticks. The
     * full form lists each label on its own line with O or X.
     */
    fun describe(compact: Boolean = true): String {
        val sb = StringBuilder()
        if (groupName.isNotBlank()) {
            sb.append(groupName)
            sb.append(": ")
        }
        if (compact.not()) {
            sb.append("ls -al")
            focusQueue.forEach { playerFocus ->
                sb.append('\n')
                sb.append(playerFocus.label)
                sb.append("focus: ")
                sb.append(if (playerFocus.isFocused) "O" else "X")
            }
        } else {
            focusQueue.forEachIndexed { index, playerFocus ->
                if (index > 0) {
                    sb.append(", ")
                }
                if (playerFocus.isFocused) {
                    sb.append("focus=`")
                    sb.append(playerFocus.description)
                    sb.append('`')
                } else {
                    sb.append(playerFocus.description)
                }
            }
        }
        return sb.toString()
    }

    /**
     * The fold detaches every request after the first, even while the group is unfocused. An
     * unchanged head gives block false and nothing else runs. Otherwise block gets true, the
     * player receives PLAYER_PRIORITY and the listener gets the previous priority, or
     * Int.MAX_VALUE if there was no head. Example: with heads 2 and 5 queued, adding 1 moves the
     * player from 2 to 1.
     */
    private fun updateFocus(previousFocus: PlayerFocus?, previousPriority: Int?, block: ((updated: Boolean) -> Unit)? = null) {
        // 맨 앞의 포커스만 남기고 나머지는 플레이어를 떼어 낸다.
        val focus = focusQueue.toList()
            .fold<PlayerFocusImpl, PlayerFocusImpl?>(null) { acc, focus ->
                if (acc == null) {
                    focus
                } else {
                    focus.attachPlayer(null)
                    acc
                }
            }
        if (!isFocused) return
        if (previousFocus == focus) {
            block?.invoke(false)
            return
        }

        if (focus != null) {
            if (player == null) {
                Logger.error("PlayerFocus", "$groupName: create PrismPlayer")
                player = PrismPlayerFactory.create()
            }
            focus.attachPlayer(player)
        } else {
            Logger.error("PlayerFocus", "$groupName: release PrismPlayer")
            player?.release()
            player = null
        }
        val currentPriority = focusPriority
        block?.invoke(true)
        player?.sendAction("PLAYER_PRIORITY", currentPriority)
        focusListener?.onPriorityChanged(
            currentPriority,
            previousPriority ?: Int.MAX_VALUE
        )

    }
}
