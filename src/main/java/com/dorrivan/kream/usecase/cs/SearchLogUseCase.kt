package com.dorrivan.kream.usecase.cs

import analytics.EventTracker

/** The search log under the name the shop search's result view model takes it by: the app's event tracker. */
typealias SearchLogUseCase = EventTracker
