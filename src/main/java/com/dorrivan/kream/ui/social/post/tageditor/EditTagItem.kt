/*
 * Tag editor rows: either an empty placeholder or one product tag.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import com.dorrivan.kream.models.social.ProductTag

sealed interface EditTagItem {
    data object EmptyItem : EditTagItem

    data class ProductItem(val tag: ProductTag) : EditTagItem
}
