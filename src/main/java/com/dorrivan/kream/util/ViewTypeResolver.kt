package com.dorrivan.kream.util

/**
 * An adapter that tells the view type of the item at an adapter position (ListAdapterDelegate,
 * PagingDataAdapterDelegate); index is handed on to the adapter's view-type function.
 */
interface ViewTypeResolver {
    fun resolveViewType(position: Int, index: Int): Int
}
