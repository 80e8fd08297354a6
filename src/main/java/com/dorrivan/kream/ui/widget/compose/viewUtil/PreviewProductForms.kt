package com.dorrivan.kream.ui.widget.compose.viewUtil

import com.dorrivan.kream.models.product.Product

/** Written from its callers (the previews of the product screens): the preview product. */
fun getPreviewProduct(): Product = previewProduct

fun previewProduct(): Product = previewProduct
