/*
 * Non-inline counterpart of processUriScheme that posts the same ProcessUriScheme side effect, so
 * both paths reach the screen identically.
 */
package com.dorrivan.kream.ui.search.result

import android.net.Uri
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SearchProductState, SearchProductAction>.processUriSchemeFallback(
    uri: Uri
): Unit =
    postSideEffect(SearchProductAction.ProcessUriScheme(uri))
