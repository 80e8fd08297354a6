package com.dorrivan.kream.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil

/**
 * A paged list of rows of several kinds under the name the older View screens give it (PointFragment:
 * `DelegateAdapter(diffCallback, delegate, delegate)`, its property typed without the row type):
 * [PagingDataAdapterDelegate] over the rows as they come. The saved size dialog builds it with named
 * arguments and hands it a plain list, one page.
 */
@Suppress("UNCHECKED_CAST")
class DelegateAdapter(diffCallback: DiffUtil.ItemCallback<*>, vararg delegates: AdapterDelegate<*>) :
    PagingDataAdapterDelegate<Any>(diffCallback as DiffUtil.ItemCallback<Any>, delegates as Array<out AdapterDelegate<List<Any>>>) {

    /** Shows [list] as the one page. */
    fun submitList(list: List<Any>) = submitData(ProcessLifecycleOwner.get().lifecycle, PagingData.from(list))

    /** Hands the pages of any row type on. */
    @JvmName("submitRows")
    fun <T : Any> submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) =
        super.submitData(lifecycle, pagingData as PagingData<Any>)
}

/** The adapter in the saved size dialog's form: its diff and its delegates by name, the delegates as an array. */
fun DelegateAdapter(diffCallbackFactory: DiffUtil.ItemCallback<*>, delegates: Array<out AdapterDelegate<*>>) =
    DelegateAdapter(diffCallbackFactory, *delegates)

/** The divider between the rows of the older View screens' lists (PointFragment): a full-width line. */
typealias ItemDividerDecoration = FullyDividerItemDecoration<Any>

/** A text's weight under the name the older View screens set it by (PointFragment). */
fun android.widget.TextView.setFontStyle(style: Int) = setTypefaceStyle(style)
