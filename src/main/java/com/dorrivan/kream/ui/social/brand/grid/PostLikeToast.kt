/*
 * Posts a toast side effect whose text is the like message string resource, looked up through
 * getString2 before it is posted.
 */
package com.dorrivan.kream.ui.social.brand.grid

import com.dorrivan.kream.R
import com.dorrivan.kream.util.getString2
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<BrandFeedState, BrandFeedEffect>.postLikeToast() {
    postSideEffect(BrandFeedEffect.ShowToast(getString2(R.string.likeToastMessage)))
}
