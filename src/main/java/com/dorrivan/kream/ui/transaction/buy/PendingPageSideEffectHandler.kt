/*
 * Delivers each received BuyingPagerSideEffect to the fragment's handleSideEffect without changing
 * it.
 */
package com.dorrivan.kream.ui.transaction.buy

internal class PendingPageSideEffectHandler(
    private val fragment: BuyingListFragment
) : (BuyingPagerSideEffect) -> Unit {
    override fun invoke(effect: BuyingPagerSideEffect) {
        run {
            fragment.handleSideEffect(effect)
        }
    }
}
