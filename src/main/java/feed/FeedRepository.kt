package feed

import com.dorrivan.kream.usecase.home.ScreenSizeHelper
import com.dorrivan.kream.usecase.search.GetSearchProductUseCase
import javax.inject.Inject

/**
 * The shop search's product feed (written from its callers, `ui/shop/search`'s result view model and
 * `ProductResultPaging`): the search API's product pages, as the built search result grid loads them, and the
 * screen size its rows are laid out for.
 */
class FeedRepository @Inject constructor(
    val searchProductUseCase: GetSearchProductUseCase,
    val screenSizeHelper: ScreenSizeHelper,
)
