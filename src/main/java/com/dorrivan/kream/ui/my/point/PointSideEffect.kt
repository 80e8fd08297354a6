package com.dorrivan.kream.ui.my.point

/**
 * The effects PointFragment (the older View form of the points history) handles, posted by the view
 * model's [PointViewModel.navigateToPointCode] and [PointViewModel.openUrl]; the Compose screens
 * (PointActivity) have their own ways to the code and the links.
 */
sealed interface PointSideEffect : PointEffect {
    data object NavigateToPointCode : PointSideEffect
    data class OpenUrl(val url: String) : PointSideEffect
    data class ShowHelp(val content: List<String>) : PointSideEffect
}
