package com.dorrivan.kream.ui.home

import android.net.Uri
import com.dorrivan.kream.models.social.StyleNotice
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class HomeViewModel  {



    private suspend fun SimpleSyntax<HomeState, HomeNavigation>.postUriSchemeNavigation(uri: String) {
        // Uri.parse does not validate its input, so a malformed string is still posted as a Uri.
        postSideEffect(HomeNavigation.NavigateUriScheme(Uri.parse(uri)))
    }

    private suspend fun SimpleSyntax<HomeState, HomeNavigation>.postNotificationNavigation() {
        postSideEffect(HomeNavigation.NavigateNotification)
    }

    private suspend fun SimpleSyntax<HomeState, HomeNavigation>.postProgressBar(show: Boolean) {
        // One side effect both shows and hides the bar, selected by show.
        postSideEffect(HomeNavigation.ShowProgressBar(show))
    }

    private fun applyStyleNotice(styleNotice: StyleNotice) = Unit

    private suspend fun SimpleSyntax<HomeState, HomeNavigation>.postStylePostGuide(
        styleNotice: StyleNotice,
        tabKeyValue: String
    ) {
        postSideEffect(
            HomeNavigation.ShowStylePostGuideDialog(styleNotice, tabKeyValue)
        )
    }

    private fun showStylePostGuide() = Unit

    // Applies a successfully loaded style notice, then shows its post guide.
    private class StyleNoticeCollector(private val model: HomeViewModel) : FlowCollector<Result<StyleNotice>> {
        override suspend fun emit(value: Result<StyleNotice>) {
            // A failed result is dropped silently, with nothing applied and no guide shown.
            if (value.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked. The notice is
                // applied before its guide is shown.
                model.applyStyleNotice(value.getOrThrow())
                model.showStylePostGuide()
            }
        }
    }

}
