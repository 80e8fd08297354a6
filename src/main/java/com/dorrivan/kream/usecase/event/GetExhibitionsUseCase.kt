/*
 * Fetches a page of exhibitions from EventApi for an ExhibitionParam.
 */
package com.dorrivan.kream.usecase.event

import com.dorrivan.kream.models.event.PaginatedExhibition
import com.dorrivan.kream.usecase.UseCase
import api.EventApi
import javax.inject.Inject

class GetExhibitionsUseCase @Inject constructor(private val eventApi: EventApi):
    UseCase<ExhibitionParam, PaginatedExhibition>() {
    override suspend fun doExecute(parameters: ExhibitionParam): PaginatedExhibition {
        // The cursor is read at call time, so any earlier withCursor call decides which page
        // loads.
        return eventApi.getExhibitions(parameters.exhibitionId,parameters.cursor)
    }
}
