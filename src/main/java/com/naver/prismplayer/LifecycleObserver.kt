package com.naver.prismplayer

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.naver.prismplayer.Lifecycle.CREATED
import com.naver.prismplayer.Lifecycle.DESTROYED
import com.naver.prismplayer.Lifecycle.STARTED
import com.naver.prismplayer.Lifecycle.STOPPED
import com.naver.prismplayer.logger.Logger
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference

/**
 * LifecycleObserver
 *
 * 애플리케이션의 Activity 단위 라이프사이클 변화를 액티비티-레벨로 감지할 수 있도록 돕는 클래스입니다.<br>
 */
object LifecycleObserver : Application.ActivityLifecycleCallbacks {
    /** 로그 태그 */
    private const val TAG = "LifecycleObserver"

    /** 라이플사이클 상태 관리 리스트
     *
     * 애플리케이션내의 Activity중 라이플사이클 상태를 관리하는 Activity 목록입니다.
     * 하나의 애플리케이션이라도 동시에 Lifecycle 상태가 다양할 수 있기 때문에 Activity의 목록을 관리합니다.
     */
    private val activities = mutableListOf<ActivityState>()

    /**
     * 엑세스할 수 없는 개별 `Activity`들의 [Lifecycle]을 통합 관리해
     * 애플리케이션 전체에 상응하는 [Lifecycle]을 제공합니다.
     */
    val lifecycleState: BehaviorSubject<Lifecycle> = BehaviorSubject.createDefault(DESTROYED)

    /**
     * Activity 이벤트 발생 시 대응 [ActivityState]를 전달합니다.
     */
    val activityEvents: PublishSubject<ActivityState> = PublishSubject.create()

    /**
     * 현재 애플리케이션의 상태값을 [Lifecycle] 객체로 가져옵니다.
     *
     * @return 현재 위치한 [Lifecycle] 객체
     */
    val currentLifecycle: Lifecycle
        get() = lifecycleState.value ?: DESTROYED

    /**
     * ## lifecycleState - Activity의 [Lifecycle] 변화를 관찰합니다.
     *
     * 가장 최신의 [Lifecycle] 값부터 제공됩니다.
     *
     * @return `Observable<Lifecycle>`
     */
    fun observeLifecycle(): Observable<Lifecycle> {
        // The BehaviorSubject delivers the value it holds at subscription and then every later
        // change to this subscriber.
        return lifecycleState
    }

    /**
     * 특정 `clazz`의 [Lifecycle]을 가져옵니다.
     *
     * 일치하는 Activity가 없는 경우 기본값 [DESTROYED]를 반환합니다.
     *
     * @param clazz 가져올 [Activity]에 대한 `Class<*>` 객체
     * @return 해당 클래스의 [Activity]의 [Lifecycle] 객체
     */
    fun getLifecycleOf(clazz: Class<*>): Lifecycle {
        // If several tracked activities match, the earliest added one whose activity is still
        // reachable wins.
        return findStateByClass(clazz)?.lifecycle ?: DESTROYED
    }

    /**
     * `changingConfiguration`을 반영하여 특정 [Activity]에 대한 새로운 [Lifecycle] 상태를 추가합니다. <br>
     * 이전의 상태와 비교하여, 값이 바뀌었을 경우 [lifecycleState]에 전달합니다.
     *
     * @param activityState 현재 처리할 [ActivityState]
     * @param changingConfiguration `configurationChange`의 발생 시 수행할 `Lifecycle`에 대한 플래그
     */
    private fun updateLifecycle(activityState: ActivityState, changingConfiguration: Boolean) {
        // Every callback is published here, even when the aggregate state below does not change.
        activityEvents.onNext(activityState)
        var createdCount = 0
        var startedCount = 0
        var stoppedCount = 0
        // DESTROYED entries are not counted, so a list holding only a destroying activity falls
        // through to the else branch.
        for (activity in activities) {
            when (activity.lifecycle) {
                CREATED -> createdCount++
                STARTED -> startedCount++
                STOPPED -> stoppedCount++
                DESTROYED -> Unit
            }
        }

        // Priority is STARTED > CREATED > STOPPED; for example, one STOPPED and one CREATED
        // activity give CREATED.
        val newLifecycle = when {
            activities.isEmpty() -> DESTROYED
            startedCount > 0 -> STARTED
            createdCount > 0 -> CREATED
            stoppedCount > 0 -> STOPPED
            else -> DESTROYED
        }

        // The flag is set before the equality check, so it is updated even when nothing is
        // emitted.
        newLifecycle.isChangingConfigurations = changingConfiguration
        // Only real changes are emitted; the subject starts at DESTROYED, so the first created
        // activity emits CREATED.
        if (newLifecycle == lifecycleState.value) return

        Logger.debug(TAG, "lifecycle=$newLifecycle")
        lifecycleState.onNext(newLifecycle)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.error(TAG, "onActivityCreated : ${activity.localClassName} ${activity.isChangingConfigurations}")
        val newActivityState = ActivityState(activity)
        newActivityState.lifecycle = CREATED
        // The entry is added before updateLifecycle so the new activity is counted in the
        // aggregate.
        activities.add(newActivityState)
        updateLifecycle(newActivityState, activity.isChangingConfigurations)
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.error(TAG, "onActivityStarted : ${activity.localClassName} ${activity.isChangingConfigurations}")
        // Activities with no entry, such as ones created before this callback was registered, are
        // ignored.
        val activityState = findState(activity) ?: return
        activityState.lifecycle = STARTED
        updateLifecycle(activityState, activity.isChangingConfigurations)
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.error(TAG, "onActivityResumed : ${activity.localClassName} ${activity.isChangingConfigurations}")
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.error(TAG, "onActivityPaused : ${activity.localClassName} ${activity.isChangingConfigurations}")
    }

    override fun onActivityStopped(activity: Activity) {
        Logger.error(TAG, "onActivityStopped : ${activity.localClassName} ${activity.isChangingConfigurations}")
        val activityState = findState(activity) ?: return
        activityState.lifecycle = STOPPED
        updateLifecycle(activityState, activity.isChangingConfigurations)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.error(TAG, "onActivityDestroyed : ${activity.localClassName} ${activity.isChangingConfigurations}")

        // The entry is marked DESTROYED and counted while still in the list, then removed; if it
        // was the last one, the aggregate becomes DESTROYED through the else branch.
        findState(activity)?.let {
            it.lifecycle = DESTROYED
            updateLifecycle(it, activity.isChangingConfigurations)
            // ActivityState has no equals override, so this removes exactly this entry by
            // identity.
            activities.removeAll { state -> state == it }
        }
        LifecycleDisposables.dispose("All activities are destroyed.")
    }

    /**
     * `activities`의 라이플 상태를 확인하고 같은 `Activity`의 [ActivityState]를 찾습니다.
     *
     * @param activity `activities`에서 찾고자하는 [Activity]
     * @return 일치하는 [Activity]가 없다면 null 반환, 아니면 state값을 반환
     */
    private fun findState(activity: Activity?): ActivityState? {
        if (activity == null) return null
        // An entry whose activity was collected never matches, so it stays in the list with its
        // last lifecycle and keeps counting in updateLifecycle.
        return activities.find { it.activityRef.get() == activity }
    }

    /**
     * `activities`의 라이플 상태를 확인하고 특정 `Class`를 [ActivityState]를 찾습니다.
     *
     * @param clazz `activities`에서 찾고자하는 [Activity]의 `Class`
     * @return 일치하는 [Activity]가 없다면 null 반환, 아니면 state값을 반환
     */
    private fun findStateByClass(clazz: Class<*>): ActivityState? {
        return activities.find {
            val activity = it.activityRef.get() ?: return@find false
            // isInstance also matches subclasses of clazz.
            return@find clazz.isInstance(activity)
        }
    }

    /**
     * 개별 [Activity]의 [Lifecycle]을 관리하기 위한 구조를 나타냅니다.
     *
     * `lifecycle` 필드는 [Application.ActivityLifecycleCallbacks] 의 콜백을 활용하며 상태를 변화시킵니다.
     *
     * @property activityRef 이 [ActivityState]의 area에 속하는 [Activity]에 대한 [WeakReference]
     * @property lifecycle 이 [ActivityState]의 area에서 [Activity]의 [Lifecycle]
     */
    class ActivityState(activity: Activity) {
        /**
         * A weak reference keeps this list from holding a finished Activity in memory.
         */
        val activityRef = WeakReference(activity)

        var lifecycle: Lifecycle = CREATED
    }
}
