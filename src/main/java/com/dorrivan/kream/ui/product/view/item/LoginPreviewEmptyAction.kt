/*
 * Empty no-argument callback for places that need an action but should do nothing.
 */
package com.dorrivan.kream.ui.product.view.item

val LoginPreviewEmptyAction: () -> Unit = {}
