/*
 * Runs on each bind of the banner container holder. It reapplies the constraint set and then
 * either hands a changed item list to the looping adapter or rebinds every page with a "reBind"
 * payload. The rebind waits for a layout listener when the root is not yet laid out.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import app.ui.binding.LoopListBinding2
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.LoopListAdapterDelegate

class HomeBannerBindObserver(
    private val adapter: LoopListAdapterDelegate<ProductHomeItem>,
    private val holder: BindingViewHolder<HomeCollectionAdapterItem.HomeBannerContainerItem, LoopListBinding2>,
    private val constraintSet: ConstraintSet
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.applyBannerConstraints(constraintSet)
        val item = holder.item
        // This check uses equals, so an equal list held in a different instance skips setItems and
        // takes the rebind path.
        if (adapter.items != item.items) {
            adapter.setItems(item.items)
        } else {
            // Same items: rebind the visible pages once the root has been laid out.
            holder.binding.root.run {
                if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                    addOnLayoutChangeListener(HomeBannerLayoutChangeListener(adapter))
                } else {
                    adapter.notifyItemRangeChanged(0, adapter.currentList.size, "reBind")
                }
            }
        }
    }
}
