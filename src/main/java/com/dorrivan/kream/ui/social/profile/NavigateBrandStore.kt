/*
 * Opens the profile summary's brand store URL through an OpenUri side effect. Nothing is posted
 * when the summary is missing or its URL is null or blank.
 */
package com.dorrivan.kream.ui.social.profile

import android.net.Uri
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun navigateBrandStore(container: SimpleSyntax<SocialProfileState, SocialProfileIntent>) {
    val brandstore = container.state.summary?.brandstoreUrlValue.takeUnless { it.isNullOrBlank() }

    if (brandstore != null) {
        container.postSideEffect(SocialProfileIntent.OpenUri(Uri.parse(brandstore)))
    }
}
