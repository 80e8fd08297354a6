package paging

/** A paging source of one fixed page, under the name the social notification page imports it by. */
typealias StaticPagingSource<T> = com.dorrivan.kream.ui.common.StaticPagingSource<T>
