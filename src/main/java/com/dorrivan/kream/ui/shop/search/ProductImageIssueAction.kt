/*
 * Reports a product image problem through the issue repository's notifyIssue flow.
 */
package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.services.cs.NotifyIssueParam
import kotlinx.coroutines.flow.launchIn

internal class ProductImageIssueAction(private val fragment: SearchShopFragment) :
    (Int, String) -> Unit {
    override fun invoke(position: Int, imageDescriptor: String) {
        val viewModel = fragment.searchResultViewModel
        // The key embeds the position, e.g. position 3 gives product-image-3.
        val param = NotifyIssueParam(
            "product-image-$position",
            imageDescriptor
        )
        // launchIn starts collection in the given scope and returns without waiting.
        viewModel.issueRepository.notifyIssue(param)
            .launchIn(com.bumptech.glide.c_2.t(viewModel))
    }
}
