package suggest

/** The product suggestion search under the name ui/shop/search's paging source imports. */
typealias ProductsSuggestUseCase = usecase.ProductsSuggestUseCase
