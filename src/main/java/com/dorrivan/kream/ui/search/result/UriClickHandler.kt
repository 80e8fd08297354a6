/*
 * Parses a tapped URI string with Uri.parse and forwards it to the product view model for
 * processing.
 */
package com.dorrivan.kream.ui.search.result

import android.net.Uri

private class UriClickHandler(
    private val fragment: SearchProductFragment,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.productViewModel
            .processUri(Uri.parse(p1), null)
    }
}
