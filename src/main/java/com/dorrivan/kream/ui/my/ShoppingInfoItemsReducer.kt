/*
 * Rebuilds MyState's shoppingInfoItems with showBadge flags that are recomputed from the app
 * preferences.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.models.my.ShoppingInfoItemType
import com.dorrivan.kream.util.emptyListFlow
import kotlinx.collections.immutable.toImmutableList
import org.orbitmvi.orbit.syntax.simple.SimpleContext

private class ShoppingInfoItemsReducer(private val model: MyViewModel) :
    (SimpleContext<MyState>) -> MyState {

    override fun invoke(s: SimpleContext<MyState>): MyState {
        val state = s.state

        // The list is read from the model's current state, not from s.state; when that list is
        // null, emptyListFlow() supplies the value.
        val shopingInfoItems = model.state.shoppingInfoItems?.run {
            map {
                // Only ShortcutBadge items ask appPreference.shouldShowBadge with their keyValue
                // and updatedDate. Every other type is set to false, which overwrites any earlier
                // true.
                val showBadge =
                    if (it.shoppingItemType == ShoppingInfoItemType.ShortcutBadge) model.appPreference.shouldShowBadge(
                        it.keyValue,
                        it.updatedDate
                    ) else false
                return@map it.copy(showBadge = showBadge)
            }.i0()
        } ?: emptyListFlow()

        return state.copy(shoppingInfoItems = shopingInfoItems)
    }

}
