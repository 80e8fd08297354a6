/*
 * Bridges media controls to a PrismPlayer and keeps the foreground notification and
 * MediaSessionCompat state in step with it. Reading isInitialized releases and rebuilds the
 * MediaController, picks up the player that currently holds PlayerFocus, applies the subclass's
 * MediaControlInfo and starts foreground. After that, player events and focus priority changes
 * call invalidateControlInfo. It pushes playback actions, metadata and the close custom action to
 * the controller, then reposts or replaces the notification. Session callbacks, media buttons,
 * action broadcasts and service commands are turned into an integer action type for the subclass's
 * onHandleAction, and release and onFocusLost undo the wiring.
 */
package com.naver.prismplayer.service.session

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.annotation.CallSuper
import androidx.core.app.NotificationManagerCompat
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PlayerFocus
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.quality.LegacyVideoTrack
import com.naver.prismplayer.service.PlaybackService
import com.naver.prismplayer.service.getActionTypeName
import com.naver.prismplayer.service.mediasession.MediaController
import com.naver.prismplayer.service.mediasession.MediaItemMetadata
import com.naver.prismplayer.service.mediasession.SessionHelper
import com.naver.prismplayer.utils.registerReceiver as registerReceiverCompat
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables

/**
 * 알림, 미디어버튼 등을 담당하며 [MediaSessionCompat]으로 부터 들어온 미디어 제어를 [PrismPlayer]로 전달
 *
 */
abstract class MediaControlSession @JvmOverloads constructor(
        service: PlaybackService,
        sessionId: Int,
        tag: String = TAG,
) : PlaybackService.Session(service, sessionId), EventListener {

    companion object {
        const val TAG = "MediaControlSession"
        const val EXTRA_ACTION_KEY = "com.naver.prismplayer.service.session.MediaControlSession.ExtraActionKey"
        /**
         * Command code checked by onCommand; the action type to run travels in the command's extra
         * under EXTRA_ACTION_KEY.
         */
        const val ACTION_MEDIA_KEY = 19
    }

    /**
     * Snapshot returned by currentControlInfo: notificationId decides whether
     * invalidateControlInfo reposts or restarts foreground, and actions feed the playback action
     * mask, the close custom action and the broadcast receiver's filter.
     */
    data class MediaControlInfo(
            val notificationId: Int,

            val notification: Notification,

            val actions: List<Action>,

            val metaData: MediaItemMetadata?
    )

    /**
     * `MediaSession`과 연동하는 [MediaController]
     */
    private var controller: MediaController? = null

    /**
     * 현재 등록된 닫기 [Action]
     */
    private var closeAction: Action? = null

    /**
     * `MediaSession`과 호환을 위한 `MediaSession` 핸들러
     */
    val mediaSession: MediaSessionCompat by lazy {
        // Although lazy, this runs during construction, because the sessionHelper initializer
        // reads mediaSession.sessionToken.
        MediaSessionCompat(service, tag)
    }

    /**
     * 재생 상태에 따라 활성화되는 [SessionHelper]
     */
    open val sessionHelper =
            SessionHelper(service, mediaSession.sessionToken, true)

    /**
     * MediaSession 연동을 위한 `SimpleActionCode`과 Prism Session Action 타입간 변환 테이블.
     */
    open val actionCodes = mapOf(
        1 to PlaybackStateCompat.ACTION_PLAY,
        2 to PlaybackStateCompat.ACTION_PAUSE,
        3 to PlaybackStateCompat.ACTION_PLAY_PAUSE,
        5 to PlaybackStateCompat.ACTION_SKIP_TO_NEXT,
        4 to PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS,
        6 to PlaybackStateCompat.ACTION_FAST_FORWARD,
        7 to PlaybackStateCompat.ACTION_REWIND,
        8 to PlaybackStateCompat.ACTION_SEEK_TO
    )

    /**
     * [actionCodes]의 역변환 테이블.
     */
    private val invertedActionCodes
        get() = actionCodes.entries.associateBy({ it.value }) { it.key }

    /**
     * Holds the undo step for the actionReceiver registration, so clearing it unregisters the
     * receiver.
     */
    private val disposables = CompositeDisposable()

    /**
     * 연결된 [PrismPlayer]
     */
    var player: PrismPlayer? = null
        set(value) {
            // Acts only on a real change. The listener moves from the old player to the new one,
            // and the controller is rebound, or released when the new value is null.
            if (field != value) {
                field?.removeEventListener(this)
                value?.addEventListener(this)

                if (value != null) {
                    controller?.setPlayer(value)
                } else {
                    controller?.release()
                }
                field = value
            }
        }

    /**
     * 현재 [PrismPlayer]의 [PlayerFocus]
     */
    var playerFocus: PlayerFocus? = null

    /**
     * 현재 컨트롤 가능한 제어 버튼
     */
    private var actionIds: List<Int> = emptyList()

    /**
     * On a priority change it reattaches whichever player now holds focus, or treats a missing
     * focus holder as focus lost. Equal old and new priorities are ignored.
     */
    private val focusListener = object : PlayerFocus.PlayerFocusObserver {
        override fun onPriorityChanged(oldPriority: Int, newPriority: Int) {
            super.onPriorityChanged(oldPriority, newPriority)

            if (oldPriority != newPriority) {
                if (PlayerFocus.getCurrent() != null) {
                    PlayerFocus.getCurrent()?.player?.let { attachPlayer(it, oldPriority, newPriority) }
                } else {
                    onFocusLost()
                }
            }
        }
    }

    /**
     * 등록된 [Action] 브로드캐스트를 수신하여 [onHandleAction]으로 전달하는 수신기
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return

            // 999 marks "no action type", both when the extra is absent here and for unmapped keys
            // in onHandleMediaButton.
            val action = intent.getIntExtra("__ACTION_TYPE__", 999)
            Logger.verbose(TAG, "Action Broadcast: ${intent.action} type=${getActionTypeName(action)}")

            if (action != 999) {
                onHandleAction(action, null)
            }
        }
    }

    /**
     * The getter has side effects: each read rebuilds the session through initMediaSession and
     * reapplies control info, then reports true.
     */
    override val isInitialized: Boolean get() {
        initMediaSession()
        applyControlInfo()
        return true
    }

    /**
     * Dropping the player releases the controller through the player setter, and clearing
     * disposables unregisters the action receiver.
     */
    open fun onFocusLost() {
        // detach player and release listeners
        player = null
        playerFocus = null

        disposables.clear()

        if (isForeground) { // check the service is foreground.
            stopSelf2()
        }
    }

    /**
     * player is set to null before controller so the player setter can still call release on the
     * old controller.
     */
    fun release() {
        controller?.setMediaButtonHandler(null)
        player = null
        controller = null
        closeAction = null
        sessionHelper.deactivate()

        // Without removing the observer, a later focus change would reattach a player to this
        // released session.
        PlayerFocus.removeObserver(focusListener)
        disposables.clear()
    }

    /**
     * 컨트롤 정보 전달 받는 메서드. (구현 필수)
     */
    abstract fun currentControlInfo(): MediaControlInfo?

    open fun updatePlaybackState() {
        // Only PLAYING and BUFFERING activate the helper; with no player attached, the helper is
        // left as it is.
        player?.let {
            when (it.state) {
                PrismPlayer.State.PLAYING, PrismPlayer.State.BUFFERING -> sessionHelper.activate()
                else -> sessionHelper.deactivate()
            }
        }
    }

    /**
     * Setting player registers this listener and rebinds the controller before the state and
     * notification refresh.
     */
    open fun attachPlayer(player: PrismPlayer, oldPriority: Int, newPriority: Int) {
        this.player = player
        playerFocus = PlayerFocus.getCurrent()

        updatePlaybackState()

        invalidateControlInfo("Attaching Player")
    }

    /**
     * 핸들러 등록을 위한 초기화 작업.
     */
    private fun initMediaSession() {
        // Releasing first keeps repeated initialization from stacking focus observers, handlers
        // and receivers.
        release()

        val intent = service.packageManager?.getLaunchIntentForPackage(service.packageName)
        val contentIntent = intent?.let {
            // Request code 0 and immutable. If the package has no launch intent, contentIntent is
            // null and the session activity is cleared.
            PendingIntent.getActivity(
                service,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        mediaSession.setSessionActivity(contentIntent)

        // `MediaSession`과 호환을 위한 `MediaController` 초기화
        controller = MediaController(service, mediaSession).apply {
            setActionHandler(::onHandleControlAction)
            setCustomActionHandler(::onHandleAction)
            setMediaButtonHandler(::onHandleMediaButton)
        }

        // The current focus holder is attached before the observer is added, so later changes
        // arrive through focusListener.
        PlayerFocus.getCurrent()?.player?.let {
            player = it
            playerFocus = PlayerFocus.getCurrent()
        }
        PlayerFocus.addObserver(focusListener)
    }

    /**
     * `MediaSession` 콜백에서 미디어 제어를 전달하기 위한 핸들러
     */
    open fun onHandleControlAction(player: PrismPlayer?, action: Long, data: Bundle?): Boolean {
        // Maps a PlaybackStateCompat flag back to an action type; for example ACTION_SKIP_TO_NEXT
        // becomes 5. A flag missing from the table returns false without reaching onHandleAction.
        return invertedActionCodes[action]?.let { onHandleAction(it, data) } ?: false
    }

    /**
     * `MediaSession` 콜백에서 미디어 제어를 전달하기 위한 핸들러
     */
    open fun onHandleMediaButton(player: PrismPlayer?, intent: Intent): Boolean {
        val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT) ?: return false
        val action = event.action
        val keycode = event.keyCode

        Logger.error(TAG, "onHandleMediaButton : keycode = $keycode action = $action")
        // Only key-down events are handled, so one press produces one action rather than two.
        if (action != KeyEvent.ACTION_DOWN) {
            return false
        }

        val actionType = when (keycode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> 3
            KeyEvent.KEYCODE_MEDIA_NEXT -> 5
            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> 4
            KeyEvent.KEYCODE_MEDIA_REWIND -> 7
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> 6
            // 토글 액션이 등록되어 있으면 토글을 전달
            KeyEvent.KEYCODE_MEDIA_PLAY -> if (actionIds.contains(3)) 3 else 1
            KeyEvent.KEYCODE_MEDIA_PAUSE -> if (actionIds.contains(3)) 3 else 2
            else -> 999
        }

        // Unmapped keys still reach onHandleAction, carrying type 999.
        return onHandleAction(actionType, null)
    }

    /**
     * [Action]을 전달받는 핸들러 (구현 필수)
     */
    abstract fun onHandleAction(id: Int, extra: Bundle?): Boolean

    /**
     * ORs together the flags of enabled actions whose type appears in actionCodes. For example,
     * enabled types 2 and 5 give ACTION_PAUSE or ACTION_SKIP_TO_NEXT, while type 0 (close) adds
     * nothing.
     */
    fun computePlaybackActions(actions: List<Action>): Long {
        return actions.asSequence()
                .filter { it.isEnabled }
                .fold(0L) { s, e ->
                    actionCodes[e.type]?.let {
                        s or it
                    } ?: s
                }
    }

    /**
     * With an empty action list, the controller and receiver setup is skipped, but the service
     * still goes foreground.
     */
    private fun applyControlInfo() {
        currentControlInfo()?.let { controlInfo ->
            if (controlInfo.actions.isNotEmpty()) {
                actionIds = controlInfo.actions.map { it.type }
                controller?.let {
                    // Apply initial control information.
                    it.setActions(computePlaybackActions(controlInfo.actions))
                    it.setMetadata(controlInfo.metaData)

                    // 닫기 액션의 타입은 0
                    val closeAction = controlInfo.actions.firstOrNull { action ->
                        action.type == 0
                    }
                    // Custom actions are rebuilt only when the close action differs by equals from
                    // the one applied last.
                    if (this.closeAction != closeAction) {
                        this.closeAction = closeAction
                        it.setCustomActions(closeAction?.let { action ->
                            listOf(
                                    PlaybackStateCompat.CustomAction.Builder(
                                            "CUSTOM_ACTION_CLOSE",
                                            action.title,
                                            action.iconRes
                                    ).build()
                            )
                        } ?: emptyList())
                    }
                }

                // The filter gets one intent action per Action, built from the class's canonical
                // name and the title. The unregister step is stored in disposables.
                context.registerReceiverCompat(
                    actionReceiver,
                    IntentFilter().apply {
                        controlInfo.actions.forEach { action ->
                            addAction("ACTION_${action::class.java.canonicalName}.${action.title}")
                        }
                    }
                ).apply {
                    disposables.add(Disposables.fromAction {
                        context.unregisterReceiver(actionReceiver)
                    })
                }
            }
            startForeground2(controlInfo.notificationId, controlInfo.notification)
        }
    }

    /**
     * [MediaControlInfo]로 부터 얻은 [Action]을 기준으로 미디어 제어 및 알림 재구성
     */
    @JvmOverloads
    fun invalidateControlInfo(reason: String = "") {
        Logger.error(TAG, "invalidateNotification: `$reason`")
        // A null snapshot leaves the controller and notification untouched.
        val controlInfo = currentControlInfo() ?: return

        this.actionIds = controlInfo.actions.map { it.type }
        controller?.let {
            it.setActions(computePlaybackActions(controlInfo.actions))
            it.setMetadata(controlInfo.metaData)

            val closeAction = controlInfo.actions.firstOrNull { action ->
                action.type == 0
            }
            if (this.closeAction != closeAction) {
                this.closeAction = closeAction
                it.setCustomActions(closeAction?.let { action ->
                    listOf(
                            PlaybackStateCompat.CustomAction.Builder(
                                    "CUSTOM_ACTION_CLOSE",
                                    action.title,
                                    action.iconRes
                            ).build()
                    )
                } ?: emptyList())
            }
        }

        // A new notification id cancels the old notification, leaves foreground without removing
        // its notification, then starts foreground with the new id. The same id is simply reposted
        // through notify.
        if (foregroundId != controlInfo.notificationId) {
            foregroundId?.let { cancelNotification(it) }
            stopForeground2(false)
            startForeground2(controlInfo.notificationId, controlInfo.notification)
        } else {
            postNotification(controlInfo.notification)
        }
    }

    /**
     * 서비스 명령어 처리, 키이 이벤트가 들어오는 경우
     */
    @CallSuper
    override fun onCommand(what: Int, extra: Bundle?) {
        // A missing extra or the type 999 is ignored.
        if (what == ACTION_MEDIA_KEY && extra != null) {
            val keyEvent: Int = extra.getInt(EXTRA_ACTION_KEY)
            if (keyEvent != 999) {
                onHandleAction(keyEvent, null)
            }
        }
    }

    /**
     * 세션 해제 시 컨트롤러와 알림을 정리
     */
    override fun onRelease(id: Long, extra: Bundle?) {
        // Releases the controller and focus wiring first, then removes the notification and leaves
        // foreground.
        release()
        cancelNotification()
        stopForeground2()
    }

    override fun onProgress(position: Long, bufferedPosition: Long, duration: Long) {
        // Only time-machine media refreshes control info on every progress tick.
        if (player?.media?.mediaMeta?.isTimeMachine == true) {
            invalidateControlInfo("Progress")
        }
    }

    override fun onStateChanged(state: PrismPlayer.State) {
        updatePlaybackState()
        invalidateControlInfo("timeline changed")
    }

    override fun onTimelineChanged(isTimeMachine: Boolean) {
        updatePlaybackState()
        invalidateControlInfo("timeline changed")
    }

    @Deprecated("use [onVideoTrackChanged]")
    override fun onVideoQualityChanged(videoQuality: LegacyVideoTrack) {
        super.onVideoQualityChanged(videoQuality)
    }

    @JvmOverloads
    fun cancelNotification(notificationId: Int? = foregroundId) {
        notificationId?.let {
            // Defaults to foregroundId; a null id does nothing, and runCatching swallows any
            // failure from the notification manager.
            runCatching {
                NotificationManagerCompat.from(context).cancel(it)
            }
        }
    }

    fun postNotification(notification: Notification) {
        // Posts under the current foregroundId; when that is null, the notification is not shown.
        foregroundId?.let {
            runCatching {
                NotificationManagerCompat.from(context).notify(it, notification)
            }
        }
    }
}
