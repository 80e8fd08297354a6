package params

/** The product to sell, found by its model number and size (the older sell entry's lookup). */
data class ProductAskKey(val modelNo: String?, val sizeName: String?)

/** How the product is loaded (the flags of the app's product lookup: force, useOtherOption, cacheOnly). */
typealias AskQueryOptions = com.dorrivan.kream.usecase.product.RequestOption

typealias ProductTransactionInfoKey = com.dorrivan.kream.usecase.product.ProductTransactionInfoKey
