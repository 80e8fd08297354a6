package com.dorrivan.kream.ui.widget

/** The paged lists' loading and retry row under the name the shop search's grid adds it by. */
typealias LoadStateFooter = PagingLoadStateAdapter
