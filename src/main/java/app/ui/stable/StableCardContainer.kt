/*
 * Holds a card container whose items list is immutable, so Compose can treat it as stable.
 */
package app.ui.stable

import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.product.Card
import com.dorrivan.kream.models.product.CardViewType
import com.dorrivan.kream.models.product.DisplayType
import kotlinx.collections.immutable.ImmutableList

/**
 * Every field is nullable, so a missing source value stays null.
 */
@Immutable
data class StableCardContainer(
    val viewType: CardViewType?,
    val id: Int?,
    val title: String?,
    val description: String?,
    val items: ImmutableList<Card>?,
    val listDisplayType: DisplayType?,
    val destinationUrl: String?
)
