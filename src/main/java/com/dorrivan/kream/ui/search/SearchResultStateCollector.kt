/*
 * Passes each collected state to the fragment's renderer, with the fragment as receiver.
 */
package com.dorrivan.kream.ui.search

class SearchResultStateCollector(private val fragment: SearchResultFragment) {

    suspend operator fun invoke(state: SearchResultState) {
        with(fragment) { renderState(state) }
    }
}
