/*
 * Defines the actions the category screen handles: go to a sub-category URI, replace the tab list
 * with a given tab, or follow a web-scheme URI, each exposed through a read-only getter.
 */
package com.dorrivan.kream.ui.shop.category

import android.net.Uri
import com.dorrivan.kream.models.product.ProductCategoryTab

sealed interface CategoryAction {
    data class NavigateSubCategory(private val uri: Uri) : CategoryAction {
        val targetUri get() = uri
    }

    data class UpdateTabList(private val productCategoryTab: ProductCategoryTab) : CategoryAction {
        val categoryTab get() = productCategoryTab
    }

    data class WebScheme(private val uri: Uri) : CategoryAction {
        val targetUri get() = uri
    }
}
