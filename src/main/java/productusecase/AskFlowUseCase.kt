package productusecase

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The product to sell, as the storage-sell entry's view model collects it (written from that caller): each product
 * the app's product lookup (GetProductUseCase) loads; a failed load gives none.
 */
class AskFlowUseCase @Inject constructor(private val productUseCase: GetProductUseCase) {
    fun execute(parameters: Pair<ProductQuery, RequestOption>): Flow<Product> =
        productUseCase.execute(parameters).mapNotNull { it.getOrNull() }
}
