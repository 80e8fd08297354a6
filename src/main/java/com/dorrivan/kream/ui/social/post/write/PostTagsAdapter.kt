/*
 * Renders each tag section as a recycler row whose tags are inflated as views inside a
 * ConstraintLayout and placed by its Flow helper. Each bind removes the earlier tag views, adds
 * one view per tag and points the Flow at their new ids. Taps change the `isSelected` flag on the
 * shared `TagItem` objects, so the chosen tags live in the list items and not in the views. The
 * per-section cap from `maxChoiceCount` decides whether a tap selects, swaps or is refused.
 */
package com.dorrivan.kream.ui.social.post.write

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.view.children
import com.dorrivan.kream.R
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToast
import app.ui.binding.FlowLayoutBinding
import app.ui.binding.TextOnlyBinding

class PostTagsAdapter :
    ListAdapterDelegate<PostTagsItem>(ItemComparatorDiffCallback { oldItem, newItem -> oldItem == newItem },
        adapterDelegateViewBinding<PostTagsItem.DefaultItem, PostTagsItem, FlowLayoutBinding>(
            { layoutInflater: LayoutInflater, parent: ViewGroup ->
                FlowLayoutBinding.inflate(layoutInflater, parent, false)
            }
        ) {
            onBind {
                item.apply {
                    binding.label.text = title
                    // The label shows only for a non-blank title; a null or blank title hides it.
                    binding.label.setVisibleOrGone(
                        !title.isNullOrBlank()
                    )
                    // This reads the visibility set just above, so the footer appears exactly when
                    // the label does.
                    binding.footerLayout.setVisibleOrGone(
                        binding.label.visibility == View.VISIBLE
                    )
                    // Remove the previously added tag views, keeping the Flow helper.
                    binding.contentLayout
                        .children
                        .filterNot { it is Flow }
                        .toMutableList()
                        .run {
                            // The children are copied into a list first, so removing views does
                            // not disturb the sequence being walked.
                            forEach { view ->
                                binding.contentLayout.removeView(view)
                            }
                            clear()
                        }
                    // There is one slot per tag in list order, and Flow lays the views out in the
                    // order of these ids.
                    val viewIds = IntArray(items.size)
                    items.forEachIndexed { index, item ->
                        binding.contentLayout.apply {
                            val tagBinding = TextOnlyBinding.inflate(
                                LayoutInflater.from(context),
                                this,
                                false
                            )
                            // Inflated views carry no id of their own, and Flow can only reference
                            // views by id.
                            viewIds[index] = View.generateViewId()
                            tagBinding.root.id = viewIds[index]
                            tagBinding.textView.text = item.socialPostTag.tagName
                            tagBinding.textView.isSelected = item.isSelected
                            tagBinding.root.setOnClickListener {
                                if (!item.isSelected && isSelectionFull()) {
                                    // For example, with a cap of 1 and tag A selected, tapping B
                                    // clears A, selects B and rebinds the whole row so A's view
                                    // updates too.
                                    if (isSingleChoice()) {
                                        items.forEach { it.isSelected = false }
                                        item.isSelected = true
                                        bindingAdapter?.notifyItemChanged(
                                            bindingAdapterPosition
                                        )
                                    } else {
                                        // With a larger cap, a tap on an unselected tag once the
                                        // cap is reached only shows the section title plus the
                                        // formatted limit, and the selection stays as it was.
                                        showToast(
                                            "$title ${String
                                                .format(
                                                    getString(R.string.max_choice_count_message),
                                                    maxChoiceCount
                                                )}"
                                        )
                                    }
                                } else {
                                    // Deselecting is always allowed, and only this tag's view is
                                    // refreshed, without a rebind.
                                    item.isSelected = !item.isSelected
                                    tagBinding.textView.isSelected = item.isSelected
                                }
                            }
                            addView(tagBinding.root)
                        }
                    }
                    binding.flow.referencedIds = viewIds
                }
            }
        }
    )
