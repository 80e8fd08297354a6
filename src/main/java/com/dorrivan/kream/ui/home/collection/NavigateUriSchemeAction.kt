/*
 * Posts a NavigateUriScheme side effect, passing through unchanged the Uri and directLaunch flag
 * given at construction.
 */
package com.dorrivan.kream.ui.home.collection

import android.net.Uri
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateUriSchemeAction(
    private val uri: Uri,
    private val directLaunch: Boolean
) {
    suspend operator fun invoke(context: SimpleSyntax<HomeCollectionState, CollectionEffect>) {
        context.postSideEffect(CollectionEffect.NavigateUriScheme(uri, directLaunch))
    }
}
