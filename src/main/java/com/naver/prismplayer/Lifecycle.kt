package com.naver.prismplayer

import com.naver.prismplayer.utils.DisposeRunnable

enum class Lifecycle {
    CREATED, STARTED, STOPPED, DESTROYED;

    /**
     * Enum constants are process-wide singletons, so this flag is shared by every holder of the
     * same state.
     */
    internal var isChangingConfigurations: Boolean = false

    /**
     * @return 해당 context 또는 activity 가 destroy 된 것인지 여부를 반환한다.
     */
    val isDestroyed: Boolean
        get() = when (this) {
            // A destroy during a configuration change does not count as destroyed.
            DESTROYED -> !isChangingConfigurations
            else -> false
        }

    /**
     * @return 해당 context 또는 activity 가 background 에 있는 것인지 여부를 반환한다.
     */
    val isInBackground: Boolean
        get() = when (this) {
            STOPPED -> !isChangingConfigurations
            else -> false
        }

    /**
     * @return 해당 context 또는 activity 가 foreground 에 있는 것인지 여부를 반환한다.
     */
    val isInForeground: Boolean
        get() = when (this) {
            // Ignores isChangingConfigurations, unlike the two checks above.
            CREATED, STARTED -> true
            else -> false
        }

    companion object {
        @JvmStatic
        fun subscribe(clazz: Class<*>, observer: (Lifecycle) -> Unit): Runnable {
            // A cleared activity reference gives null, which isInstance rejects, so those events
            // never reach the observer.
            val disposable = LifecycleObserver.activityEvents
                .filter { clazz.isInstance(it.activityRef.get()) }
                .subscribe { observer(it.lifecycle) }
            // Running the returned Runnable disposes the subscription.
            return DisposeRunnable(disposable)
        }

        @JvmStatic
        fun subscribe(observer: (Lifecycle) -> Unit): Runnable {
            val disposable = LifecycleObserver.observeLifecycle()
                .subscribe { observer(it) }
            return DisposeRunnable(disposable)
        }

        @JvmStatic
        fun from(clazz: Class<*>): Lifecycle =
            LifecycleObserver.getLifecycleOf(clazz)

        fun current(): Lifecycle = LifecycleObserver.currentLifecycle
    }
}
