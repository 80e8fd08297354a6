/*
 * Shows a quick filter's name with a "# " prefix, so a name "shoes" displays as "# shoes".
 */
package com.dorrivan.kream.ui.social.popular

import com.dorrivan.kream.models.product.QuickFilter
import com.dorrivan.kream.util.BindingViewHolder
import w3.KeywordItemBinding

private class KeywordTextBinder(private val holder: BindingViewHolder<QuickFilter, KeywordItemBinding>) :
    Function0<Unit> {
    override fun invoke() {
        holder.binding.keyword.text = "# " + holder.item.name
    }
}
