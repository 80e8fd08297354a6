/*
 * Returns a bind action for the large horizontal container row. It fills the header's status and
 * label from the item's subtitle and title, and hides the header parts that are empty. It then
 * sizes the nested list for the item and hands the container's cards to the nested list delegate.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.core.view.isVisible
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeCardHorizontalLargeContainerItem
import app.ui.binding.NestedListBinding3

fun HomeCardLargeContainerBind(holder: BindingViewHolder<HomeCardHorizontalLargeContainerItem, NestedListBinding3>,delegate: ListAdapterDelegate<HomeCardItem>): () -> Unit = {
    val headerLayout = holder.binding.includedLayout
    holder.item.let {
        headerLayout.statusView.text = it.subtitle
        headerLayout.labelView.text = it.title
        // Visibility follows the text just assigned, so a null or blank subtitle or title hides
        // its view.
        headerLayout.statusView.setVisibleOrGone(headerLayout.statusView.text.isNullOrBlank().not())
        headerLayout.labelView.setVisibleOrGone(headerLayout.labelView.text.isNullOrBlank().not())
        // valueView depends on the item's name, which is never written into a header view here.
        headerLayout.valueView.setVisibleOrGone(it.name.isNullOrBlank().not())
        // The whole header hides when neither status nor label is visible; valueView does not keep
        // it shown.
        headerLayout.root.setVisibleOrGone(headerLayout.statusView.isVisible || headerLayout.labelView.isVisible)
        val layoutParams = holder.binding.list.layoutParams
        layoutParams.height = measureCardHeight(holder.itemView.context, holder.item)
        // Assigning the params back makes the list apply the measured height.
        holder.binding.list.layoutParams = layoutParams
        delegate.submitList(it.items)
    }
}
