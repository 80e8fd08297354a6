/*
 * For each holder passed in, builds a nested adapter that shows bullet strings, then registers a
 * bind block. That block fills the title, an optional size table and the bullet list from the
 * holder's current item.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.DelegationAdapter
import adapterdelegate.BindingItemDelegate
import adapterdelegate.DelegateViewHolder
import adapterdelegate.ItemDelegate
import com.dorrivan.kream.util.setVisible
import databinding.ProductDetailDisplayBulletItemBinding
import databinding.ProductDetailDisplayTableBinding
import diff.DiffCallbackFactory
import display.ProductDisplayItem

internal object DisplayTableBinder : (DelegateViewHolder<ProductDisplayItem, ProductDetailDisplayTableBinding>) -> Unit {
    override fun invoke(holder: DelegateViewHolder<ProductDisplayItem, ProductDetailDisplayTableBinding>) {
        holder.binding.bulletRecyclerView.itemAnimator = null
        // Bullets are compared by plain string equality, so identical bullet lines count as the
        // same entry.
        val diffCallback = DiffCallbackFactory(1) { currentItem: String, nextItem: String -> currentItem == nextItem }
        val bulletDelegate = BindingItemDelegate(
            { layoutInflater: LayoutInflater, parent: ViewGroup ->
                ProductDetailDisplayBulletItemBinding.inflate(layoutInflater, parent)
            },
            { item: Any, _: List<Any>, _: Int -> item is String },
            { bulletHolder: DelegateViewHolder<String, ProductDetailDisplayBulletItemBinding> ->
                bulletHolder.bind { bulletHolder.binding.bulletText.text = bulletHolder.item }
            },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) }
        )
        // Created once per holder and captured by the bind block, so every later bind reuses this
        // adapter.
        val adapter = DelegationAdapter(diffCallback, arrayOf<ItemDelegate<List<String>>>(bulletDelegate), 3)
        holder.binding.bulletRecyclerView.adapter = adapter
        holder.bind {
            holder.binding.title.text = holder.item.detail.title
            // When sizeTable is null, setTable is skipped and the table keeps whatever it last
            // showed.
            holder.item.detail.sizeTable?.let {
                holder.binding.stickyTableLayout.setTable(it.unit, it.headers, it.rows)
            }
            // Hidden for both a null and an empty bullet list, while submitList still runs in
            // either case.
            holder.binding.bulletRecyclerView.setVisible(holder.item.detail.bullets.isNullOrEmpty().not())
            adapter.submitList(holder.item.detail.bullets)
        }
    }
}
