/*
 * Binds one home row that holds a titled collection of style cards. Each bind sets the title and
 * hides the title container when the title is null or blank. It builds a new inner adapter from
 * HomeStyleViewInflater and HomeStyleBinder, then submits the collection's cards wrapped as
 * StyleItem entries. Clicks on inner cards are forwarded with the outer row's adapter position
 * added in front.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import common.ItemListAdapter
import databinding.HomeStyleCollectionContainerItemViewBinding
import diff.DiffItemCallback
import home.HomeItem
import style.StyleCollectionItem

class HomeStyleCollectionBinder(
    private val clickHandler: (
        containerPosition: Int,
        item: StyleCollectionItem.StyleItem,
        position: Int
    ) -> Unit
) : Function1<BindingViewHolder<HomeItem.StyleCollectionItem, HomeStyleCollectionContainerItemViewBinding>, Unit> {
    override fun invoke(
        viewHolder: BindingViewHolder<HomeItem.StyleCollectionItem, HomeStyleCollectionContainerItemViewBinding>
    ) {
        viewHolder.onBind {
            viewHolder.binding.title.text = viewHolder.item.collection.title
            viewHolder.binding.titleContainer
                .setVisible(!viewHolder.binding.title.text.isNullOrBlank())
            val adapter = ItemListAdapter(
                DiffItemCallback(StyleCollectionItemDiffCallback),
                AdapterDelegate(
                    HomeStyleViewInflater,
                    { data: StyleCollectionItem, _: List<StyleCollectionItem>, _: Int ->
                        data is StyleCollectionItem.StyleItem
                    },
                    HomeStyleBinder { item: StyleCollectionItem.StyleItem, position: Int ->
                        clickHandler(
                            viewHolder.bindingAdapterPosition,
                            item,
                            position
                        )
                    },
                    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
                )
            )
            viewHolder.binding.recyclerView.let { recyclerView ->
                recyclerView.adapter = adapter
                // Keeps the inner list out of nested scrolling with its scrolling parent.
                recyclerView.isNestedScrollingEnabled = false
            }
            adapter.submitList(
                viewHolder.item.collection.cards!!.map {
                    StyleCollectionItem.StyleItem(
                        it,
                        viewHolder.item.collection.title
                    )
                }
            )
        }
    }
}
