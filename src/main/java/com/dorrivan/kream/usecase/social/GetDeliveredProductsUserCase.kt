package com.dorrivan.kream.usecase.social

/**
 * The name the product pick (SearchSelectionViewModel) takes the delivered products' use case
 * under: GetProductSuggestUseCase (SocialApi.deliveredProducts).
 */
typealias GetDeliveredProductsUserCase = GetProductSuggestUseCase
