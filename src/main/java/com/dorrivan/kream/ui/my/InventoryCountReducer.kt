/*
 * Reducer that replaces inventoryCount in MyState with the count passed in and keeps all other
 * fields.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.models.seller.InventoryCount
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class InventoryCountReducer(private val count: InventoryCount) : (SimpleContext<MyState>) -> MyState {

    override fun invoke(s: SimpleContext<MyState>): MyState = s.state.copy(inventoryCount = count)

}
