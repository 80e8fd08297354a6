/*
 * Forwards each side effect to the fragment's handler, with the fragment as receiver.
 */
package com.dorrivan.kream.ui.search

class SearchEventCollector(private val fragment: SearchResultFragment) {

    suspend operator fun invoke(event: SearchResultSideEffect) {
        with(fragment) { handleSideEffect(event) }
    }
}
