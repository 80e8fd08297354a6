package usecase

/** The feeds' page loader under the name the popular feed's data source imports it by. */
typealias GetFeedUseCase = m9.GetFeedUseCase
