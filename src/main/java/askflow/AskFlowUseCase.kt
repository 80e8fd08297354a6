package askflow

import app.product.ProductApi
import com.dorrivan.kream.models.product.Product
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import params.AskQueryOptions
import params.ProductAskKey

/** What the sell entry asks about: the product to sell. */
data class AskFlow(val product: Product)

/**
 * The product a seller starts from by its model number and size (written from its caller, the older sell entry's
 * view model): the product search's match of the model number (its style code), loaded on the size when one is
 * given; a failed call or no match is a failed result.
 */
class AskFlowUseCase @Inject constructor(private val productApi: ProductApi) {
    @Suppress("UNUSED_PARAMETER")
    fun execute(parameters: Pair<ProductAskKey, AskQueryOptions>): Flow<Result<AskFlow>> = flow {
        val key = parameters.first
        emit(runCatching {
            val found = productApi.products(keyword = key.modelNo, category = null).items
                .first { it.release.styleCode == key.modelNo }
            val sizeName = key.sizeName
            AskFlow(if (sizeName != null) productApi.productByOption(found.id, sizeName, null) else productApi.product(found.id, null))
        })
    }
}
