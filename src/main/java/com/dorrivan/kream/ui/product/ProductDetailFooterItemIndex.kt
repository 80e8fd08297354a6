package com.dorrivan.kream.ui.product

import d8.FooterItem

/**
 * Returns the adapter position unchanged as the footer item's index.
 */
private val ProductDetailFooterItemIndex: (FooterItem, Int) -> Int = { _, position ->
    position
}
