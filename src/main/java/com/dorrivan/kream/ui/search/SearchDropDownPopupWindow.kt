/*
 * Popup that drops below an anchor view and shows one RecyclerView whose adapter is swapped
 * between an entry list and a paged instant list. Clicks from both adapters go to the constructor
 * callbacks, and a load-state listener keeps loading up to date. Callers choose the list with
 * switchAdapter and show the popup with showAfterLayout.
 */
package com.dorrivan.kream.ui.search

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.functions.Function4
import app.ui.binding.RecyclerListBinding6
import com.dorrivan.kream.util.PartialDividerItemDecoration
import search.item.SearchItem

//从上到下
class SearchDropDownPopupWindow(
    val context: Context,
    private val onItemClick: (SearchItem, Int?, String?, Int) -> Unit,
    private val onQueryChanged: (String, Boolean) -> Unit,
    private val onDismiss: (Unit) -> Unit,
) :
    PopupWindow(context) {

    val binding = RecyclerListBinding6.inflate(
        LayoutInflater.from(context),
        null,
        false
    )

    /**
     * Reused buffer that getLocationInWindow fills with x at index 0 and y at index 1.
     */
    private val location = IntArray(2)
    lateinit var entryAdapter: SearchEntryAdapter
    lateinit var instantAdapter: SearchInstantAdapter

    init {
        setup()
    }

    fun setup() {
        entryAdapter = SearchEntryAdapter(onItemClick = onItemClick)
        // A keyword click re-queries with false, an item click passes null for the two middle
        // values, and the button dismisses.
        instantAdapter = SearchInstantAdapter(
            onKeywordClick = { query -> onQueryChanged(query, false) },
            onItemClick = { item, position -> onItemClick(item, null, null, position) },
            onButtonClick = { onDismiss(Unit) }
        ).apply {
            // The NotLoading branch reads loading before it is reassigned, so it scrolls only when
            // the previous refresh was Loading.
            addLoadStateListener { loadState ->
                loading = when (loadState.refresh) {
                    LoadState.Loading -> {
                        true
                    }
                    is LoadState.Error -> {
                        false
                    }
                    is LoadState.NotLoading -> {
                        // Return to the top once a load that was in progress has finished
                        if (loading) {
                            binding.recyclerView.scrollToPosition(0)
                        }
                        false
                    }
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Only suggested product and summary items get a divider.
            addItemDecoration(
                PartialDividerItemDecoration<SearchItem>(
                    shouldDecorate = {
                        when (it) {
                            is SearchItem.SuggestProductItem,
                            is SearchItem.SuggestSummaryItem,
                            -> true
                            else -> false
                        }
                    }
                )
            )
            adapter = entryAdapter
        }
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        // The popup takes no focus yet works with the soft keyboard and resizes for it.
        isFocusable = false
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        //阴影设置
        elevation = 0F
        //PopupWindow背景
        setBackgroundDrawable(null)
    }

    fun switchAdapter(isInstant: Boolean) {
        val target = if (isInstant) this@SearchDropDownPopupWindow.instantAdapter else entryAdapter
        // Reassigning only on change avoids resetting an adapter that is already attached.
        if (target != this@SearchDropDownPopupWindow.binding.recyclerView.adapter) {
            this@SearchDropDownPopupWindow.binding.recyclerView.adapter = target
        }
    }

    fun scrollToTop() {
        binding.recyclerView.let {
            // The instant list returns to the top through its load-state listener instead.
            if (it.adapter == entryAdapter) {
                it.scrollToPosition(0)
            }
        }
    }

    var loading = false
        private set

    fun showAfterLayout(anchor: View) {
        // Posting waits for layout so height and position are real; an anchor at y=200 with height
        // 56 gives a y offset of 256.
        anchor.post {
            try {
                anchor.getLocationInWindow(location)
                showAtLocation(
                    anchor,
                    Gravity.DISPLAY_CLIP_VERTICAL,
                    0,
                    location[1] + anchor.height
                )
            } catch (e: Exception) {
            }
        }
    }
}
