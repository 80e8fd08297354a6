/*
 * Binds a tab item into a nested grid recycler view. Each bind creates a new ExhibitionTabAdapter,
 * whose callback forwards its two values, plus the row's root height, to spanChanged. The
 * afterBind block then applies the background colour, sets the grid span count from tabGrid and
 * hands the tabs to the adapter.
 */
package com.dorrivan.kream.ui.exhibition

import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivan.kream.ui.exhibition.ExhibitionUiModel.TabUiModel
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.parseColorOrDefault
import app.ui.binding.ConstraintRecyclerBinding

/**
 * @properties spanChanged: (Int, Int, Int) -> Unit
 */

internal class ExhibitionTabBinder(
    private val spanChanged: (Int, Int, Int) -> Unit
) : (BindingViewHolder<TabUiModel, ConstraintRecyclerBinding>) -> Unit {


    override fun invoke(holder: BindingViewHolder<TabUiModel, ConstraintRecyclerBinding>) {
        setupTabList(holder)
    }

    fun setupTabList(holder: BindingViewHolder<TabUiModel, ConstraintRecyclerBinding>) {
        holder.binding.recyclerView.itemAnimator = null
        // The root height is read when the callback fires, not at bind time, so it reflects the
        // row's laid-out size at that moment.
        val adapter = ExhibitionTabAdapter { vh, position ->
            spanChanged(vh, position, holder.binding.root.height)
        }
        holder.binding.recyclerView.adapter = adapter
        holder.afterBind {
            holder.binding.recyclerView.setBackgroundColor(
                parseColorOrDefault(holder.item.bgColor)
            )
            // The cast requires the recycler view's layout manager to be a GridLayoutManager; any
            // other type throws ClassCastException.
            val layoutManager = holder.binding.recyclerView.layoutManager
            (layoutManager as GridLayoutManager).spanCount = holder.item.tabGrid
            adapter.setItems(holder.item.items)
        }
    }

}
