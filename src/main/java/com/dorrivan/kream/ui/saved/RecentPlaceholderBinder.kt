/*
 * Accepts a holder that pairs a GridFooterItem with a ShimmerRootBinding and changes nothing,
 * leaving the inflated layout as it is.
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ShimmerRootBinding

class RecentPlaceholderBinder : Function1<BindingViewHolder<SavedListItem.GridFooterItem, ShimmerRootBinding>, Unit> {
    override fun invoke(holder: BindingViewHolder<SavedListItem.GridFooterItem, ShimmerRootBinding>) {
        // Nothing to bind
    }
}
