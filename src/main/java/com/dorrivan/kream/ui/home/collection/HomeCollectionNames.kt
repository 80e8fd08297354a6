package com.dorrivan.kream.ui.home.collection

import com.dorrivan.kream.prefs.AuthPreference

/** The sign-in state's changes under the name the collection's auth observer reads them by. */
fun AuthPreference.changes() = isLoggedInFlow()

/** The name the recommendation row's failure step (HideRecommendationContainerLambda) hides its container by. */
internal fun HomeCollectionViewModel.hideRecommendationContainerOf(index: Int) = hideRecommendationContainer(index)
