package adapter

/** A row's holder by its binding alone, the form the older lists cast rows to (any item). */
typealias BindingViewHolder<V> = com.dorrivan.kream.util.BindingViewHolder<*, V>
