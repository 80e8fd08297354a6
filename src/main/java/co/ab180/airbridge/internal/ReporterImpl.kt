/*
 * Sends error-level logs to the injected Api and flushes them on request. Both go through one
 * serial runner, so log and flush tasks run in the order they were enqueued. Closing stops new
 * logs from being queued and cancels the runner.
 */
package co.ab180.airbridge.internal

import android.util.Log
import co.ab180.airbridge.AirbridgeConfig
import co.ab180.airbridge.internal.runner.SerialTaskRunner
import co.ab180.dependencies.org.koin.java.KoinJavaComponent
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

internal class ReporterImpl : Reporter {
    private val airbridgeConfig by KoinJavaComponent.inject<AirbridgeConfig>(AirbridgeConfig::class.java)
    private val config: AirbridgeConfig
        get() = airbridgeConfig

    private val api by KoinJavaComponent.inject<Api>(Api::class.java)
    private val currentApi: Api
        get() = api

    /**
     * Set once by close() and checked before each log is enqueued.
     */
    private val isClosed: AtomicBoolean = AtomicBoolean(false)
    private val runner = SerialTaskRunner(name = "report-runner")

    override val interceptor: Logger.LogInterceptor = object : Logger.LogInterceptor {
        override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            if (!config.isErrorLogCollectionEnabled) return
            // Only ERROR and ASSERT pass: WARN (5) is below ERROR (6) and is dropped.
            if (priority < Log.ERROR) return
            if (isClosed.get()) return

            runner.enqueue {
                currentApi.log(priority, tag, message, throwable)
            }
        }
    }

    /**
     * The flush runs after any log tasks already queued, and the returned Job lets the caller wait
     * for it.
     */
    override fun report(): Job = runner.enqueue {
        currentApi.flush()
    }

    override fun close() {
        // The flag is set before cancelling, so the interceptor stops enqueuing tasks on a runner
        // that is being cancelled.
        isClosed.set(true)
        runner.cancel()
    }
}
