package com.dorrivan.kream

import com.dorrivan.kream.models.notification.NotificationCount
import com.dorrivan.kream.retrofit.status
import com.dorrivan.kream.util.fromThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class UnreadCountCollector(
    private val app: KreamApp,
    private val scope: CoroutineScope
) : FlowCollector<Result<NotificationCount>> {
    override suspend fun emit(value: Result<NotificationCount>) {
        value.onSuccess {
            // Success restores the shortest retry delay for the next failure.
            app.delayMs = 100L
            app.notificationMutableFlow.value = it
        }

        value.onFailure { throwable ->
            val body = throwable.fromThrowable()

            // Retry with a doubling delay, except when rate limited
            if (body?.status != 429) {
                scope.launch {
                    delay(app.delayMs)
                    // Waits run 100, 200, …, 3200, 6400 ms; doubling stops once the value reaches
                    // 5000.
                    if (app.delayMs < 5000) app.delayMs *= 2
                    app.refreshBadge()
                }
            }
        }
    }
}
