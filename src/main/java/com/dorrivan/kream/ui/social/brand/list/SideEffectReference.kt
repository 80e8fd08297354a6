/*
 * Wraps the fragment's handleSideEffect as a suspending function object, forwarding each side
 * effect to it unchanged.
 */
package com.dorrivan.kream.ui.social.brand.list

private class SideEffectReference(
    private val receiver: BrandFeedListFragment
) : suspend (BrandFeedListSideEffect) -> Unit {
    override suspend fun invoke(p1: BrandFeedListSideEffect) {
        receiver.handleSideEffect(p1)
    }
}
