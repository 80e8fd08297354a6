/*
 * Loads a PaginatedStyleTab page from UserStyleRepository and exposes the repository's styleState
 * for observing counts.
 */
package com.dorrivan.kream.usecase.user

import com.dorrivan.kream.data.user.UserStyleRepository
import com.dorrivan.kream.models.social.PaginatedStyleTab
import com.dorrivan.kream.services.user.HaveStyleParam
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetUserStyleUseCase @Inject constructor(
    private val userStyleRepository: UserStyleRepository
) : UseCase<HaveStyleParam, PaginatedStyleTab>() {

    /**
     * The param is forwarded unchanged.
     */
    override suspend fun doExecute(param: HaveStyleParam) =
        userStyleRepository.fetchStyleTab(param)

    /**
     * Reads userStyleRepository.styleState on each call.
     */
    fun observeStyleCounts() = userStyleRepository.styleState
}
