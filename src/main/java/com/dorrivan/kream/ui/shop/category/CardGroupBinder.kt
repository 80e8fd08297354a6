/*
 * Binds a card group row: shows its two optional titles and fills an inner grid list with the
 * group's cards through a nested ProductCategoryAdapter, taking the column count from the screen
 * configuration and the group's spanCount.
 */
package com.dorrivan.kream.ui.shop.category

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.LargeScreenUtils
import app.ui.binding.LinearListBinding

internal class CardGroupBinder(private val onClick: (CategoryUiModel.CardModel, Int) -> Unit) :
    (BindingViewHolder<CategoryUiModel.CardGroupModel, LinearListBinding>) -> Unit {
    override operator fun invoke(holder: BindingViewHolder<CategoryUiModel.CardGroupModel, LinearListBinding>) {
        // Created per invoke and reused by every bind, so rebinding swaps the list, not the
        // adapter.
        val sharedAdapter = ProductCategoryAdapter(onClick)

        holder.binding.recyclerList.addItemDecoration(SpacingItemDecoration())

        holder.onBind {
            holder.binding.secondText.text = holder.item.currentTitle
            // Hidden when null or empty so a missing title takes no space.
            holder.binding.secondText.visibility = if (holder.item.currentTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

            holder.binding.firstText.text = holder.item.groupTitle
            holder.binding.firstText.visibility = if (holder.item.groupTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

            val selectedGroup = holder.binding.recyclerList

            sharedAdapter.submitList(holder.item.items)
            selectedGroup.adapter = sharedAdapter

            // Requires the list's layout manager to already be a GridLayoutManager, or the cast
            // throws.
            val grid = selectedGroup.layoutManager as GridLayoutManager
            grid.spanCount = LargeScreenUtils.calculateColumnCount(holder.itemView.resources.configuration, holder.item.spanCount)
        }
    }
}
