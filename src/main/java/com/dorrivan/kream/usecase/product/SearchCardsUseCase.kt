package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.data.search.SearchRepository
import com.dorrivan.kream.models.product.PaginatedSearchCards
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class SearchCardsUseCase @Inject constructor(private val repository: SearchRepository): UseCase<String?, PaginatedSearchCards>() {
    override suspend fun doExecute(query: String?): PaginatedSearchCards {
        // A null query is passed unchanged to searchCards and is not rejected here.
        return repository.searchCards(query = query)
    }
}
