/*
 * Posts NavigateSearch with the given Uri as an Orbit side effect and does not change state.
 */
package com.dorrivan.kream.ui.my

import android.net.Uri
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<MyState, MyNavigation>.navigateSearch(uri: Uri) {
    postSideEffect(MyNavigation.NavigateSearch(uri))
}
