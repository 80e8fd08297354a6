/*
 * Page callback that, for each page number it receives, starts an intent that posts a highlight
 * change for that page.
 */
package com.dorrivan.kream.ui.social.feed.detail

import org.orbitmvi.orbit.syntax.simple.intent

internal class LoadCommentsPageHandler(private val model: FeedDetailViewModel) : (Int) -> Unit {

    override fun invoke(page: Int) {
        model.intent { with(LoadPageAction(page)) { invoke() } }
    }
}
