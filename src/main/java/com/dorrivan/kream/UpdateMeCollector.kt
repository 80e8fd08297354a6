package com.dorrivan.kream

import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.retrofit.status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class UpdateMeCollector(
    private val app: KreamApp,
    private val scope: CoroutineScope
) : FlowCollector<Result<User>> {
    override suspend fun emit(value: Result<User>) {
        value.onSuccess {
            app.updateMe(it)
            // Success resets the backoff, so the next failure retries after 100 ms.
            app.timeoutMs = 100L
        }

        value.onFailure {
            it.fromThrowable().handleError { body ->
                // Errors with these codes are left unhandled and never retried
                val fix = when (body?.code) {
                    9999,
                    8888,
                    9998 -> false

                    else -> true
                }

                // Retry with a doubling delay, except when rate limited
                if (fix && body?.status != 429) {
                    scope.launch {
                        delay(app.timeoutMs)
                        // The wait uses the value before doubling: 100, 200, …, 3200, 6400 ms,
                        // then stays at 6400.
                        if (app.timeoutMs < 5000) app.timeoutMs *= 2
                        launch(Dispatchers.Main) {
                            app.refreshUser()
                        }
                    }
                }

                // The lambda's result goes back to handleError; it is false for the listed codes.
                fix
            }
        }
    }
}
