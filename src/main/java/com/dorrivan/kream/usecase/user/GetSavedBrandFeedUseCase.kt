/*
 * Fetches a page of saved brands from UserBrandRepository using the sort and cursor of a
 * HaveBrandParam.
 */
package com.dorrivan.kream.usecase.user

import app.params.HaveBrandParam
import com.dorrivan.kream.data.user.UserBrandRepository
import com.dorrivan.kream.models.user.PaginatedSavedBrandFeed
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetSavedBrandFeedUseCase @Inject constructor(
    private val userBrandRepository: UserBrandRepository
) : UseCase<HaveBrandParam, PaginatedSavedBrandFeed>() {

    /**
     * Only sort and cursor are passed on, as separate arguments.
     */
    override suspend fun doExecute(param: HaveBrandParam) =
        userBrandRepository.fetchSavedBrands(param.sort, param.cursor)
}
