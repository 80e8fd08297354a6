/*
 * Sets up the holder that shows a group of quick filters as a horizontal row of hashtags. When
 * invoked, it makes the row span the whole staggered grid and installs a nested list adapter whose
 * items show an image and hashtag title and forward clicks to the callback. The holder's onBind
 * block then sizes the nested list's height from the group's titles and submits the group's
 * filters to that adapter. Text is measured with the paint of a spare, never-attached item title,
 * so measurement matches the rendered items.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.QuickFilter
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import databinding.SocialFeedHashtagsBinding
import databinding.SocialHashtagsItemBinding
import com.dorrivan.kream.util.AdapterDelegate
import delegate.DelegateViewHolder
import formatting.hashTagText
import formatting.sizedUrl
import kotlin.math.max
import listener.HashTagClickListener
import quickfilter.DiffCallbackFactory
import quickfilter.QuickFilterGroup

class SocialHashTagsBinder(
    private val callback: (QuickFilter, Any?) -> Unit
) : (DelegateViewHolder<QuickFilterGroup>) -> Unit {
    override fun invoke(
        holder: DelegateViewHolder<QuickFilterGroup>
    ) {
        // Assumes the holder was built with SocialFeedHashtagsBinding; if the root's params are
        // not staggered-grid params, the safe cast just skips the full-span flag.
        val binding = holder.binding as SocialFeedHashtagsBinding

        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan =
            true

        val recyclerView = binding.recyclerView

        // The onBind block below casts recyclerView.adapter back to this adapter, so it must be
        // set before any bind happens.
        recyclerView.adapter = ListAdapterDelegate<QuickFilter>(
            DiffCallbackFactory(
                1,
                equality = QuickFilterEquality
            ),
            AdapterDelegate(
                HashTagItemBindingFactory,
                isItemType = QuickFilterTypeMatcher,
                block = { holderInner ->
                    val itemBinding =
                        holderInner.binding as SocialHashtagsItemBinding

                    itemBinding.root.setOnClickListener(
                        HashTagClickListener(
                            2,
                            holderInner,
                            callback
                        )
                    )

                    holderInner.onBind {
                        // The binding and item are read inside the bind block, so each bind shows
                        // the current item rather than the one present when the item holder was
                        // made.
                        val itemBindingBind =
                            holderInner.binding as SocialHashtagsItemBinding
                        val quickFilter =
                            holderInner.item() as QuickFilter
                        // A null imageUrl passes null to load together with the circle
                        // placeholder.
                        itemBindingBind.image.load(
                            quickFilter.imageUrl?.sizedUrl(
                                scale = ProductImageScale.Small
                            ),
                            placeholder = R.drawable.circle_solid_f4f4f4
                        )
                        itemBindingBind.title.text =
                            quickFilter.name.hashTagText()
                    }
                },
                layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
            )
        )

        // The three dimensions are read once at setup, not on each bind.
        val defaultHeight = holder.itemView.resources.getDimensionPixelSize(
            R.dimen.base_hashtags_recyclerview_height
        )
        val shortcutItemTitleMaxWidth =
            holder.itemView.resources.getDimensionPixelSize(
                R.dimen.hashtags_shortcut_item_title_width
            )
        val shortcutItemTitleExtraHeight =
            holder.itemView.resources.getDimensionPixelSize(
                R.dimen.hashtags_shortcut_item_title_extra_height
            )
        // Inflated with no parent and only used for its title's paint.
        val titleTextView =
            SocialHashtagsItemBinding.inflate(
                LayoutInflater.from(holder.itemView.context),
                null
            ).title

        holder.onBind {
            val lp = recyclerView.layoutParams as ViewGroup.LayoutParams
            // Starting from defaultHeight keeps an empty filter list at the default height.
            var height = defaultHeight
            // The list grows when any title spans several lines or is too wide for one line.
            holder.item().filters.forEach {
                // More than one line, or a one-line hashtag wider than the maximum, marks a title
                // as tall.
                val spW = it.name.lines()
                val t = spW.size > 1
                        || titleTextView.paint.measureText(
                    it.name.hashTagText()
                ) > shortcutItemTitleMaxWidth
                val tH = if (t) shortcutItemTitleExtraHeight else 0
                val d = defaultHeight + tH
                // Taking the maximum adds the extra height at most once; with default 100 and
                // extra 20, a tall title gives 120 and no tall title gives 100.
                height = max(height, d)
            }
            lp.height = height
            // Reassigning layoutParams makes the list lay out again with the new height before the
            // filters are submitted.
            recyclerView.layoutParams = lp
            (recyclerView.adapter as ListAdapterDelegate<QuickFilter>).submitList(holder.item().filters)
        }
    }

}
