package com.dorrivan.kream.util

import androidx.recyclerview.widget.DiffUtil

/**
 * A list of rows of any type, each drawn by the delegate that takes it (the saved size dialog's
 * list, written from its call): the built ListAdapterDelegate over the rows' common supertype.
 */
@Suppress("UNCHECKED_CAST")
class DelegateAdapter(
    diffCallbackFactory: DiffUtil.ItemCallback<*>,
    delegates: Array<out AdapterDelegate<*>>,
) : ListAdapterDelegate<Any>(
    diffCallbackFactory as DiffUtil.ItemCallback<Any>,
    *(delegates as Array<AdapterDelegate<List<Any>>>),
)
