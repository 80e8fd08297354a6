/*
 * Tracks one player-focus request inside a focus group and passes player changes on to its
 * listeners. The companion keeps a registry of named groups plus a root group. A new focus joins
 * the group whose focusIds contain its priority, or else the root group, and registers itself with
 * addRequest while it is being constructed. Holding focus means holding a player: attachPlayer
 * sets isFocused, then notifyFocusChange runs queued useSharedPlayer blocks on gain and calls the
 * listeners. Every group forwards its focus events to the global observers through one shared
 * broadcaster.
 */
package com.naver.prismplayer.player

import android.content.Context
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PlayerFocus.FocusCondition
import com.naver.prismplayer.player.PlayerFocus.PlayerFocusListener
import com.naver.prismplayer.player.PlayerFocus.PlayerFocusObserver
import com.naver.prismplayer.utils.Cancellable
import kotlin.jvm.functions.Function3
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArraySet

internal class PlayerFocusImpl(
  focusGroup: FocusRequester2,
  priority: Int,
  listener: PlayerFocusListener? = null
) : PlayerFocus {
  companion object Factory {
    /**
     * Starts one above rootGroup's priority, so created groups get Int.MAX_VALUE - 999, then -
     * 998, and so on in creation order; reset does not rewind it.
     */
    private var nextPriority = Int.MAX_VALUE - 1000 + 1
    private var nextId = 0L
    fun createGroup(groupName: String, vararg priorities: Int) {
      groups += DefaultFocusGroup(groupName, nextPriority++, *priorities.copyOf()).apply {
        setFocusListener(globalBroadcaster)
      }
    }

    fun findGroup(groupName: String) =
      if (groupName == "*") rootGroup else groups.find { it.name == groupName }

    /**
     * A priority listed by several groups resolves to the earliest created one; a priority no
     * group lists falls back to the root group.
     */
    fun groupFor(priority: Int): FocusRequester2 = groups.find { priority in it.focusIds } ?: rootGroup

    fun priorityOf(groupName: String = "*") = findGroup(groupName)?.focusPriority ?: Int.MAX_VALUE

    fun focusFor(groupName: String = "*") = findGroup(groupName)?.focus

    fun focusAt(priority: Int) = groupFor(priority).get(priority)

    /**
     * The root group's focus wins; otherwise groups are checked in creation order and the first
     * one with a focus is taken.
     */
    fun topFocus(): PlayerFocus? = rootGroup.focus ?: groups.mapNotNull {
      it.focus
    }.firstOrNull()

    fun topPriority() = topFocus()?.priority ?: Int.MAX_VALUE

    fun reset() {
      rootGroup.release()
      groups.clear()
    }

    fun modifyTop(block: FocusCondition.FocusConditionFactory.() -> FocusCondition): PlayerFocus? =
      topFocus()?.let {
        // Obtains a focus at the group priority of the top focus's group and applies the condition
        // to it; gives null when no group holds a focus.
        PlayerFocus.obtainFocus(PlayerFocus.getGroupPriority(it.groupName)).apply { setCondition(block) }
      }

    fun newFocus(priority: Int, listener: PlayerFocusListener? = null): PlayerFocus =
      PlayerFocusImpl(groupFor(priority), priority, listener)

    fun createFocusWith(
      priority: Int,
      observer: (PlayerFocus, Boolean, PrismPlayer) -> Unit
    ): PlayerFocus {
      return newFocus(priority, FocusObserverAdapter(observer))
    }

    fun createSharedFocus(
      priority: Int,
      listener: PlayerFocusListener? = null
    ): PlayerFocus {
      return SharedPlayerFocus.createFocus(priority, listener)
    }

    fun createSharedFocusWithFn(
      priority: Int,
      observer: (PlayerFocus, Boolean, PrismPlayer) -> Unit
    ): PlayerFocus {
      return createSharedFocus(priority, FocusObserverAdapter(observer))
    }

    /**
     * Copy-on-write iteration lets an observer add or remove observers from inside a callback, and
     * adding the same observer twice has no effect.
     */
    private val globalObservers = CopyOnWriteArraySet<PlayerFocusObserver>()

    /**
     * 전역 [PlayerFocusObserver] 를 등록. priority 제한 없이 모든 포커스 변화에 반응한다.
     */
    fun addGlobalObserver(observer: PlayerFocusObserver) {
      globalObservers += observer
    }

    fun removeGlobalObserver(observer: PlayerFocusObserver) {
      globalObservers -= observer
    }

    val rootGroup: FocusRequester2 = DefaultFocusGroup("*", Int.MAX_VALUE - 1000, *intArrayOf())

    private val groups = mutableListOf<FocusRequester2>()

    /** 모든 group 의 포커스 변화를 전역 observer 들에게 전달한다 */
    private val globalBroadcaster = object : PlayerFocusObserver {
      override fun onFocusGained(priority: Int) {
        globalObservers.forEach {
          it.onFocusGained(priority)
        }
      }

      override fun onFocusLost(priority: Int) {
        globalObservers.forEach {
          it.onFocusLost(priority)
        }
      }

      override fun onPriorityChanged(oldPriority: Int, newPriority: Int) {
        globalObservers.forEach {
          it.onPriorityChanged(oldPriority, newPriority)
        }
      }
    }

    /**
     * rootGroup is initialized before globalBroadcaster in declaration order, so its listener can
     * only be attached here, once both exist.
     */
    init {
      rootGroup.setFocusListener(globalBroadcaster)
    }
  }

  private val group: FocusRequester2 = focusGroup

  var priorityValue = priority
    private set
  override val priority: Int get() = priorityValue

  /** group name */
  override val groupName = group.name

  /** 비어 있으면 refreshLabels() 로 채운다 */
  var label = ""
    get() {
      if (field.isEmpty()) {
        refreshLabels()
      }
      return field
    }

  override val timeout: Long get() = focusId
  /**
   * Each instance takes the next value of one shared counter, starting at 0.
   */
  private val focusId = nextId++

  /** 비어 있으면 refreshLabels() 로 채운다 */
  var description = ""
    get() {
      if (field.isEmpty()) {
        refreshLabels()
      }
      return field
    }

  val context: Context = PrismPlayer.requireInstance().context

  override val player get() = attachedPlayer

  private var hasPlayer = false
  private var attachedPlayer: PrismPlayer? = null
  private var observer: PlayerFocusListener? = null

  /** focus 를 얻기 전, player 가 필요한 operation 을 pending 한다 */
  private val pendingBlocks = LinkedList<(PrismPlayer) -> Unit>()

  /** [swap] 중에는 listener 에 알리지 않는다 */
  private var switching = false

  private val observers = arrayListOf<PlayerFocusListener>()

  /** singular observer */
  override fun getListener(): PlayerFocusListener? = observer

  /**
   * A listener set while the group holds a player is told the current state at once, and this
   * includes the listener passed to the constructor.
   */
  override fun setListener(value: PlayerFocusListener?) {
      observer = value
      group.player?.let { p ->
        value?.onFocusChanged(this, isFocused, p)
      }
    }

  fun attachPlayer(player: PrismPlayer?) {
    // Attaching the same player again, or null twice, does nothing and sends no notification.
    if (player == attachedPlayer) {
      return
    }
    hasPlayer = player != null
    // On gain the new player is stored before notifying, so listeners receive it; on loss the old
    // one is still stored during notification and is cleared afterwards. Attaching P and then null
    // gives (true, P), then (false, P).
    if (isFocused) {
      attachedPlayer = player
    }
    attachedPlayer?.let { notifyFocusChange(isFocused, it) }
    if (!isFocused) {
      attachedPlayer = player
    }
  }

  init {
    // Reading description here fills it through refreshLabels, so focusId and priorityValue must
    // already be set above this block.
    Logger.debug("PlayerFocus", "${focusGroup.name}: $description init")
    group.addRequest(this)
    setListener(listener)
  }

  fun notifyFocusChange(focused: Boolean, player: PrismPlayer) {
    if (focused && pendingBlocks.isNotEmpty()) {
      // The queue is copied and emptied before the blocks run, so a block that queues more work
      // does not change the list being iterated, and each block runs once.
      pendingBlocks.toTypedArray().let {
        pendingBlocks.clear()
        for (block in it) {
          block(player)
        }
      }
    }
    // Pending blocks still run during a swap; only the listeners are skipped.
    if (switching) return
    Logger.debug("PlayerFocus", "${group.name}: $description focusChange: $focused")
    getListener()?.onFocusChanged(this, focused, player)
    observers.forEach { it.onFocusChanged(this, focused, player) }
  }

  fun setPriority(priority: Int) {
    priorityValue = priority
    refreshLabels()
  }

  override fun subscribe(notifyCurrent: Boolean, observer: PlayerFocusListener): Cancellable {
    this.observers += observer
    if (!notifyCurrent) {
      group.player?.let { p ->
        observer.onFocusChanged(this, isFocused, p)
      }
    }
    return WeakSubscription(observers, observer)
  }

  override fun useSharedPlayer(block: (PrismPlayer) -> Unit) {
    // Blocks queued while unfocused run in insertion order on the next focus gain.
    if (isFocused) {
      block(player!!)
    } else {
      pendingBlocks.add(block)
    }
  }

  /**
   * 현재 player 를 [player] 로 교체하고 이전 player 를 반환한다.
   * 현재 player 가 없거나 같은 player 이면 `null` 을 반환한다.
   */
  override fun swap(player: PrismPlayer, switching: Boolean): PrismPlayer? {
    val old = this.player ?: return null
    if (old == player) return null
    // With switching true, the detach and attach below notify no listener; with false, listeners
    // see a loss with the old player, then a gain with the new one.
    this.switching = switching
    attachPlayer(null)
    group.player = null
    attachPlayer(player)
    group.player = player
    this.switching = false
    return old
  }

  /**
   * priority is not changed
   */
  override fun move(priority: Int): PlayerFocus {
    group.addRequestWithPriority(this, priority)
    return this
  }

  override val isFocused: Boolean get() {
    return hasPlayer
  }

  override fun release() {
    // Checked before clearing, so the log line appears only if the group still holds this focus;
    // subscribed observers are dropped either way, and the single listener is kept.
    val f = group.hasRequest(this)
    observers.clear()
    if (!f) return
    Logger.debug("PlayerFocus", "${group.name}: $description release")
  }

  fun refreshLabels() {
    // Padded with 15 spaces and cut to the last 20 characters, so a short value is right-aligned
    // in a 20-character column and a longer one loses its leftmost characters.
    label = "               ${PriorityFormatter.format(priority)}(#$focusId|".takeLast(20)
    description = "${PriorityFormatter.format(priority)}(#$focusId)}"
  }

}
