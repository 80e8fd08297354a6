package com.dorrivan.kream.ui.common

import p9.BindingViewHolder

/**
 * Does nothing with the holder, so no item data reaches the view.
 */
val CommonDisplayAdapter35: (BindingViewHolder<*, *>)->Unit = {binding->

}
