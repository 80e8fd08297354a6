/*
 * Loads one page of a home tab by passing the tab parameters straight to the repository.
 */
package com.dorrivan.kream.usecase.home

import com.dorrivan.kream.data.home.HomeTabRepository
import com.dorrivan.kream.data.home.InvalidHomeTabException
import com.dorrivan.kream.models.home.PaginatedHomeTab
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetPaginatedHomeTabUseCase @Inject constructor(private val repository: HomeTabRepository) :
    UseCase<GetHomeTabParam, PaginatedHomeTab>() {
    /**
     * Declares the exception for Java callers; this method does not catch it, so it reaches the
     * caller.
     */
    @Throws(InvalidHomeTabException::class)
    override suspend fun doExecute(parameters: GetHomeTabParam): PaginatedHomeTab =
        repository.getTab(parameters)
}
