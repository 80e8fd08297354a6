/*
 * Shows four label and value rows for model number, release date, colorway and retail price in a
 * nested RecyclerView backed by an InformationAdapter. RecyclerView setup and adapter creation
 * happen once per invoke. The rows are rebuilt from holder.item inside holder.bind.
 */
package com.dorrivan.kream.ui.product.viewholder

import com.dorrivan.kream.R
import com.dorrivan.kream.ui.product.raffle.viewholder.InformationAdapter
import com.dorrivan.kream.util.getString
import common.DateFormatter
import common.DelegateViewHolder
import databinding.ProductDetailInformationBinding
import com.dorrivan.kream.ui.social.popular.list.SpacingItemDecoration
import pricing.PriceFormatter
import productdetail.ProductInformationItem
import rows.InformationRow
import java.util.Locale

internal object InformationBinder : (DelegateViewHolder<ProductInformationItem, ProductDetailInformationBinding>) -> Unit {
    override fun invoke(holder: DelegateViewHolder<ProductInformationItem, ProductDetailInformationBinding>) {
        with(holder.binding) {
            // A null item animator turns off change animations. The spacing decoration is added
            // here rather than in the bind block, because each addItemDecoration call adds another
            // decoration and the spacing would stack.
            informationRecyclerView.itemAnimator = null
            informationRecyclerView.addItemDecoration(SpacingItemDecoration(5))
        }

        // The bind block captures this single adapter and reuses it on every bind.
        val adapter = InformationAdapter()

        holder.bind {
            with(holder.binding) {
                informationRecyclerView.adapter = adapter

                val item = holder.item
                val detail = item.product.detail
                // Missing values show as "-". Only the model-number row is linkable and takes
                // shouldRepeat from the item. Locale.US keeps the colorway's upper-casing
                // independent of the device locale; for example, "black/white" becomes
                // "BLACK/WHITE".
                adapter.submitList(listOf(
                    InformationRow(
                        getString(R.string.model_number),
                        detail.modelNumber ?: "-",
                        linkable = true,
                        shouldRepeat = item.shouldRepeat
                    ),
                    InformationRow(
                        getString(R.string.release_date),
                        detail.releaseDate?.let { DateFormatter.format(it) } ?: "-",
                        false,
                        false
                    ),
                    InformationRow(
                        getString(R.string.colorway), detail.colorway?.uppercase(Locale.US) ?: "-", false, false
                    ),
                    InformationRow(
                        getString(R.string.retail_price), PriceFormatter.format(item.product), false, false
                    )
                ))
            }
        }
    }
}
