/*
 * Turns a subclass's flow of Results into one that runs upstream on the IO dispatcher and ends
 * with a failed Result when upstream throws. hasRun is the shared guard: it is set when execute
 * builds the flow and cleared in onCompletion, whether collection succeeds, fails or is cancelled.
 * Moshi JSON errors are also passed to the injected application.
 */
package com.dorrivan.kream.usecase

import com.dorrivan.kream.NotificationView
import com.squareup.moshi.JsonDataException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import timber.log.Timber

@Suppress("CanBeParameter")
abstract class FlowUseCase<in P, R>(
    private val runOnce: Boolean = true,
) {
    private var hasRun = false

    @Inject
    lateinit var application: NotificationView

    protected abstract fun buildFlow(p: P): Flow<Result<R>>

    fun execute(p: P) = internalExecute(p)

    /** execute in the call form its callers use (`useCase(param)`). */
    operator fun invoke(p: P) = execute(p)

    // With runOnce, a new call yields an empty flow until the running one completes.
    private fun internalExecute(p: P) = if (runOnce && hasRun) emptyFlow() else {
        hasRun = true
        buildFlow(p)
            .catch {
                Timber.e(it)
                if (it is JsonDataException) {
                    application.handleException(it)
                }

                // Throwables that are not Exceptions are wrapped, so the emitted failure always
                // holds an Exception.
                emit(Result.failure(it as? Exception ?: Exception(it))) }
            .flowOn(Dispatchers.IO)
            .onCompletion { hasRun = false }
    }
}
