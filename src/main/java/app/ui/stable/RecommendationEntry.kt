package app.ui.stable

import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.product.Product

/**
 * A product of a [RecommendationCard]; id is the product's id, which the card's tracking lists.
 */
@Immutable
data class RecommendationEntry(val product: Product) {
    val id: Int
        get() = product.id
}
