package com.dorrivan.kream.util

import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil

/**
 * A paged list of rows of several kinds under the name the older View screens give it (PointFragment:
 * `DelegateAdapter(diffCallback, delegate, delegate)`, its property typed without the row type):
 * [PagingDataAdapterDelegate] over the rows as they come.
 */
@Suppress("UNCHECKED_CAST")
class DelegateAdapter(diffCallback: DiffUtil.ItemCallback<*>, vararg delegates: AdapterDelegate<*>) :
    PagingDataAdapterDelegate<Any>(diffCallback as DiffUtil.ItemCallback<Any>, delegates as Array<out AdapterDelegate<List<Any>>>) {

    /** Hands the pages of any row type on. */
    @JvmName("submitRows")
    fun <T : Any> submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) =
        super.submitData(lifecycle, pagingData as PagingData<Any>)
}

/** The divider between the rows of the older View screens' lists (PointFragment): a full-width line. */
typealias ItemDividerDecoration = FullyDividerItemDecoration<Any>

/** A text's weight under the name the older View screens set it by (PointFragment). */
fun android.widget.TextView.setFontStyle(style: Int) = setTypefaceStyle(style)
