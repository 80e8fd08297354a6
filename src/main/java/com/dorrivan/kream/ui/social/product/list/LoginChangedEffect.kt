/*
 * Posts the LoginChanged side effect, which carries no data, from within an intent.
 */
package com.dorrivan.kream.ui.social.product.list

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<Any, ProductFeedListEvent>.postLoginChanged() {
    postSideEffect(ProductFeedListEvent.LoginChanged)
}
