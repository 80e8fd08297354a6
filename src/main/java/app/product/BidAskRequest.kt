package app.product

/**
 * Written from its callers, GetAsksUseCase and GetBidsUseCase of usecase/product: the product, an
 * optional size option, and the page's cursor and sort.
 */
class BidAskRequest(
    val productId: Int?,
    val option: String?,
    val cursor: String?,
    val sort: String?,
)
