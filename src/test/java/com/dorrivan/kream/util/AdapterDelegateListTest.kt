/*
 * Checks that ListAdapterDelegate hands each row to the delegate matching its class, and that
 * those delegates bind ProductInfoBinding rows correctly. Each test builds a fresh adapter and
 * attaches it to a RecyclerView laid out at a fixed 1080×1920 size. It then submits a list and
 * lays the list out again, so rows exist before the assertions run. The clicked and attached lists
 * collect what the Name delegate's callbacks report, and the tests compare them afterward.
 */
package com.dorrivan.kream.util

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProductInfoBinding
import com.dorrivan.kream.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * A list shown the way the screens build theirs: ListAdapterDelegate with delegates from
 * adapterDelegateViewBinding, rows bound through a view binding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdapterDelegateListTest {

    /**
     * Two data classes, so each delegate matches a row by its class and the diff callback's ==
     * compares fields.
     */
    private sealed interface Row {
        data class Name(val name: String, val detail: String) : Row
        data class Count(val count: Int) : Row
    }

    /**
     * Only the Name delegate fills these, in event order. JUnit makes a new test instance for each
     * method, so each test starts with both empty.
     */
    private val clicked = mutableListOf<Row>()
    private val attached = mutableListOf<Row>()

    private fun adapter() = ListAdapterDelegate<Row>(
        ItemComparatorDiffCallback { old, new -> old == new },
        adapterDelegateViewBinding<Row.Name, Row, ProductInfoBinding>(
            { inflater, parent -> ProductInfoBinding.inflate(inflater, parent, false) },
        ) {
            // The listener is set once, when the holder is created, but item is read at click
            // time. It therefore reports the item the holder is bound to at that moment: the click
            // test expects Row.Name("High", "2") from position 1.
            binding.root.setOnClickListener { clicked += item }
            onViewAttachedToWindow { attached += item }
            onBind {
                binding.nameText.text = item.name
                binding.detailText.text = item.detail
            }
        },
        adapterDelegateViewBinding<Row.Count, Row, ProductInfoBinding>(
            { inflater, parent -> ProductInfoBinding.inflate(inflater, parent, false) },
        ) {
            onBind {
                binding.nameText.text = getString(R.string.app_name)
                binding.detailText.text = item.count.toString()
            }
        },
    )

    /**
     * The host gives the list an exact 1080×1920 size, so LinearLayoutManager has room to lay out
     * all the rows these tests submit.
     */
    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        val host = FrameLayout(context)
        host.addView(list, ViewGroup.LayoutParams(1080, 1920))
        host.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        host.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * Runs pending main-looper work first, then measures and lays out again at the same size. This
     * way rows for a list submitted after show are created and bound before the assertions.
     */
    private fun RecyclerView.relayout() {
        ShadowLooper.idleMainLooper()
        measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        layout(0, 0, 1080, 1920)
    }

    /**
     * Binds the generated binding onto the row's existing view; the !! throws if that position has
     * no laid-out holder.
     */
    private fun RecyclerView.row(position: Int): ProductInfoBinding =
        ProductInfoBinding.bind(findViewHolderForAdapterPosition(position)!!.itemView)

    @Test
    fun eachItemIsBoundByTheDelegateOfItsType() {
        val adapter = adapter()
        val list = show(adapter)
        adapter.submitList(listOf(Row.Name("Low", "1"), Row.Count(7), Row.Name("High", "2")))
        list.relayout()

        assertEquals(3, list.childCount)
        // View types follow the order the delegates were passed to ListAdapterDelegate: Name rows
        // get 0 and Count rows get 1.
        assertEquals(0, adapter.getItemViewType(0))
        assertEquals(1, adapter.getItemViewType(1))
        assertEquals(0, adapter.getItemViewType(2))
        assertEquals("Low", list.row(0).nameText.text.toString())
        assertEquals("1", list.row(0).detailText.text.toString())
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.app_name),
            list.row(1).nameText.text.toString(),
        )
        assertEquals("7", list.row(1).detailText.text.toString())
        assertEquals("High", list.row(2).nameText.text.toString())
        // Only the Name delegate registers onViewAttachedToWindow, so the Count row at position 1
        // adds nothing and the two names arrive in position order.
        assertEquals(listOf<Row>(Row.Name("Low", "1"), Row.Name("High", "2")), attached)
    }

    @Test
    fun aClickListenerSetAtCreationReportsItsRowsItem() {
        val adapter = adapter()
        val list = show(adapter)
        adapter.submitList(listOf(Row.Name("Low", "1"), Row.Name("High", "2")))
        list.relayout()

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals(listOf<Row>(Row.Name("High", "2")), clicked)
    }
}
