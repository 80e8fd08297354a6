package searchresult

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.ui.shop.search.SearchResultViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The shop search result view model's collectors (written from their callers in it), by [kind]: 0 the sign-in
 * state (a change reloads the pages: wishes and prices follow the user), 1 a product changed elsewhere (kept for
 * the fragment to apply when it resumes), 2 the filters' answer (kept and the filter row rebuilt).
 */
class ResultCollector(private val viewModel: SearchResultViewModel, private val kind: Int) : FlowCollector<Any?> {
    private var signedIn: Boolean? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                if (signedIn != null && signedIn != value) viewModel.resultPaging.refresh(false)
                signedIn = value as? Boolean
            }
            1 -> (value as? Product)?.let { viewModel.changedProducts.add(it) }
            2 -> (value as? Result<ProductFilterResponse>)?.onSuccess {
                viewModel.filterResponse = it
                viewModel.updateQuickFilter()
            }
        }
    }
}
