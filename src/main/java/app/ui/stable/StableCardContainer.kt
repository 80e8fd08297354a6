package app.ui.stable

import androidx.compose.runtime.z0_2
import com.dorrivan.kream.models.product.Card
import com.dorrivan.kream.models.product.CardViewType
import com.dorrivan.kream.models.product.DisplayType
import nt.c_2

/**
 * Every field is nullable, so consumers must handle an absent id, title or items.
 */
@z0_2
data class StableCardContainer(
    val viewType: CardViewType?,
    val id: Int?,
    val title: String?,
    val description: String?,
    val items: c_2<Card>?,
    val listDisplayType: DisplayType?,
    val destinationUrl: String?
)
