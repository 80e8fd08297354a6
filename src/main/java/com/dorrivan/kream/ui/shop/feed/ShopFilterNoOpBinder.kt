/*
 * Binder that leaves the holder untouched, for rows needing no setup.
 */
package com.dorrivan.kream.ui.shop.feed

import ub.DelegateViewHolder

internal val ShopFilterNoOpBinder: (holder: DelegateViewHolder<*, *>) -> Unit = { }
