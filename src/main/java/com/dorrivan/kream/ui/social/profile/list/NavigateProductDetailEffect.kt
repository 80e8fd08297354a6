/*
 * Posts a one-shot navigation side effect asking the view to open product detail with the given
 * arguments, without touching screen state.
 */
package com.dorrivan.kream.ui.social.profile.list

import com.dorrivan.kream.ui.product.ProductDetailArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend inline fun navigateProductDetailEffect(
        scope: SimpleSyntax<SocialProfileListState, SocialProfileAction>,
        args: ProductDetailArgs
    ) {

        scope.postSideEffect(SocialProfileAction.NavigateProductDetail(args))
    }
