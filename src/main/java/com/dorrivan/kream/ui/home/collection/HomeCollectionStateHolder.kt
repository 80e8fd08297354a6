package com.dorrivan.kream.ui.home.collection

/**
 * The large-screen flag of a home item; HomeCollectionFragment sets it on configuration changes.
 */
interface HomeCollectionStateHolder {
    var isLargeScreen: Boolean
}
