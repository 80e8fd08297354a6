package suggestion

import com.dorrivan.kream.usecase.search.SearchSuggestUseCase

/** The search API's suggestions under the name the shop search's suggest view model takes them by. */
typealias SuggestRepository = SearchSuggestUseCase
