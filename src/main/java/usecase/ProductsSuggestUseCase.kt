package usecase

/** The product suggestion search (ProductApi.productsSuggest) under the name ui/shop/search's view model imports. */
typealias ProductsSuggestUseCase = com.dorrivan.kream.usecase.product.GetProductSuggestUseCase
