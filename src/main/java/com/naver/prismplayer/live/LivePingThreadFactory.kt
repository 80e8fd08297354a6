/*
 * Builds the threads for the live ping pool, naming each "live-ping-pool-N-thread-M". N comes from
 * a counter shared by all factories, and M from a per-factory counter. Each thread is forced to be
 * non-daemon and to run at normal priority.
 */
package com.naver.prismplayer.live

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class LivePingThreadFactory : ThreadFactory {
    companion object {
        private val poolNumber = AtomicInteger(1)
    }

    private val group: ThreadGroup?
    private val threadNumber = AtomicInteger(1)
    private val namePrefix: String

    init {
        val s = System.getSecurityManager()
        // Uses the security manager's group when one is installed.
        group = s?.threadGroup ?: Thread.currentThread().threadGroup
        namePrefix = "live-ping-pool-" + (poolNumber.getAndIncrement()) + "-thread-"
    }

    override fun newThread(r: Runnable): Thread {
        val t = Thread(group, r, namePrefix + (threadNumber.getAndIncrement()), 0L)
        if (t.isDaemon) {
            t.isDaemon = false
        }
        if (t.priority != Thread.NORM_PRIORITY) {
            t.priority = Thread.NORM_PRIORITY
        }
        return t
    }
}
