/*
 * Each invocation delegates directly to the product view model's refresh.
 */
package com.dorrivan.kream.ui.search.result

private class RefreshAction(
    private val fragment: SearchProductFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.productViewModel.refresh()
    }
}
