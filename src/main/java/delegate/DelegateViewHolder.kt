package delegate

/** The saved size dialog's name for a row's holder (the built BindingViewHolder). */
typealias DelegateViewHolder<I, V> = com.dorrivan.kream.util.BindingViewHolder<I, V>
