/*
 * Shows trending keywords as pages that snap one at a time. Each page is an inner grid
 * RecyclerView holding up to ten items, with five columns in portrait and ten in landscape.
 * setKeywords turns a keyword list into pages through buildPages, or into loading placeholders
 * through buildPlaceholderPages when the list is null. updateForConfiguration regroups the current
 * items when the orientation flips. onFinishInflate sets the orientation and the outer adapter,
 * and the click callbacks are read each time a page is attached.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.dorrivan.kream.models.product.TrendingKeyword
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.GridSpacingDecoration2
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import app.ui.binding.RecyclerViewBinding
import kotlin.math.min

class TrendingRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
):RecyclerView(context, attrs, defStyleAttr) {
    private var isLandscape: Boolean = false

    private val columnCount: Int
        get() = if(isLandscape)
        landscapeColumnCount
    else
        portraitColumnCount

    /**
     * Outer adapter with one row per page; pages are compared by equality when a new list is
     * submitted.
     */
    private val containerAdapter= PageAdapterDelegate(ItemComparatorDiffCallback { old, new ->
        old == new
    }, arrayOf(adapterDelegateViewBinding<TrendingListItem.ContainerItem, TrendingListItem.ContainerItem, RecyclerViewBinding>({ inflater, parent ->
        RecyclerViewBinding.inflate(inflater, parent, false)
    }) {
        binding.root.itemAnimator=null
        //禁用嵌套滚动
        binding.root.isNestedScrollingEnabled=false
        binding.root.addItemDecoration(GridSpacingDecoration2())
        // This runs on every attach. The span count follows the column count stored in the page,
        // and the new inner adapter gets the page index times pageSize, for example 20 for page 2,
        // together with the current click callbacks.
        onViewAttachedToWindow {
            (binding.root.layoutManager as GridLayoutManager).spanCount= item.columnCount
            val adapter=TrendingKeywordAdapter(bindingAdapterPosition* pageSize,onItemClick, onMoreClick)
            adapter.submitList(item.trendItems)
            binding.root.adapter=adapter
        }
    }))
    fun buildPages(list: List<TrendingListItem>): List<TrendingListItem.ContainerItem> {
        // Rounds the page count up: 23 items give 2 + 1 = 3 pages, 20 items give exactly 2, and an
        // empty list gives none.
        val lastIndex = list.size / pageSize + if (list.size % pageSize == 0) 0 else 1
        return (0 until lastIndex).map { index ->
            val startIndex = index * pageSize
            val endIndex = min(startIndex + pageSize, list.size)
            // Each page records the column count in effect when it is built. For example, 23 items
            // split into pages of 10, 10 and 3.
            TrendingListItem.ContainerItem(list.subList(startIndex, endIndex), columnCount)
        }
    }
    fun buildPlaceholderPages(): List<TrendingListItem.ContainerItem> {
        //当adapter为空的时候, 显示一页占位的
        val count=if(containerAdapter.itemCount==0) 1 else containerAdapter.itemCount
        return (0 until count).map { index ->
            val item= containerAdapter.currentList.getOrNull(index)
            // A page with more items than columns, or with no matching page, gets a full pageSize
            // of placeholders. A short page gets a single row, so 3 items in 5 columns become 5
            // placeholders.
            val c=if(item==null|| item.trendItems.size> item.columnCount)
                pageSize
            else
                //最后一页不足column数目的, 按column数目生成占位符
                item.columnCount
            val placeholderItems= mutableListOf<TrendingListItem>().apply {
                for (i in 0 until c){
                    add(TrendingListItem.LoadingItem)
                }
            }
            TrendingListItem.ContainerItem(placeholderItems, columnCount)
        }
    }
    fun updateForConfiguration(newConfig: Configuration){
        // Keeps the previous orientation so regrouping runs only on a real flip and only when
        // pages exist.
        val shouldUpdateLandscape=isLandscape
        isLandscape= LargeScreenUtils.isLandscape(newConfig)
        if(shouldUpdateLandscape!= isLandscape && containerAdapter.itemCount>0){
            //从原来的adapter获取到所有的items 因为可能是占位的, 需要检查
            val allItems= mutableListOf<TrendingListItem>().apply {
                containerAdapter.currentList.forEach {
                    addAll(it.trendItems)
                }
            }
            // A trailing LoadingItem means placeholders are showing. They are rebuilt for the new
            // column count instead of being paged as real items.
            containerAdapter.submitList(if(allItems.last() is TrendingListItem.LoadingItem){
                //如果最后一项是loading元素, 重新生成占位页
                buildPlaceholderPages()
            }else
                buildPages(allItems))
        }
    }
    var onItemClick: ((TrendingListItem.KeywordItem, Int) -> Unit)? =null
    var onMoreClick: (() -> Unit)? =null
    /**
     * A null list shows placeholder pages and an empty list clears the pager. Otherwise a MoreItem
     * is appended after the keywords before paging, so 19 keywords plus the MoreItem fill exactly
     * 2 pages.
     */
    fun setKeywords(keywords: List<TrendingKeyword>?){
        containerAdapter.submitList(when{
            keywords==null -> buildPlaceholderPages()
            keywords.isEmpty() -> null
            else-> buildPages(keywords.map{
                TrendingListItem.KeywordItem(it)
            }.toMutableList<TrendingListItem>().apply {
                add(TrendingListItem.MoreItem)
            })
        })
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reading the orientation here gives later calls to buildPages the right column count
        // before any configuration change arrives.
        isLandscape= LargeScreenUtils.isLandscape(resources.configuration)
        PagerSnapHelper().attachToRecyclerView(this)
        adapter=containerAdapter
        itemAnimator=null
        // The dot indicator and divider decorations are added only when no decoration is present
        // yet.
        if(itemDecorationCount==0) {
            val verticalDivider = DotIndicatorDecoration(30.dpIntToPx(), (-4).dpIntToPx())
            addItemDecoration(verticalDivider)
            addItemDecoration(TrendingDividerItemDecoration())
        }
    }

    class PageAdapterDelegate(
            itemComparator: ItemComparatorDiffCallback<TrendingListItem.ContainerItem>,
            delegates: Array<AdapterDelegate<List<TrendingListItem.ContainerItem>>>
    ):ListAdapterDelegate<TrendingListItem.ContainerItem>(itemComparator, *delegates)

    companion object{
        //风格设置, 横向屏幕改为10
        const val landscapeColumnCount=10
        const val portraitColumnCount=5
        /**
         * pageSize stays 10 in both orientations, so a portrait page spans two rows of 5 and a
         * landscape page one row of 10.
         */
        const val pageSize=10
    }
}
