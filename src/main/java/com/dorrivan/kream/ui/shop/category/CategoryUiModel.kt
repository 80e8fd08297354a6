/*
 * Turns card groups into list rows for the category screen, plus a loading placeholder. A group's
 * view type decides both which card model each card becomes and how many cards share a row, and
 * every card model carries its group's title and index.
 */
package com.dorrivan.kream.ui.shop.category

import com.dorrivan.kream.models.product.Card
import com.dorrivan.kream.models.product.CardGroup
import com.dorrivan.kream.models.product.CardViewType

sealed interface CategoryUiModel {
    data class CardGroupModel(
        private val containerTitle: String?,
        private val groupIndex: Int,
        private val group: CardGroup,
    ) : CategoryUiModel {
        val groupTitle = group.title
        /**
         * A null card list gives no items, and so does any view type other than Small or Medium,
         * because those cards map to null and mapNotNull drops them.
         */
        val items = group.items.orEmpty().mapNotNull {
            when (group.viewType) {
                CardViewType.Small -> CardSmallModel(group.title, groupIndex, it)
                CardViewType.Medium -> CardMediumModel(group.title, groupIndex, it)
                else -> null
            }
        }

        val currentTitle get() = containerTitle
        /**
         * Columns per row: a Small group fits three cards per row, a Medium group two, and any
         * other type one.
         */
        val spanCount = when (group.viewType) {
            CardViewType.Small -> 3
            CardViewType.Medium -> 2
            else -> 1
        }
    }

    sealed class CardModel(
        groupTitle: String?,
        groupIndex: Int,
        card: Card,
    ) : CategoryUiModel {
        val groupTitle = groupTitle
        val groupIndex = groupIndex
        val cardName = card.title
        val cardBrand = card.destinationUrl
        val cardImage = card.backgroundUrl
    }

    data class CardSmallModel(
        private val _groupTitle: String?,
        private val _groupIndex: Int,
        private val _card: Card,
    ) : CardModel(_groupTitle, _groupIndex, _card)

    data class CardMediumModel(
        private val _groupTitle: String?,
        private val _groupIndex: Int,
        val _card: Card,
    ) : CardModel(_groupTitle, _groupIndex, _card)

    data object LoadingModel : CategoryUiModel
}
