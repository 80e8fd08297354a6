/*
 * Inline intent helper that forwards a URI to the screen as a ProcessUriScheme side effect,
 * without changing state.
 */
package com.dorrivan.kream.ui.search.result

import android.net.Uri
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend inline fun SimpleSyntax<SearchProductState, SearchProductAction>.processUriScheme(
    uri: Uri
) :Unit =
    postSideEffect(SearchProductAction.ProcessUriScheme(uri))
