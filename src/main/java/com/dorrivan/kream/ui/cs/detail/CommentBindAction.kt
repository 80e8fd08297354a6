/*
 * Binds one comment row of the issue detail list. It sets the title and subtitle text, and it
 * hides the subtitle and the nested image list when they are null or empty. It then gives the
 * nested list a new adapter of photo thumbnails built from the comment's image URLs. A click on a
 * thumbnail passes its index and the full URL list to the fragment's view model.
 */
package com.dorrivan.kream.ui.cs.detail

import app.ui.binding.RecyclerListBinding5
import app.ui.binding.RoundedSquareImageBinding
import com.dorrivan.kream.util.AdapterDelegateInflaterFactory
import com.dorrivan.kream.util.BindingDelegate
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisibleOrGone

internal class CommentBindAction(
    private val holder: BindingViewHolder<CsIssueItem.CommentItem, RecyclerListBinding5>,
private val fragment: CsIssueDetailFragment
) :
    Function0<Unit> {
    override fun invoke() {
        holder.binding.subtitleView.text = holder.item.commentValue.subtitle
        // The text is set before the visibility check, so an absent subtitle leaves the view gone
        // rather than showing stale text.
        holder.binding.subtitleView.setVisibleOrGone(!holder.item.commentValue.subtitle.isNullOrEmpty())
        holder.binding.titleView.text = holder.item.commentValue.title
        holder.binding.recyclerView.setVisibleOrGone(!holder.item.commentValue.imageUrls.isNullOrEmpty())
        // A new adapter is created on every bind, so a recycled row never keeps the thumbnails of
        // the comment it showed before.
        holder.binding.recyclerView.adapter =
            ListAdapterDelegate(
                ItemComparatorDiffCallback { old, new ->
                    old == new
                },
                BindingDelegate<PhotoItem.PhotoSelection,
                        RoundedSquareImageBinding>(
                    PhotoImageBindingFactory,
                    { item, _, _ ->
                        item is PhotoItem.PhotoSelection
                    }, {
                        it.binding.imageAlias.setOnClickListener { _ ->
                            fragment.viewModel.onPhotoClick(
                                it.item.positionIndex,
                                it.item.imageUrlList
                            )
                        }
                        it.onAttached {
                            // Loading waits until the view is attached, and the URL is picked from
                            // the shared list by the item's own index.
                            it.binding.imageAlias.load(it.item.imageUrlList[it.item.positionIndex])
                        }
                    },
                    AdapterDelegateInflaterFactory

                )
            ).apply {
                // Each thumbnail item holds its index and the whole URL list. For three URLs, this
                // submits items with indexes 0, 1 and 2, and all three share one list. A null list
                // skips the mapping and passes null.
                this.submitList(holder.item.commentValue.imageUrls?.mapIndexed { index, _ ->
                    PhotoItem.PhotoSelection(
                        index,
                        holder.item.commentValue.imageUrls!!
                    )
                })
            }
    }
}
