package productparams

/** The product lookups' parameters under the names the storage-sell entry's view model imports them by. */
typealias ProductAskKey = com.dorrivan.kream.usecase.product.ProductQuery
typealias AskQueryOptions = com.dorrivan.kream.usecase.product.RequestOption
typealias ProductTransactionInfoKey = com.dorrivan.kream.usecase.product.ProductTransactionInfoKey
