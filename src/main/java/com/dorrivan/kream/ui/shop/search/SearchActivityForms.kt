package com.dorrivan.kream.ui.shop.search

import androidx.navigation.NavGraph

/** The graph's start destination under the property name SearchActivity sets it by. */
var NavGraph.startDestination: Int
    get() = startDestinationId
    set(value) = setStartDestination(value)
