/*
 * A no-op holder callback: invoking it with any BindingViewHolder does nothing.
 */
package com.dorrivan.kream.ui.social.popular

import com.dorrivan.kream.util.BindingViewHolder

private object EmptyHolderInitializer :
    Function1<BindingViewHolder<*, *>, Unit> {
    override fun invoke(item: BindingViewHolder<*, *>) {}
}
