/*
 * Ignores the holder it gets, so no state is cleared through this callback.
 */
package com.dorrivan.kream.ui.shop.feed

import ub.DelegateViewHolder

internal val ShopFilterNoOpRecycle: (holder: DelegateViewHolder<*, *>) -> Unit = { }
