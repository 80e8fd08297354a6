/*
 * Wraps the fragment's updateWishAll as a bound two-argument function reference, so it can be
 * passed wherever an (Int, List<ProductOption>) -> Unit callback is expected.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.product.ProductOption
import kotlin.jvm.internal.FunctionReferenceImpl

private class UpdateWishesReference(
    receiver: SearchProductFragment,
) : FunctionReferenceImpl(2, receiver, SearchProductFragment::class.java, "updateWishAll", "updateWishAll(ILjava/util/List;)V", 0), (Int, List<ProductOption>) -> Unit {
    /**
     * The arguments are renamed in the target's parameter order and forwarded unchanged.
     */
    override fun invoke(p1: Int, p2: List<ProductOption>) {
        val p0 = p1
        val p1 = p2
        // Bound reference: the fragment is held in the inherited receiver field.
        (receiver as SearchProductFragment).updateWishAll(p0, p1)
    }
}
