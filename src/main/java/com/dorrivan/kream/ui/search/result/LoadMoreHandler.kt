/*
 * Forwards a load-more request to the fragment's style view model.
 */
package com.dorrivan.kream.ui.search.result

class LoadMoreHandler(
    private val fragment: SearchStyleFragment
) : () -> Unit {

    override fun invoke(): Unit = with(fragment) { getStyleViewModelOf(fragment).loadMore() }
}
