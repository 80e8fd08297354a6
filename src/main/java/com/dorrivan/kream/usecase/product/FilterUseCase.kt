package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.usecase.search.GetSearchProductFiltersUseCase

/** The product search's filters under the name the shop search's result view model takes them by. */
typealias FilterUseCase = GetSearchProductFiltersUseCase
