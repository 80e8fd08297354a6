package com.dorrivan.kream.ui.product

import d8.FooterItem

/**
 * Treats two footer items as the same when they are equal.
 */
private val ProductDetailFooterItemEquality: (FooterItem, FooterItem) -> Boolean = { old, new ->
    old == new
}
