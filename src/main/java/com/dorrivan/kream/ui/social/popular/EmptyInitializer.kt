/*
 * Accepts any BindingViewHolder and returns without touching it, a callback that does nothing.
 */
package com.dorrivan.kream.ui.social.popular

import com.dorrivan.kream.util.BindingViewHolder

private object EmptyInitializer :
    Function1<BindingViewHolder<*, *>, Unit> {
    override fun invoke(item: BindingViewHolder<*, *>) {}
}
