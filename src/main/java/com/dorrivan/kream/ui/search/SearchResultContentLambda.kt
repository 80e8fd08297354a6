/*
 * Hosts the fragment's content rendering inside a Compose column, calling it with the fragment as
 * receiver.
 */
package com.dorrivan.kream.ui.search

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

class SearchResultContentLambda (
    private val fragment: SearchResultFragment
) {
    @Composable
    fun Content() {
        Column {
            with(fragment) { renderContentFor() }
        }
    }
}
