package com.dorrivan.kream.ui.home.collection

/**
 * Pairs a setter for a large-screen flag with its getter (implementers override it as the property isLargeScreen).
 */
interface HomeCollectionStateHolder {
    var isLargeScreen: Boolean
}
