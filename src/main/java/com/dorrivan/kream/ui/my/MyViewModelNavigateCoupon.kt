/*
 * Emits a URL-scheme navigation side effect for the given coupon uri and neither reads nor changes
 * state.
 */
package com.dorrivan.kream.ui.my

import android.net.Uri
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MyState, MyNavigation>.navigateCoupon(uri: Uri) {
    postSideEffect(MyNavigation.NavigateUrlScheme(uri))
}
