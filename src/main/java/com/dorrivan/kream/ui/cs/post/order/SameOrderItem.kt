/*
 * Two order items count as the same only when equals reports them equal.
 */
package com.dorrivan.kream.ui.cs.post.order

internal object SameOrderItem : Function2<CsOrderItem, CsOrderItem, Boolean> {
    override fun invoke(oldItem: CsOrderItem, newItem: CsOrderItem): Boolean {
        return oldItem == newItem
    }
}
