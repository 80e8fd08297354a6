package p9

import com.dorrivan.kream.util.BindingViewHolder

/** A row's view holder (its binding, its item, its bind block) under the name the shopping notification row's binder names it. */
typealias h0_2<I, V> = BindingViewHolder<I, V>
