/*
 * Emits a URL-scheme navigation effect for the points uri, the same effect type used for coupons.
 */
package com.dorrivan.kream.ui.my

import android.net.Uri
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MyState, MyNavigation>.navigatePoint(uri: Uri) {
    postSideEffect(MyNavigation.NavigateUrlScheme(uri))
}
