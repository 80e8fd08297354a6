/*
 * Passes the holder's bind a new MediationNoticeBind built around that same holder.
 */
package com.dorrivan.kream.ui.product.viewholder

import ub.DelegateViewHolder

public object MediationNoticeBinder : (DelegateViewHolder) -> Unit {
  override fun invoke(holder: DelegateViewHolder) {
      holder.apply { 
          bind(MediationNoticeBind(this))
      }
  }
}
