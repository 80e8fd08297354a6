/*
 * Keeps a shared copy of the user's summary current by refetching it from MySummaryApi. Non-null
 * emissions from wishes, haves or raffle subscription counts each trigger a refetch, and
 * getMySummary fetches on demand. Every successful fetch passes through updateSummary, which sets
 * the state and then emits an event; failed fetches change neither flow.
 */
package com.dorrivan.kream.data.mysummary

import com.dorrivan.kream.models.my.MySummary
import com.dorrivan.kream.usecase.event.ProductRaffleSubscribeUseCase
import com.dorrivan.kream.usecase.user.GetUserHaveUseCase
import com.dorrivan.kream.usecase.user.GetWishesUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Singleton
class MySummaryRepository @Inject constructor(
    private val mySummaryDataSource: MySummaryApi,
    appScope: CoroutineScope,
    getWishUseCase: GetWishesUseCase,
    getHaveUseCase: GetUserHaveUseCase,
    postProductRafflesSubscribeUseCase: ProductRaffleSubscribeUseCase,
) {
    /**
     * Stays null until the first successful fetch.
     */
    private val mutableSummary = MutableStateFlow<MySummary?>(null)
    val summary: StateFlow<MySummary?> = mutableSummary

    /**
     * No replay and no buffer, so only collectors active at emit time see an event, and emit waits
     * for them.
     */
    private val mutableSummaryEvents = MutableSharedFlow<MySummary>()
    val summaryEvents: SharedFlow<MySummary> = mutableSummaryEvents

    init {
        // Reload the summary whenever wishes, haves or raffle subscriptions change.
        appScope.launch {
            // Each source gets its own child coroutine so one endless collect does not block the
            // others.
            launch {
                getWishUseCase.observeWishes().filterNotNull().collect {
                    mySummaryDataSource.getMySummary().onSuccess { updateSummary(it) }
                }
            }
            launch {
                getHaveUseCase.observeHaveCounts().filterNotNull().collect {
                    mySummaryDataSource.getMySummary().onSuccess { updateSummary(it) }
                }
            }
            launch {
                postProductRafflesSubscribeUseCase.observeSubscriptionCount().filterNotNull().collect {
                    mySummaryDataSource.getMySummary().onSuccess { updateSummary(it) }
                }
            }
        }
    }

    private suspend fun updateSummary(summary: MySummary) {
        // StateFlow ignores a value equal to the current one, so summaryEvents is what reports a
        // refetch that changed nothing.
        mutableSummary.value = summary
        mutableSummaryEvents.emit(summary)
    }

    /**
     * Cold flow: each collection makes a new fetch, and a failed Result is still emitted to the
     * caller.
     */
    fun getMySummary(): Flow<Result<MySummary>> = flow {
        val result = mySummaryDataSource.getMySummary()
        result.onSuccess { updateSummary(it) }
        emit(result)
    }
}
