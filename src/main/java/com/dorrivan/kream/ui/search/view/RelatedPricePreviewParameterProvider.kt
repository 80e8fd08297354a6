/*
 * Supplies three fixed preview inputs, each a d2.h_2 built from 100f, a percentage text and a
 * price text.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class RelatedPricePreviewParameterProvider : PreviewParameterProvider<Triple<d2.h_2, String, String>> {
    /**
     * The first entry has an empty percentage text, and the last has the longest price text.
     */
    override fun q0(): Sequence<Triple<d2.h_2, String, String>> = sequenceOf(
        Triple(d2.h_2(100f), "", "16,000원"),
        Triple(d2.h_2(100f), "10%", "16,000원"),
        Triple(d2.h_2(100f), "99.9%", "16,000,000원")
    )
}
