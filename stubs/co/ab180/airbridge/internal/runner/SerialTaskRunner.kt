// Stand-in for the Airbridge SDK's SerialTaskRunner (not served): runs the enqueued tasks one after
// another, in order, off the main thread.
package co.ab180.airbridge.internal.runner

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class SerialTaskRunner(name: String) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName(name))
    private val queue = Channel<Job>(Channel.UNLIMITED)

    init {
        scope.launch { for (task in queue) task.join() }
    }

    /** The task starts when the ones enqueued before it have ended. */
    fun enqueue(task: suspend () -> Unit): Job =
        scope.launch(start = CoroutineStart.LAZY) { task() }.also { queue.trySend(it) }

    fun cancel() {
        scope.cancel()
        queue.close()
    }
}
