/*
 * Bind step for the empty row of the issue list. Invoking the object forwards to bind, which
 * leaves the inflated layout exactly as it was created.
 */
package com.dorrivan.kream.ui.cs.detail

import app.ui.binding.ConstraintTextDividerBinding
import com.dorrivan.kream.util.BindingViewHolder

internal object EmptyBindingHandler :
    Function1<BindingViewHolder<CsIssueItem.EmptyItem, ConstraintTextDividerBinding>, Unit> {
    override fun invoke(
        holder: BindingViewHolder<CsIssueItem.EmptyItem, ConstraintTextDividerBinding>
    ) {
        bind(holder)
    }

    fun bind(
        holder: BindingViewHolder<CsIssueItem.EmptyItem, ConstraintTextDividerBinding>
    ) {
        // The empty row has no data to bind.
    }
}
