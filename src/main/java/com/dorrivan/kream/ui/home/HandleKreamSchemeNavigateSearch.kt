/*
 * Posts a NavigateSearch side effect that carries the keyword Uri through unchanged and leaves
 * home state untouched.
 */
package com.dorrivan.kream.ui.home

import android.net.Uri
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<HomeState, HomeNavigation>.navigateSearch(keywordUri: Uri) {
    postSideEffect(HomeNavigation.NavigateSearch(uri = keywordUri))
}
