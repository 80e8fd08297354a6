package adapters

/** A paged list drawn by its rows' delegates, under the name the shopping notification page imports it by. */
typealias AsyncListDelegateAdapter<T> = com.dorrivan.kream.util.PagingDataAdapterDelegate<T>
