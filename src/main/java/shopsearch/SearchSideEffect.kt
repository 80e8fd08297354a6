package shopsearch

/**
 * The shop search box's side effects (written from their callers, `ui/shop/search`'s suggest view model and the
 * fragment that answers them).
 */
sealed interface SearchSideEffect {
    data class NavigateProductDetail(val productId: Int) : SearchSideEffect

    /** A keyword was submitted: the results are searched for it. */
    data class Search(val keyword: String) : SearchSideEffect

    data object RequestProduct : SearchSideEffect

    data object RequireLogin : SearchSideEffect

    data object ShowDeleteRecentlySearchDialog : SearchSideEffect

    data object ShowDeleteRecentlyViewedProductDialog : SearchSideEffect
}
