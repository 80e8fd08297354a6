package com.dorrivan.kream

/**
 * A main tab's fragment that names what it shows, for the snack bars and tracking of MainFragment.
 */
interface TabLabelProvider {
    val label: String
}
