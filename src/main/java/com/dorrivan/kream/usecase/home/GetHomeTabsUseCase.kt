/*
 * Loads the home tab list once per collection of the built flow and exposes the repository's
 * tabState for ongoing observation.
 */
package com.dorrivan.kream.usecase.home

import com.dorrivan.kream.data.home.HomeTabRepository
import com.dorrivan.kream.models.home.PaginatedHomeTab
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHomeTabsUseCase @Inject constructor(private val repository: HomeTabRepository) :
    FlowUseCase<Unit, PaginatedHomeTab>() {

    /**
     * Whatever getTabs returns, including a failed Result, is emitted as the single value; nothing
     * is caught here.
     */
    override fun buildFlow(parameters: Unit): Flow<Result<PaginatedHomeTab>> = flow {
        emit(repository.getTabs())
    }

    fun observeHomeTabs() =
        repository.tabState
}
