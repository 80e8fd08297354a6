/*
 * Singleton product supplier that calls getPreviewProduct on every invoke and returns its result.
 */
package com.dorrivan.kream.ui.search.view

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.widget.compose.viewUtil.getPreviewProduct

object PreviewRelatedItemProduct : Function0<Product> {
    override fun invoke(): Product {
        return getPreviewProduct()
    }
}
