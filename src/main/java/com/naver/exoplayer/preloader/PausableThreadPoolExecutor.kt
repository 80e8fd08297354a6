/*
 * Extends ThreadPoolExecutor so workers can be held before they start their next task. pause sets
 * a lock-guarded flag; each worker checks it in beforeExecute and waits on a condition until
 * resume clears the flag and signals all waiters. Tasks already running are not stopped.
 */
package com.naver.exoplayer.preloader

import androidx.annotation.CallSuper
import java.util.concurrent.BlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

open class PausableThreadPoolExecutor : ThreadPoolExecutor {

    private val lock = ReentrantLock()
    private val resumed: Condition = lock.newCondition()

    /**
     * Read and written only while holding lock.
     */
    private var paused: Boolean = false

    constructor(
        corePoolSize: Int, maximumPoolSize: Int,
        keepAliveTime: Long,
        unit: TimeUnit, workQueue: BlockingQueue<Runnable>
    ) : super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue)

    constructor(
        corePoolSize: Int,
        maximumPoolSize: Int,
        keepAliveTime: Long,
        unit: TimeUnit,
        workQueue: BlockingQueue<Runnable>,
        threadFactory: ThreadFactory
    ) : super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory)

    constructor(
        corePoolSize: Int,
        maximumPoolSize: Int,
        keepAliveTime: Long,
        unit: TimeUnit,
        workQueue: BlockingQueue<Runnable>,
        handler: RejectedExecutionHandler
    ) : super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler)

    constructor(
        corePoolSize: Int,
        maximumPoolSize: Int,
        keepAliveTime: Long,
        unit: TimeUnit,
        workQueue: BlockingQueue<Runnable>,
        threadFactory: ThreadFactory,
        handler: RejectedExecutionHandler
    ) : super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler)

    /**
     * Tasks stay queued; a worker blocks only when it next reaches beforeExecute.
     */
    @CallSuper
    fun pause() {
        lock.withLock {
            paused = true
        }
    }

    /**
     * signalAll wakes every waiting worker, and each rechecks paused in its loop before going on.
     */
    @CallSuper
    fun resume() {
        lock.withLock {
            paused = false
            resumed.signalAll()
        }
    }


    @CallSuper
    override fun beforeExecute(t: Thread, r: Runnable) {
        super.beforeExecute(t, r)
        lock.withLock {
            try {
                // A while loop rather than an if, so a spurious wakeup or a pause set again before
                // the worker runs keeps it waiting.
                while (paused) resumed.await()
            } catch (ie: InterruptedException) {
                // On interrupt the wait ends and the interrupt flag is set again, so the task then
                // runs even though paused may still be true.
                t.interrupt()
            }
        }
    }
}
