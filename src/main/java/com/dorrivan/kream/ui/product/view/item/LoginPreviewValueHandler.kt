/*
 * Callback taking a String value and an Int comma that ignores both.
 */
package com.dorrivan.kream.ui.product.view.item

val LoginPreviewValueHandler: (
    value: String,
    comma: Int
) -> Unit = { _, _ -> }
