/*
 * Lets a page-change callback refresh the saved view model, whatever page index and Long value it
 * receives.
 */
package com.dorrivan.kream.ui.saved

class PageChangedHandler(private val viewModel: SavedFragmentViewModel) :
    Function1<Pair<Int, Long>, Unit> {
    fun onPageChanged(it: Pair<Int, Long>) {
        viewModel.refresh()
    }

    override fun invoke(p1: Pair<Int, Long>) {
        onPageChanged(p1)
    }
}
