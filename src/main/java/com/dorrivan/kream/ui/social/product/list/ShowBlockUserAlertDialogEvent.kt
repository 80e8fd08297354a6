/*
 * Posts one side effect to show the block-user alert dialog for the given user; nothing is blocked
 * here.
 */
package com.dorrivan.kream.ui.social.product.list

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<Any, ProductFeedListEvent>.showBlockUserAlertDialogEvent(user: SocialUser) {
    postSideEffect(ProductFeedListEvent.ShowBlockUserAlertDialog(user))
}
