/*
 * Runs playback sessions inside an Android service, keyed by integer session id, and stops the
 * service once every session is gone. Callers use the companion functions from any component. A
 * start is parked in `pendingCommands`, and the service is started by intent; `onStartCommand`
 * then pushes those commands into `commandSubject`. Stop and message commands are posted to the
 * main thread and pushed straight into the subject. `handleCommand` is subscribed to the subject
 * in `onCreate`, so commands emitted while no service instance exists are dropped by the
 * `PublishSubject`. Removing the last session schedules `stopSelf` after 500 ms, and a new session
 * created within that window cancels it.
 */
package com.naver.prismplayer.service

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import com.naver.prismplayer.Lifecycle
import com.naver.prismplayer.LifecycleObserver
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.utils.addDisposable
import com.naver.prismplayer.utils.startForegroundServiceSafely
import com.naver.prismplayer.utils.startServiceSafely

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import io.reactivex.Single
import com.naver.prismplayer.scheduler.postToMainThread

/**
 * 모든 세션이 종료되면 서비스도 종료합니다.
 */
@Suppress("UNUSED")
abstract class PlaybackService : Service() {

    /**
     * One unit of playback owned by the service; subclasses come from a `SessionFactory` or from
     * `createDefaultSession`, and the service drives them through lifecycle, configuration,
     * command and release callbacks.
     */
    abstract class Session(
        val service: PlaybackService,
        val sessionId: Int) {
        companion object SessionCompanion {
            const val sessionTag = "PlaybackService.Session"
        }

        /**
         * Returning null declines the request, so `createSession` moves on to the next factory.
         */
        fun interface SessionFactory {
            fun create(service: PlaybackService, what: Int, extra: Bundle?): Session?
        }

        /**
         * Taken from the service, so it stays valid for as long as the service does, not just a
         * single activity.
         */
        val context: Context = service.applicationContext

        /**
         * Non-null exactly while this session holds a foreground notification; only
         * `startForeground2` and `stopForeground2` change it.
         */
        var foregroundId: Int? = null
            private set

        /**
         * Checked right after creation in `handleCommand`; false makes the start fail with an
         * `IllegalStateException` passed to the callback.
         */
        abstract fun isInitialized(): Boolean

        open fun isActive(): Boolean = false

        fun isForeground() = foregroundId != null

        /**
         * Called once with the current lifecycle after a successful start, then on every later
         * change through `dispatchLifecycle`.
         */
        open fun onLifecycleChanged(lifecycle: Lifecycle) {
        }

        /**
         * Invoked for every registered session from the service's `onConfigurationChanged`.
         */
        open fun onConfigurationChanged2(newConfig: Configuration?) {
        }

        /**
         * Receives `msg` and `extra` from `sendMessage`, or from `sendMessageToAll` when targeting
         * every session.
         */
        open fun onCommand(msg: Int, extra: Bundle?) {
        }

        /**
         * `keepAliveMs` and `bundle` come from a stop command; `releaseAllSessions` and
         * `releaseSessionsMatching` always pass 0 and null.
         */
        abstract fun onRelease(keepAliveMs: Long, bundle: Bundle?)

        /**
         * Releases any notification this session already holds first, so switching from id 1 to id
         * 2 drops id 1 before id 2 is posted.
         */
        fun startForeground2(id: Int, notification: Notification) {
            Logger.error(sessionTag, "startForeground id - $id")
            if (isForeground()) {
                stopForeground2()
            }

            service.startForegroundNotification(id, notification)
            foregroundId = id
        }

        /**
         * Clears `foregroundId` before calling the service, so `isForeground()` is already false
         * during the call; does nothing when no id is held.
         */
        fun stopForeground2(removeNotification: Boolean = true) {
            foregroundId?.let {
                if (isForeground()) {
                    Logger.error(sessionTag, "stopForeground id - $foregroundId")
                    foregroundId = null
                    service.stopForegroundNotification(it, removeNotification)
                }
            }
        }

        /**
         * Goes through the companion `stop`, so the release happens later on the main thread and
         * only if the session is still registered.
         */
        fun stopSelf2() {
            stop(service, sessionId)
        }

        data class Action @JvmOverloads constructor(
            val type: Int,
            val title: String,
            val iconRes: Int = 0,
            val isEnabled: Boolean = true,
            val isShowInCompactView: Boolean = false,
            val remoteActionOnly : Boolean = false
        ) {
            companion object ActionCompanion {
                const val ACTION_TYPE_KEY = "__ACTION_TYPE__"

                const val ACTION_TYPE_0 = 0
                const val ACTION_TYPE_1 = 1
                const val ACTION_TYPE_2 = 2
                const val ACTION_TYPE_3 = 3
                const val ACTION_TYPE_4 = 4
                const val ACTION_TYPE_5 = 5
                const val ACTION_TYPE_6 = 6
                const val ACTION_TYPE_7 = 7
                const val ACTION_TYPE_8 = 8
                const val ACTION_TYPE_10 = 10
                const val ACTION_TYPE_12 = 12
                const val ACTION_TYPE_999 = 999
            }
        }
    }

    /**
     * `what` is the session id the command targeted; `e` is null on success.
     */
    fun interface ResultCallback {
        fun onResult(what: Int, e: Exception?)
    }

    companion object {
        const val tag = "PlaybackService"

        /**
         * Sentinel id meaning every session, used by `hasSession`, `stop` and `sendMessage` and
         * checked in `handleCommand`.
         */
        const val allSessionsId = -2147483537

        /**
         * Boolean key in the start extras; when true, `enqueueStart` starts the service as a
         * foreground service.
         */
        const val extraStartForeground = "MSG_EXTRA_START_FOREGROUND"
        /**
         * When this key holds a non-empty class name, both start intents target that component
         * explicitly.
         */
        const val extraClassName = "MSG_EXTRA_CLASS_NAME"

        /**
         * `onStartCommand` accepts both action strings; `enqueueStart` tries the
         * `serviceClassName` action first and falls back to this one.
         */
        const val actionStart = "com.naver.prismplayer.playbackservice.ACTION_START"
        const val serviceClassName = "com.naver.prismplayer.service.PlaybackService"

        /**
         * Values for `Command.what`, which select the branch in `handleCommand`.
         */
        const val whatStart = 1
        const val whatStop = 2
        const val whatMessage = 3

        /**
         * @purpose 세션 ID 별 세션 내역
         */
        private var sessions = mutableMapOf<Int, Session>()
        /**
         * @purpose 세션 ID 별로 바인딩 된 SessionConnection 을 관리합니다.
         */
        private val boundConnections = ConcurrentHashMap<Int, SessionConnection>()
        /**
         * 서비스에 시작할 명령을 대기열에 기록합니다.
         */
        private val pendingCommands = mutableMapOf<Int, Command>()
        /**
         * 서비스 명령을 전달합니다.
         */
        private val commandSubject = PublishSubject.create<Command>()

        /**
         * Session 객체를 생성하는 데 사용되는 SessionFactory 목록입니다.
         */
        private var sessionFactories = mutableListOf<Session.SessionFactory>()

        /**
         * Evaluates the predicate over the live session map, so the answer reflects only sessions
         * registered at call time.
         */
        fun anySessionMatches(predicate: (Session) -> Boolean) = sessions.values.any { predicate(it) }

        /**
         * Counts only connections whose `bound` flag is set; entries still waiting on
         * `bindService` are ignored.
         */
        private fun hasBoundConnections() = boundConnections.values.any { it.bound }

        private fun countBoundConnections() = boundConnections.values.count { it.bound }

        /**
         * With the default argument it reports whether any session exists; otherwise it checks the
         * one id.
         */
        @JvmStatic
        @JvmOverloads
        fun hasSession(sessionId: Int = allSessionsId) =
            if (sessionId == allSessionsId) sessions.isNotEmpty() else sessions.containsKey(sessionId)

        /**
         * [SessionFactory] 를 사용자가 추가할 수 있게합니다.
         */
        fun addSessionFactory(sessionFactory: Session.SessionFactory) {
            // Factories are kept in the companion and shared by every service instance; they are
            // tried in insertion order, so earlier ones take precedence.
            sessionFactories.add(sessionFactory)
        }

        /**
         * @purpose 서비스에 바인드한 뒤 세션 시작 명령을 전달합니다.
         */
        @JvmStatic
        @JvmOverloads
        fun startWithBind(
            context: Context,
            what: Int,
            clazz: Class<*>,
            extra: Bundle? = null,
            callback: ((Int, Exception?) -> Unit)? = null
        ): Runnable {
            // The returned token lets the caller cancel the start before the bind completes or
            // before `handleCommand` runs.
            val cancelable = CancelToken()
            // Connections are keyed by `what`, the same value later used as the session id.
            val connection = boundConnections[what]
            if (connection == null) {
                val newConnection = SessionConnection(WeakReference(context.applicationContext))
                boundConnections[what] = newConnection
                // The block runs whenever `bound` flips from false to true, which can also happen
                // after a disconnect and reconnect.
                newConnection.bind(clazz) {
                    if (!cancelable.isCancelled()) {
                        enqueueStart(context, what, cancelable, extra, callback?.toCallback())
                    } else if (!hasSession()) {
                        boundConnections.remove(what)?.unbind()
                    }
                }
            } else {
                // An existing connection for this id means binding is skipped and the start goes
                // out immediately.
                enqueueStart(context, what, cancelable, extra, callback?.toCallback())
            }
            return cancelable
        }

        /**
         * Starts without binding, so the service's lifetime depends only on its sessions and the
         * delayed `stopSelf`.
         */
        @JvmStatic
        @JvmOverloads
        fun startWithCallback(context: Context, what: Int, extra: Bundle? = null, callback: ResultCallback): Runnable =
            enqueueStart(context, what, CancelToken(), extra, callback)

        /**
         * Kotlin-lambda variant, wrapped in a `ResultCallback` adapter.
         */
        fun startWithCallbackFunction(context: Context, what: Int, bundle: Bundle? = null, callback: (Int, Exception?) -> Unit): Runnable =
            startWithCallback(context, what, bundle, object : ResultCallback {
                override fun onResult(what: Int, e: Exception?) {
                    callback(what, e)
                }
            })

        /**
         * Releases every session through the `allSessionsId` branch of `handleCommand`.
         */
        @JvmStatic
        fun stopAllSessions(context: Context) =
            stop(context, allSessionsId)

        @JvmStatic
        @JvmOverloads
        fun stop(
            context: Context,
            sessionId: Int,
            keepAliveMs: Long = 0,
            extra: Bundle? = null,
            callback: ResultCallback
        ) {
            // `hasSession` runs when the posted block executes, not at call time; with no matching
            // session the callback is never invoked.
            postToMainThread {
                if (hasSession(sessionId)) {
                    commandSubject.onNext(
                        Command(
                            WeakReference(context),
                            whatStop,
                            sessionId,
                            keepAliveMs, extra = extra, callback = callback)
                    )
                }
            }
        }

        /**
         * Same as the `ResultCallback` overload, but the callback is optional and converted with
         * `toCallback`.
         */
        @JvmStatic
        @JvmOverloads
        fun stop(
            context: Context,
            sessionId: Int,
            keepAliveMs: Long = 0,
            extra: Bundle? = null,
            callback: ((Int, Exception?) -> Unit)? = null
        ) {
            postToMainThread {
                if (hasSession(sessionId)) {
                    commandSubject.onNext(
                        Command(
                            WeakReference(context),
                            whatStop,
                            sessionId,
                            keepAliveMs, extra = extra, callback = callback?.toCallback())
                    )
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun sendMessageToAll(context: Context, msg: Int, extra: Bundle? = null) = sendMessage(context, allSessionsId, msg, extra)

        @JvmStatic
        @JvmOverloads
        fun sendMessage(context: Context, sessionId: Int, msg: Int, extra: Bundle? = null) {
            // Emitted even when no session matches; if no service instance is subscribed, the
            // `PublishSubject` discards the command.
            postToMainThread {
                commandSubject.onNext(
                    Command(
                        WeakReference(context),
                        whatMessage,
                        sessionId, 0, msg = msg, extra = extra)
                )
            }
        }

        /**
         * Records the start, then starts the service so that its `onStartCommand` flushes the
         * pending command.
         */
        private fun enqueueStart(
            context: Context,
            sessionId: Int,
            cancelable: CancelToken,
            extra: Bundle?,
            callback: ResultCallback?
        ): Runnable {
            // One pending start per id: a second start for the same id before the service runs
            // replaces the first, whose callback will not fire.
            pendingCommands[sessionId] = Command(WeakReference(context), whatStart, sessionId, extra = extra, callback = callback, cancelable = cancelable)

            val intent = Intent(serviceClassName).setPackage(context.packageName)
            val intentStart = Intent(actionStart).setPackage(context.packageName)

            extra?.getString(extraClassName)?.let {
                if (it.isNotEmpty()) {
                    intent.setClassName(context, it)
                    intentStart.setClassName(context, it)
                }
            }

            // A missing key reads as false from `getBoolean`.
            val isStartForeground = extra?.getBoolean(extraStartForeground) ?: false
            // 서비스가 정상적으로 시작되었으면 true, 시작 실패 시 false
            val serviceStartSuccess = if (isStartForeground) {
                // `||` tries the `actionStart` intent only when the `serviceClassName` intent
                // could not be started.
                context.startForegroundServiceSafely(intent) || context.startForegroundServiceSafely(intentStart)
            } else {
                context.startServiceSafely(intent) || context.startServiceSafely(intentStart)
            }

            // Both attempts failed, so the error is reported to the callback right away rather
            // than through `handleCommand`.
            if (!serviceStartSuccess) {
                callback?.onResult(
                    sessionId,
                    IllegalStateException("`${serviceClassName}` is not declared in AndroidManifest!")
                )
            }

            return cancelable
        }

        /**
         * Adapts a Kotlin function to `ResultCallback` for the overloads that take lambdas.
         */
        private fun ((Int, Exception?) -> Unit).toCallback() = object : ResultCallback {
            override fun onResult(what: Int, e: Exception?) {
                this@toCallback(what, e)
            }
        }

        /**
         * The context is weakly held so that a queued command does not keep an activity alive;
         * `cancelable` is set only for start commands.
         */
        data class Command(
            val context: WeakReference<Context>,
            val what: Int,
            val sessionId: Int,
            val keepAliveMs: Long = 0,
            val msg: Int = 0,
            val extra: Bundle? = null,
            val callback: ResultCallback? = null,
            val cancelable: CancelToken? = null
        )

        /**
         * Cancelling is done through `run()`, so callers only need the returned `Runnable`;
         * `setCancelled(false)` can re-arm the token.
         */
        class CancelToken : Runnable {
            private var canceled: Boolean = false

            fun isCancelled() = canceled

            fun setCancelled(isCancelled: Boolean) {
                canceled = isCancelled
            }

            override fun run() {
                canceled = true
            }
        }

        /**
         * Service connection for a context.
         */
        class SessionConnection(
            private val context: WeakReference<Context>
        ) : ServiceConnection {

            /**
             * Set by `bind` and cleared by `unbind`; invoked from the `bound` observer.
             */
            private var onSuccess: (() -> Unit)? = null

            /**
             * Check the connection is bound
             */
            @get:Synchronized
            @set:Synchronized
            var bound by Delegates.observable(false) { _, oldValue, newValue ->
                if (oldValue != newValue && newValue) {
                    onSuccess?.invoke()
                }
            }

            /**
             * Bind the [PlaybackService]. If it is already bound do nothing.
             */
            fun bind(
                clazz: Class<*>,
                onSuccess: () -> Unit
            ): Boolean {
                // Replaced even when already bound, so only the newest callback runs on a later
                // reconnect.
                this.onSuccess = onSuccess
                if (!bound && !context.isReferenceDestroyed()) {
                    val ctx = context.get()
                    if (ctx != null) {
                        // `BIND_AUTO_CREATE` creates the service if needed; the result of
                        // `bindService` is ignored.
                        ctx.bindService(Intent(context.get(), clazz), this, Context.BIND_AUTO_CREATE)
                    }
                }
                // Usually true, because the connection is reported later, through
                // `onServiceConnected`.
                return !bound
            }

            /**
             * Unbind the [PlaybackService].
             * If it is already unbound do nothing.
             */
            fun unbind(): Boolean {
                // Returns the state before unbinding; `onSuccess` is cleared first so that the
                // `bound` change cannot trigger a start.
                val result = bound
                onSuccess = null
                if (bound) {
                    bound = false
                    if (!context.isReferenceDestroyed()) {
                        context.get()?.unbindService(this)
                    }
                }
                return result
            }

            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                bound = true
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                // Setting false re-arms the observer, so a later reconnect invokes `onSuccess`
                // again.
                bound = false
            }
        }
    }

    /**
     * Fallback used when no registered factory returns a session.
     */
    abstract fun createDefaultSession(what: Int, extra: Bundle?): Session

    /**
     * Example: with factories A and B, where A returns null for this `what`, B's session is used;
     * if both return null, `createDefaultSession` builds it.
     */
    fun createSession(what: Int, extra: Bundle?): Session {
        for (factory in sessionFactories) {
            factory.create(this, what, extra)?.let {
                return it
            }
        }
        return createDefaultSession(what, extra)
    }

    /**
     * Handed out by `onBind`; callers in the same process can reach the service through `service`.
     */
    inner class LocalBinder : Binder() {
        val service = this@PlaybackService
    }

    /**
     * 바인딩 요청에 반환되는 Binder 입니다.
     */
    private val binder: Binder = LocalBinder()

    /**
     * Holds the lifecycle and command subscriptions made in `onCreate`.
     */
    private var disposables = CompositeDisposable()
    /**
     * Holds only the delayed `stopSelf` timer; clearing it cancels a pending shutdown.
     */
    private var stopDisposables = CompositeDisposable()

    // region Session

    /**
     * @purpose 바인드 된 모든 커넥션을 해제합니다.
     */
    private fun unbindAllConnections() {
        boundConnections.values.forEach {
            it.unbind()
        }

        // Clears the map even for entries that `unbind` did not report as bound.
        boundConnections.clear()
    }

    /**
     * @purpose 모든 세션에 Lifecycle 변경을 전달합니다.
     */
    private fun dispatchLifecycle(lifecycle: Lifecycle) {
        sessions.values.forEach {
            it.onLifecycleChanged(lifecycle)
        }
    }

    /**
     * @purpose Session 과 관련하여 실행하라는 이벤트가 발생했을 때, 어떤 명령을 처리하라는 것인지 이해하고 명령을 수행합니다.
     */
    private fun handleCommand(command: Command) {
        // Handles commands on whichever thread emitted them: the main thread for stop and message,
        // and `onStartCommand` for starts.
        when (command.what) {
            whatStart -> {
                Logger.verbose(tag, "COMMAND_START: #${command.sessionId}")

                // A duplicate start is ignored and its callback never receives a result.
                if (sessions.containsKey(command.sessionId)) {
                    Logger.error(tag, "start() - Already exist session. skip.")
                    return
                }

                if (command.cancelable != null) {
                    if (command.cancelable.isCancelled()) {
                        Logger.error(tag, "start() - canceled.")
                        return
                    }
                }

                // Make a new session
                val session = try {
                    // Registered before `isInitialized()` is checked, so a failed session must be
                    // removed again below.
                    val newSession = createSession(command.sessionId, command.extra)
                    Logger.error(tag, "createSession = ${newSession.javaClass.simpleName}")

                    sessions[command.sessionId] = newSession
                    // A new session cancels any shutdown timer left by the last release.
                    stopDisposables.clear()
                    newSession
                } catch (e: Exception) {
                    if (command.callback != null) {
                        command.callback.onResult(command.sessionId, e)
                    } else {
                        // With no callback to report to, the creation error is rethrown from the
                        // subscriber.
                        throw e
                    }
                    return
                }

                // Session is initialized successfully
                if (session.isInitialized()) {
                    // Call callback if any.
                    if (!command.context.isReferenceDestroyed()) {
                        // The success callback is skipped when the requesting context is gone, but
                        // the session stays registered.
                        command.callback?.onResult(command.sessionId, null)
                    }
                    session.onLifecycleChanged(LifecycleObserver.currentLifecycle)
                } else {
                    // 쓰레드 특성상 context 가 destroy 되었을 수 있습니다.
                    if (!command.context.isReferenceDestroyed()) {
                        // Cleanup runs only while the requesting context is alive; the failure
                        // callback below fires either way.
                        releaseSession(command.sessionId, 0, null)
                    }
                    command.callback?.onResult(command.sessionId, IllegalStateException("Session initialize failed"))
                }
            }
            whatStop -> {
                Logger.verbose(tag, "COMMAND_STOP: #${command.sessionId} keepAlive=${command.keepAliveMs}")
                // The sentinel id releases everything and ignores `keepAliveMs` and `extra`.
                if (command.sessionId == allSessionsId) {
                    releaseAllSessions()
                } else {
                    releaseSession(command.sessionId, command.keepAliveMs, command.extra)
                }
                // Called once the release has run, with the id from the command (the sentinel for
                // stop-all).
                command.callback?.onResult(command.sessionId, null)
            }
            whatMessage -> {
                Logger.verbose(tag, "COMMAND_MESSAGE: #${command.sessionId}")
                if (command.sessionId == allSessionsId) {
                    sessions.values.forEach {
                        it.onCommand(command.msg, command.extra)
                    }
                } else {
                    // Messages for an unknown id are dropped without any report.
                    sessions[command.sessionId]?.onCommand(command.msg, command.extra)
                }
            }
        }
    }

    /**
     * @purpose 모든 세션이 제거되면 서비스를 종료합니다.
     */
    private fun onAllSessionsRemoved(t: Long) {
        // `t` is the value emitted by the timer and is not used.
        Logger.error(tag, "All session removed. Kill service.")
        stopSelf()
    }

    // endregion

    // region Override

    /**
     * @purpose 바인딩 요청을 핸들링 합니다.
     */
    override fun onBind(intent: Intent?): IBinder? = binder

    /**
     * Forwards to every session so that each can adapt its own UI or notification.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        sessions.values.forEach {
            it.onConfigurationChanged2(newConfig)
        }
    }

    /**
     * The command subscription starts here, so queued starts can only be processed once
     * `onStartCommand` runs on a created instance.
     */
    override fun onCreate() {
        super.onCreate()
        Logger.error(tag, "onCreate : ${this.javaClass.simpleName}")

        // @purpose Lifecycle 변경을 모든 세션에 전달합니다.
        disposables addDisposable LifecycleObserver.observeLifecycle().subscribe(::dispatchLifecycle)

        // @purpose 시작, 정지, 메시지 명령을 처리합니다.
        disposables addDisposable commandSubject.subscribe(::handleCommand)
    }

    override fun onDestroy() {
        Logger.error(tag, "onDestroy : ${this.javaClass.simpleName}")
        // Drops any foreground notification before the sessions are released.
        stopForeground(true)
        releaseAllSessions()

        stopDisposables.clear()
        // Ends the lifecycle and command subscriptions, so commands emitted later are lost until a
        // new instance subscribes.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * @purpose 대기 중인 시작 명령을 전달합니다.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // `START_NOT_STICKY` stops the system from recreating the service with a null intent after
        // it has been killed.
        if (intent == null) return Service.START_NOT_STICKY
        if (intent.action == null) return START_NOT_STICKY

        Logger.error(tag, "onStartCommand: action = ${intent.action}")

        when (intent.action) {
            serviceClassName, actionStart -> {
                // Pushes every queued start in map order and then empties the queue; other actions
                // leave the queue untouched.
                pendingCommands.values.forEach {
                    commandSubject.onNext(it)
                }
                pendingCommands.clear()
            }
        }

        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Logger.error(tag, "onTaskRemoved")
        // Removing the task ends all playback and the service itself, whatever bindings remain.
        releaseAllSessions()

        stopForeground(true)
        stopSelf()

        super.onTaskRemoved(rootIntent)
    }

    // endregion

    /**
     * @purpose 세션을 모두 삭제합니다.
     */
    fun releaseAllSessions() {
        Logger.error(tag, "releaseAllSession")
        sessions.values.forEach {
            it.onRelease(0, null)
        }
        sessions.clear()

        // When clients are bound, unbinding lets the bindings end; otherwise the service stops
        // itself at once.
        if (hasBoundConnections()) {
            unbindAllConnections()
        } else {
            stopSelf()
        }
    }

    /**
     * @purpose 단일 세션을 삭제합니다.
     */
    fun releaseSession(sessionId: Int, keepAliveMs: Long, extra: Bundle?) {
        Logger.error(tag, "releaseSession")
        // Unknown ids return early, so a repeated stop is harmless.
        val session = sessions.remove(sessionId) ?: return

        session.onRelease(keepAliveMs, extra)

        // With more than one bound connection, only this session's binding is dropped; the last
        // one stays until no sessions remain.
        if (countBoundConnections() > 1) {
            boundConnections.remove(sessionId)?.unbind()
        }

        if (sessions.isEmpty()) {
            if (hasBoundConnections()) {
                unbindAllConnections()
            }

            stopDisposables.clear()
            // Example: releasing the only session at time T calls `stopSelf` at T + 500 ms on the
            // main thread unless a start at T + 200 ms creates a session and clears the timer.
            stopDisposables addDisposable Single.timer(500L, TimeUnit.MILLISECONDS,
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSuccess { result ->
                    onAllSessionsRemoved(result)
                }.subscribe()
        }
    }

    /**
     * `filter` builds a new map, so `releaseSession` can remove entries while iterating over it.
     */
    fun releaseSessionsMatching(predicate: (Int, Session) -> Boolean) {
        sessions
            .filter { predicate(it.key, it.value) }
            .forEach {
                releaseSession(it.key, 0, null)
            }
    }

    /**
     * @purpose 포그라운드 알림을 표시합니다.
     * @param id 알림 id 입니다.
     */
    fun startForegroundNotification(id: Int, notification: Notification) {
        // When `hasRunningServices()` on the session map is true, the notification is only posted;
        // otherwise the service itself enters the foreground.
        if (sessions.hasRunningServices()) {
            Logger.error(tag, "requestStartForeground - notify notification $id")
            getSystemService(Context.NOTIFICATION_SERVICE)
                .let { it as? NotificationManager }
                ?.notify(id, notification)
        } else {
            Logger.error(tag, "requestStartForeground - startForeground $id")
            // From Android Q onward, the media-playback foreground type is passed along with the
            // notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } else {
                startForeground(id, notification)
            }
        }
    }

    /**
     * @purpose 포그라운드 알림을 제거합니다.
     * @param id [startForegroundNotification] 에서 사용되었던 id 와 동일합니다.
     */
    fun stopForegroundNotification(id: Int, removeNotification: Boolean = true) {
        // Mirrors `startForegroundNotification`: cancels the posted notification, or leaves the
        // foreground state.
        if (sessions.hasRunningServices()) {
            Logger.error(tag, "requestStopForeground - cancel notification $id")
            getSystemService(Context.NOTIFICATION_SERVICE)
                .let { it as? NotificationManager }
                ?.cancel(id)
        } else {
            Logger.error(tag, "requestStopForeground - stopForeground $id")
            // `STOP_FOREGROUND_DETACH` keeps the notification visible after leaving the
            // foreground; `STOP_FOREGROUND_REMOVE` removes it.
            stopForeground(if (removeNotification) STOP_FOREGROUND_REMOVE else STOP_FOREGROUND_DETACH)
        }
    }
}
