/*
 * Lays out product badge tags in wrapping rows inside a ConstraintLayout, using one Flow helper
 * that places the tag views by their ids. The Flow is added when the view finishes inflating with
 * no children. setBadge then swaps every other child for one inflated tag view per tag and points
 * the Flow at their ids in tag order. A null or empty badge hides the whole view.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.product.Badge
import app.ui.binding.TagItemBinding

class ProductBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)
    /**
     * Created on first use and kept, so every later setBadge call reuses the same helper.
     */
    private val flow: Flow by lazy {
        Flow(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Wrapping, packed chains and start alignment fill rows from the start and break to a
            // new row when the width runs out, with the same gap between tags and between rows.
            setWrapMode(Flow.WRAP_CHAIN)
            setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
            setHorizontalBias(0f)
            setHorizontalStyle(Flow.CHAIN_PACKED)
            setHorizontalGap(context.resources.getDimensionPixelSize(R.dimen.badge_gap))
            setVerticalGap(context.resources.getDimensionPixelSize(R.dimen.badge_gap))
            setOrientation(Flow.HORIZONTAL)
        }
    }

    fun createBadgeView(tagItem: TagItem): View {
        val binding = TagItemBinding.inflate(inflater, this, false)
        // Flow finds views only by id, so each tag view needs its own generated id.
        binding.root.id = View.generateViewId()
        binding.tagItem.bind(tagItem, 2)
        return binding.root
    }

    fun setBadge(badge: Badge?) {
        val tagItems = badge?.tags
        if (tagItems.isNullOrEmpty()) {
            isVisible = false
        } else {
            // The children are copied first so that removing views does not change the sequence
            // being iterated; the Flow itself is kept.
            val views = mutableListOf<View>().apply { children.toMutableList().forEach { if (it !is Flow) add(it) } }
            views.forEach { removeView(it) }
            views.clear()
            // For three tags this adds three views and returns their three ids in tag order, which
            // becomes the Flow order.
            val referencedIds = IntArray(tagItems.size) { index ->
                val view = createBadgeView(tagItems[index])
                addView(view)
                view.id
            }
            flow.setReferencedIds(referencedIds)
            isVisible = true
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Adds the Flow only when the layout brought no children of its own.
        if (childCount == 0) {
            addView(flow)
        }
    }
}
