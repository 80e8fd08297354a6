package inventory

/** The storage seller application's use cases, under the names its view model imports them by. */
typealias GetInventoryApplicationSummaryUseCase = com.dorrivan.kream.usecase.seller.GetInventoryApplicationSummaryUseCase
typealias PostInventoryApplicationUseCase = com.dorrivan.kream.usecase.seller.PostInventoryApplicationUseCase
