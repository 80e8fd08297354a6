/*
 * Builds a table of text cells from optional row headers, column headers and rows, and places it
 * inside a horizontally scrolling view. setData clears and rebuilds every cell. As the user
 * scrolls, the first cell of each row is shifted by the scroll offset so that it stays at the left
 * edge. A header overlay fades in while more content lies to the right, and the cached
 * isHeaderShadowed flag means the alpha changes only when that state flips. The composable wraps
 * the view and passes the data to it again on each recomposition.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TableRow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.get
import com.dorrivan.kream.R
import app.ui.binding.ConstraintTextBinding2
import app.ui.binding.StickyTableBinding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.collections.immutable.ImmutableList

class StickyTableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = StickyTableBinding.inflate(LayoutInflater.from(context), this)
    private var rowHeaders: List<String>? = null
    private var columnHeaders: List<String>? = null
    private var rows: List<List<String>>? = null
    /**
     * Cached so that updateHeaderShadow animates only when the state changes, not on every layout
     * or scroll.
     */
    private var isHeaderShadowed: Boolean = false
    private val hasRowHeader: Boolean
        get() = !rowHeaders.isNullOrEmpty()

    /**
     * The first cell is raised to elevation 1 so it draws above the cells that slide beneath it
     * while it is pinned. A resource id of 0 sets no background.
     */
    private fun createCell(row: TableRow, isHeader: Boolean, isFirstCell: Boolean, text: String): ConstraintLayout {
        return ConstraintTextBinding2.inflate(LayoutInflater.from(row.context), row, false).apply {
            root.elevation = if (isFirstCell) 1f else 0f
            root.setBackgroundResource(if (isHeader) R.color.tableHeaderBackground else 0)
            this.text.text = text
        }.root
    }

    /**
     * Counts come from the headers when present, otherwise from the rows. For example, with null
     * headers and rows [[a,b,c],[d,e,f]], rowCount is 2 and columnCount is 3. If both counts are
     * null, the table is left empty.
     */
    fun setData(rowHeaders: List<String>?, columnHeaders: List<String>?, rows: List<List<String>>?) {
        this.rowHeaders = rowHeaders
        this.columnHeaders = columnHeaders
        this.rows = rows
        binding.table.removeAllViews()

        val hasColumnHeader = !columnHeaders.isNullOrEmpty()
        val rowCount = rowHeaders?.size ?: rows?.size
        val columnCount = columnHeaders?.size ?: rows?.firstOrNull()?.size
        if (rowCount != null && columnCount != null) {
            // Stretching starts at index 1, so column 0, which holds the pinned cells, keeps its
            // natural width.
            for (columnIndex in 1..columnCount) {
                binding.table.setColumnStretchable(columnIndex, true)
            }

            if (hasColumnHeader) {
                binding.table.addView(TableRow(context).also { row ->
                    columnHeaders?.forEachIndexed { index, column ->
                        if (index == 0) {
                            // The first column header is elevated like a row header, so it stays
                            // above cells scrolling under it.
                            row.addView(createCell(row, true, true, columnHeaders[0]))
                        } else {
                            row.addView(createCell(row, true, false, column))
                        }
                    }
                })
            }
            // A row gets a header cell only when rowHeaders has an entry at its index.
            rows?.forEachIndexed { index, data ->
                binding.table.addView(TableRow(context).also { row ->
                    rowHeaders?.getOrNull(index)?.let {
                        row.addView(createCell(row, true, true, it))
                    }
                    data.forEach { value ->
                        row.addView(createCell(row, false, false, value))
                    }
                })
            }
        }

        // Runs even after an empty rebuild, so the shadow always matches the new content.
        updateHeaderShadow()
    }

    private fun updateHeaderShadow(animate: Boolean = false) {
        // True while content extends past the right edge of the viewport.
        val isShadowed = binding.scrollView.canScrollHorizontally(1)
        if (isHeaderShadowed != isShadowed) {
            isHeaderShadowed = isShadowed
            if (animate) {
                binding.header.animate().alpha(if (isShadowed) 1f else 0f)
            } else {
                // Cancels any running fade so that it cannot overwrite the alpha set directly
                // below.
                binding.header.animate().cancel()
                binding.header.alpha = if (isShadowed) 1f else 0f
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    init {
        // Registered once at construction and stays in place across every setData call.
        binding.scrollView.scrollXChanged = { scrollX ->
            updateHeaderShadow(true)
            // Keep the row header cells pinned while the table scrolls horizontally
            if (hasRowHeader) {
                // runCatching skips rows that have no child at index 0. Shifting each first cell
                // by scrollX cancels out the scroll, so the cell appears fixed in place.
                binding.table.children.forEach { runCatching { (it as? TableRow)?.get(0) }.getOrNull()?.translationX = scrollX.toFloat() }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The scroll range is only known after layout, so the shadow is rechecked here without
        // animation.
        updateHeaderShadow(false)
    }
}

/**
 * Each StickyTableRow contributes its itemRef as the cell values. Because setData rebuilds the
 * whole table, every recomposition recreates all cells.
 */
@Composable
fun StickyTableLayout(
    rowHeaders: ImmutableList<String>?,
    columnHeaders: ImmutableList<String>?,
    rows: ImmutableList<StickyTableRow>?
) {
    // Data is passed when the view is first created and again by update on every recomposition.
    // onReset does nothing.
    AndroidView(
        factory = {
            StickyTableLayout(it).also { layout ->
                layout.setData(
                    rowHeaders,
                    columnHeaders,
                    rows?.map { stickyTableRow -> stickyTableRow.itemRef })
            }
        },
        modifier = Modifier
            .fillMaxWidth(),
        onReset = {

        },
        update = { layout ->
            layout.setData(
                rowHeaders,
                columnHeaders,
                rows?.map { stickyTableRow -> stickyTableRow.itemRef })
        }
    )
}
