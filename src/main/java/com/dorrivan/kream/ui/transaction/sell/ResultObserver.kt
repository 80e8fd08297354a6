/*
 * Reacts to each ask-detail load result for SaleDetailFragment. It stops the swipe-refresh spinner
 * and shows the given view, then binds the AskDetail on success or shows the error on failure.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.view.View
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.AskDetail
import shared.common.core.extensions.setVisible
import resource.Resource
import shared.common.core.results.onError
import shared.common.core.results.onSuccess

class ResultObserver<T>(
    private val viewModel: SaleDetailViewModel,
    private val fragment: SaleDetailFragment,
    private val view: View
) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast to Resource is checked, but its AskDetail payload is not, so a wrong payload
        // type fails only when it is passed to bindAskDetail.
        @Suppress("UNCHECKED_CAST")
        val result = value as Resource<AskDetail>
        // requireView throws when the fragment has no view, so this observer must only receive
        // values while the view exists.
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
            false
        view.setVisible(true)
        result.onSuccess { fragment.bindAskDetail(it) }
        result.onError { fragment.showError(it) }
    }
}
