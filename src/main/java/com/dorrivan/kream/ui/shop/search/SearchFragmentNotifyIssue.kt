/*
 * Reports an issue with a product's image by building a NotifyIssueParam keyed by the product id
 * and starting the repository's flow in the view model scope.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.services.cs.NotifyIssueParam
import kotlinx.coroutines.flow.launchIn

class SearchFragmentNotifyIssue(val fragment: SearchFragment) :(Int,String) -> Unit  {
    override fun invoke(productId: Int, issueType: String) {
        val viewModel = fragment.viewModel
        // For product id 42 the key is "product-image-42".
        val param = NotifyIssueParam("product-image-$productId", issueType)
        viewModel.csRepository.notifyIssue(param).launchIn(viewModel.viewModelScope)
    }
}
