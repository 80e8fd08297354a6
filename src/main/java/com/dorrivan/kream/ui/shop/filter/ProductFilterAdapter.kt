/*
 * Renders a shop filter list in which each FilterModel row type is drawn by its own view-binding
 * delegate, chosen by checking the row's runtime type. The row types are section headers with a
 * select-all toggle, chip rows in a Flow layout, single list entries with a check mark, a range
 * slider, and a grid of shortcut images driven by a nested adapter. The delegates keep no filter
 * state. They read everything from the bound item and pass clicks and slider releases to the
 * constructor callbacks. Every submitList call first runs onListChanged and then hands the list to
 * the base adapter for diffing.
 */
package com.dorrivan.kream.ui.shop.filter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.Shape
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConstraintTextPairBinding
import app.ui.binding.FlowLayoutBinding
import app.ui.binding.ImageTextItem4Binding
import app.ui.binding.ListContainerBinding2
import app.ui.binding.RangeSliderBinding
import app.ui.binding.TextItemBinding
import app.ui.binding.TextView3Binding
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.ShopFilterSection
import com.dorrivan.kream.ui.widget.TextProvider
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.toRangeText
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setBoldFont
import com.dorrivan.kream.util.setTypefaceStyle
import com.dorrivan.kream.util.setVisible
import com.google.android.material.slider.RangeSlider

/**
 * Suppresses the lint warning about building displayed text by string concatenation, which the
 * range labels do.
 */
@SuppressLint("SetTextI18n")
class ProductFilterAdapter(
    onItemClick: (FilterItem) -> Unit,
    onSectionClick: (ShopFilterSection, Boolean) -> Unit,
    onRangeChanged: (key: String, value: String?, displayValue: String?) -> Unit,
    private val onListChanged: () -> Unit
) : ListAdapterDelegate<FilterModel>(
    ProductFilterItemDiffer { t, u -> t == u },
    adapterDelegateViewBinding<FilterModel.SectionModel, FilterModel, ConstraintTextPairBinding>(
        { layoutInflater, parent -> ConstraintTextPairBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is FilterModel.SectionModel }
    ) {
        // The listener is set once per view holder, but item is read inside the lambda when the
        // click happens. It sends the inverse of allSelected, so a fully selected section asks to
        // be deselected.
        binding.titleText.setOnClickListener {
            onSectionClick(item.section, !item.allSelected)
        }
        onBind {
            binding.subtitleText.text = item.section.title
            // Sections that cannot select all hide the toggle completely.
            binding.titleText.isVisible = item.section.canSelectAll
            binding.titleText.setText(if (item.allSelected) R.string.deselect_all else R.string.select_all)
        }
    },
    adapterDelegateViewBinding<FilterModel.ChipModel, FilterModel, FlowLayoutBinding>(
        { layoutInflater, parent -> FlowLayoutBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is FilterModel.ChipModel }
    ) {
        onBind {
            // Rows are recycled, so chips from the previously bound item must be removed, while
            // the Flow helper stays. toList copies the children first, so views are not removed
            // from the sequence that is being iterated.
            binding.contentLayout.children
                .filter { view: View -> view !is Flow }
                .toList()
                .forEach(binding.contentLayout::removeView)
            // The ids array follows the order of filterItems, and Flow places the referenced views
            // in that order.
            val ids = IntArray(item.filterItems.size)
            item.filterItems.forEachIndexed { idx, filterItem ->
                val view = TextView3Binding
                    .inflate(LayoutInflater.from(itemView.context), binding.contentLayout, false)
                    .root.also { tv ->
                        val id = View.generateViewId()
                        ids[idx] = id
                        tv.id = id
                        tv.text = filterItem.displayName
                        tv.isSelected = filterItem.isSelectedState()
                        tv.setBoldFont(filterItem.isSelectedState())
                        tv.setOnClickListener { onItemClick(filterItem) }
                    }
                binding.contentLayout.addView(view)
            }
            // This is assigned only after every chip has been added. An empty filterItems list
            // gives an empty array, and the row then shows no chips.
            binding.flow.referencedIds = ids
        }
    },
    adapterDelegateViewBinding<FilterModel.ListModel, FilterModel, TextItemBinding>(
        { layoutInflater, parent -> TextItemBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is FilterModel.ListModel }
    ) {
        binding.root.setOnClickListener { onItemClick(item.filterItem) }
        onBind {
            binding.text.text = item.filterItem.displayName
            // A resource id of 0 clears the end drawable, so a recycled row does not keep the
            // check mark of an earlier selected item.
            binding.text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (item.filterItem.isSelectedState()) R.drawable.ic_item_selected else 0,
                0
            )
            binding.text.setTypefaceStyle(
                if (item.filterItem.isSelectedState()) Typeface.BOLD else Typeface.NORMAL
            )
        }
    },
    adapterDelegateViewBinding<FilterModel.RangeModel, FilterModel, RangeSliderBinding>(
        { layoutInflater, parent -> RangeSliderBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is FilterModel.RangeModel }
    ) {
        // The formatter is installed once per holder and reads item each time a label is drawn, so
        // it follows the currently bound range.
        binding.slider.setLabelFormatter {
            "${it.toInt() / item.range.unitSize}${item.range.unit}"
        }
        binding.slider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
            }

            // The value is reported only when the thumb is released, so dragging across steps does
            // not call onRangeChanged for each step.
            override fun onStopTrackingTouch(slider: RangeSlider) {
                val lower = slider.values[0].toInt()
                val upper = slider.values[1].toInt()
                // Example with rangeStart 0 and rangeEnd 1000000: thumbs at 0 and 500000 give
                // "-500000", 200000 and 1000000 give "200000-", 200000 and 500000 give
                // "200000-500000", and 0 and 1000000 give null.
                val key = when {
                    lower == item.range.rangeStart && upper == item.range.rangeEnd -> null
                    lower == item.range.rangeStart -> "-$upper"
                    upper == item.range.rangeEnd -> "$lower-"
                    else -> "$lower-$upper"
                }
                // The display text comes from toRangeText applied to the same encoded key, so the
                // label and the value stay consistent.
                onRangeChanged(item.key, key, item.range.toRangeText(key))
            }
        })
        onBind {
            binding.firstText.text = "${item.range.rangeStart / item.range.unitSize}${item.range.unit}"
            // The trailing plus matches the open-ended "lower-" form that is sent when the upper
            // thumb sits at rangeEnd.
            binding.secondText.text = "${item.range.rangeEnd / item.range.unitSize}${item.range.unit}+"
            // Bounds and step are set before values, so the new values are checked against this
            // item's range rather than the range of the previously bound item.
            binding.slider.valueFrom = item.range.rangeStart.toFloat()
            binding.slider.valueTo = item.range.rangeEnd.toFloat()
            binding.slider.stepSize = item.range.step.toFloat()
            // A minimum separation of one step keeps the thumbs apart, so lower is always at least
            // one step below upper.
            binding.slider.setMinSeparationValue(item.range.step.toFloat())
            binding.slider.values = listOf(item.lower.toFloat(), item.upper.toFloat())
        }
    },
    adapterDelegateViewBinding<FilterModel.ShortcutModel, FilterModel, ListContainerBinding2>(
        { layoutInflater, parent -> ListContainerBinding2.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is FilterModel.ShortcutModel }
    ) {
        // Both sizes are computed once per holder and reused by the column calculation on every
        // bind.
        val gridSize = binding.root.resources.getDimensionPixelSize(R.dimen.shortcut_item_size)
        val padding = 8.dpIntToPx()
        // Each shortcut row owns a nested adapter. Inside its delegate, item refers to a
        // FilterItem and shadows the outer row's item.
        val adapter2 = ListAdapterDelegate(
            ItemComparatorDiffCallback<FilterItem> { t, u -> t == u },
            adapterDelegateViewBinding<FilterItem, FilterItem, ImageTextItem4Binding>(
                { layoutInflater, parent -> ImageTextItem4Binding.inflate(layoutInflater, parent, false) },
                { item2, _, _ -> item2 is FilterItem }
            ) {
                onBind {
                    val shortcut = item.shortcut
                    binding.textView.text = item.displayName
                    // When shortcut is null, no image URL is passed and the background falls back
                    // to the fixed light gray.
                    binding.primaryImageView.load(shortcut?.imageUrl)
                    binding.primaryImageView.setBackgroundColor(
                        (shortcut?.bgColor ?: "#f4f4f4").parseColorOrDefault()
                    )
                    // onDraw ignores the supplied paint and strokes the oval with strokePaint, so
                    // the foreground is only a circular outline over the image. A new drawable is
                    // created on each bind.
                    binding.primaryImageView.foreground =
                        object : ShapeDrawable(OvalShape()) {
                            private val strokePaint: Paint

                            init {
                                strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                                    style = Paint.Style.STROKE
                                    strokeWidth = 2.dpIntToPx().toFloat()
                                    color =
                                        (shortcut?.borderColor).parseColorOrDefault()
                                }
                            }

                            override fun onDraw(shape: Shape?, canvas: Canvas?, paint: Paint?) {
                                shape?.draw(canvas, strokePaint)
                            }
                        }
                    // Selection drives the root's selected state and also whether the tinted
                    // secondary image is visible.
                    binding.root.isSelected = item.isSelectedState()
                    binding.root.setOnClickListener { onItemClick(item) }
                    binding.secondaryImageView.imageTintList = ColorStateList.valueOf(
                        (shortcut?.selectorColor).parseColorOrDefault()
                    )
                    binding.secondaryImageView.setVisible(item.isSelectedState())
                }
            }
        )
        binding.recyclerView.adapter = adapter2
        // With no item animator, re-submitted lists update in place without change animations.
        binding.recyclerView.itemAnimator = null
        // The decoration is added once, when the holder is created, rather than in onBind, so
        // spacing does not stack up as rows are rebound.
        binding.recyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                private val spacing = 20.dpIntToPx()

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Views that are being removed report NO_POSITION and get no spacing.
                    val position = parent.getChildAdapterPosition(view)
                    if (position != RecyclerView.NO_POSITION) {
                        (parent.layoutManager as? GridLayoutManager)
                            ?.spanCount?.let { spanCount ->
                            (parent.adapter as? ListAdapterDelegate<*>)
                                ?.currentList?.size?.let { nonSpanCount ->
                                // Items in complete rows get bottom spacing
                                outRect.bottom = if (
                                    position < (nonSpanCount / spanCount) * spanCount
                                ) spacing else 0
                            }
                        }
                    }
                }
            })
        onBind {
            // Posted so the RecyclerView has been laid out and its width is known. With a width of
            // 360 px, gridSize 64 and padding 16, w goes 296, 216, 136, 56, so c ends at 4:
            // four items plus three gaps take 304 px, and five would need 384.
            binding.recyclerView.post {
                // Column count from the width left after the first item
                var w = binding.recyclerView.width - gridSize
                // c starts at 1 because the first item was already subtracted from w.
                var c = 1
                while (w >= gridSize + padding) {
                    ++c
                    w -= (gridSize + padding)
                }
                (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = c
                // The list is submitted after spanCount is set, inside the same posted block, so
                // the grid lays out with the new column count.
                adapter2.submitList(item.filterItems)
            }
        }
    }
), TextProvider {

    // Chip, range and shortcut rows give an empty label. orEmpty also turns a null title or name
    // into an empty string.
    override fun getLabel(position: Int): String = when (val item = getItem(position)) {
        is FilterModel.SectionModel -> item.section.title
        is FilterModel.ListModel -> item.filterItem.displayName
        else -> ""
    }.orEmpty()

    // onListChanged runs before the base adapter diffs, even when the list is null or unchanged.
    override fun submitList(list: List<FilterModel>?) {
        onListChanged()
        super.submitList(list)
    }

    // Both overloads are overridden, so onListChanged runs whichever submitList the caller uses.
    override fun submitList(list: List<FilterModel>?, commitCallback: Runnable?) {
        onListChanged()
        super.submitList(list, commitCallback)
    }
}
