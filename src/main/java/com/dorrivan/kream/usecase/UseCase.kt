/*
 * Runs a subclass's suspend work, logging any failure and then rethrowing it, so callers still
 * receive the exception. The invalid-tab exceptions are declared on doExecute so Java callers see
 * them as checked, and Moshi JSON errors are also handed to the injected application. Both execute
 * and invoke go through internalExecute.
 */
package com.dorrivan.kream.usecase

import com.dorrivan.kream.NotificationView
import com.dorrivan.kream.data.home.InvalidHomeTabException
import com.dorrivan.kream.data.product.InvalidBrandStoreTabException
import com.dorrivan.kream.data.product.InvalidBrandTabException
import com.dorrivan.kream.data.product.InvalidShopTabException
import com.dorrivan.kream.data.social.InvalidSocialTabException
import com.squareup.moshi.JsonDataException
import javax.inject.Inject
import timber.log.Timber

abstract class UseCase<in P, R> {
    @Inject
    lateinit var application: NotificationView

    @Throws(
        InvalidHomeTabException::class,
        InvalidBrandStoreTabException::class,
        InvalidBrandTabException::class,
        InvalidShopTabException::class,
        InvalidSocialTabException::class,
    )
    protected abstract suspend fun doExecute(p: P): R

    suspend fun execute(param: P) = internalExecute(param)

    /** The call form of [execute] (a paging source's load, which handles the failure). */
    suspend operator fun invoke(param: P): R = execute(param)

    /**
     * runCatching catches CancellationException too; it is logged like any other failure, then
     * rethrown by getOrThrow.
     */
    private suspend fun internalExecute(p: P) = kotlin.runCatching { doExecute(p) }
        .onFailure {
            Timber.e(it)
            if (it is JsonDataException) {
                application.handleException(it)
            }
        }
        .getOrThrow()
}
